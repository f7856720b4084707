/*
 * Draws the title above an input as semi-bold black text through MyText, with static wrappers that
 * accept a nullable modifier.
 */
@file:JvmName("TitleViewComposable")

package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.example.jaywarehouse.ui.theme.Black

/** The title above an input. */
@Composable
fun TitleView(modifier: Modifier = Modifier, title: String) =
    MyText(title, modifier, color = Black, fontWeight = FontWeight.SemiBold)

/**
 * Both static entry points fall back to Modifier when the modifier is null and draw the same text
 * as the top-level TitleView.
 */
object TitleViewKt {
    @JvmStatic
    fun TitleView(modifier: Modifier?, title: String, composer: Composer, changed: Int, default: Int) =
        TitleView(modifier ?: Modifier, title)

    /** TitleView as its compiled recompose lambda calls it. */
    @JvmStatic
    fun renderTitleView(modifier: Modifier?, title: String, changed: Int, default: Int, composer: Composer, force: Int?): Any =
        TitleView(modifier ?: Modifier, title)
}
