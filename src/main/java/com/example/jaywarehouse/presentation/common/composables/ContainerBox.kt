/*
 * Wraps screen content in a full-size box that can paint a Primary-colored backdrop under it and a
 * centered progress spinner over it. Layers draw in order: backdrop, then content, then spinner,
 * so the spinner stays on top.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.ui.theme.Primary

@Composable
fun ContainerBox(
    modifier: Modifier = Modifier,
    loading: Loading = Loading.NONE,
    flag: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier.fillMaxSize()) {
        // Drawn before content, so the content paints over this backdrop; with flag false no extra
        // layer is added.
        if (flag) Box(Modifier.fillMaxSize().background(Primary)) {}
        content()

        // Only LOADING and SEARCHING show the spinner; NONE leaves the content uncovered.
        if (loading == Loading.LOADING || loading == Loading.SEARCHING) {
            // matchParentSize fits the overlay to the outer box without affecting its measurement,
            // so the spinner centers over the whole area.
            Box(Modifier.matchParentSize()) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/** ContainerBox as its compiled recompose lambda calls it: [content] a compiled (BoxScope, Composer, changed) lambda. */
fun invokeContainerBox(
    modifier: Modifier?, loading: Loading?, flag: Boolean, content: (BoxScope, Composer, Int) -> Any?, changed: Int, default: Int,
    composer: Composer, force: Int?,
): Any = ContainerBox(modifier ?: Modifier, loading ?: Loading.NONE, flag) { content(this, composer, 0) }

@AppPreviews
@Composable
private fun ContainerBoxPreview() {
    // Shows just the flag backdrop, with empty content and no spinner.
    ContainerBox(flag = true, content = {})
}

/** The preview above as compiled code recomposes it. */
@Composable
fun invokeContainerBoxPreview(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = ContainerBoxPreview()
