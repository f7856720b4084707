@file:JvmName("SuccessToastComposable")

package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.example.jaywarehouse.ui.theme.Primary

/** Shows [message] while it is not empty. */
@Composable
fun SuccessToast(modifier: Modifier = Modifier, message: String) =
    AnimatedVisibility(visible = message.isNotEmpty(), modifier = modifier) {
        MyText(message, color = Primary)
    }

object SuccessToastKt {
    @JvmStatic
    fun SuccessToast(modifier: Modifier?, message: String, composer: Composer, changed: Int, default: Int) =
        SuccessToast(modifier ?: Modifier, message)

    /** SuccessToast as its compiled recompose lambda calls it. */
    @JvmStatic
    fun renderSuccessToast(modifier: Modifier?, message: String, changed: Int, default: Int, composer: Composer, force: Int?): Any =
        SuccessToast(modifier ?: Modifier, message)

    /** The toast slides in from its full height below and out the same way. */
    @JvmStatic
    fun slideInOffset(fullHeight: Int): Int = fullHeight

    @JvmStatic
    fun slideOutOffset(fullHeight: Int): Int = fullHeight
}
