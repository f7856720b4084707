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
}
