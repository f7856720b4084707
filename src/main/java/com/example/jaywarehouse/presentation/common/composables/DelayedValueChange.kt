/*
 * Suspending callback that waits 300 ms and then reports keyword's current value, so onValueChange
 * receives any text typed during the wait.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay

private class DelayedValueChange(
    val onValueChange: (TextFieldValue) -> Unit,
    val keyword: MutableState<TextFieldValue>
) {
    suspend operator fun invoke() {
        // Waits briefly before reporting the typed value
        delay(300)
        // This line is not reached if the calling coroutine is cancelled during the delay.
        onValueChange(keyword.value)
    }
}
