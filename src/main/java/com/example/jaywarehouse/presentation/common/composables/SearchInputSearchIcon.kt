/*
 * Draws the trailing icon for content that switches on a Boolean. When the flag is true it shows a
 * refresh indicator; otherwise it shows a search icon whose action sends the current keyword to
 * the search callback.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R

internal class SearchInputSearchIcon(
    private val onSearch: (TextFieldValue) -> Unit,
    private val keyword: MutableState<TextFieldValue>
) : @Composable AnimatedContentScope.(Boolean) -> Unit {

    // Shows the refresh indicator or the search icon, depending on the animated state
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, showRefresh: Boolean) {
        if (showRefresh) {
            // isRefreshing is always true here, because this branch is taken only while the
            // refresh state is shown.
            RefreshIcon(isRefreshing = true)
        } else {
            // The action reads keyword.value at click time, so the search uses the text present
            // when the icon is pressed.
            MyIcon(
                iconRes = R.drawable.vuesax_linear_search_normal,
                actionWithIcon = { onSearch(keyword.value) }
            )
        }
    }
}
