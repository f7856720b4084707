/*
 * Key handler that calls onAny when Enter is released and returns true to mark that event
 * consumed; every other event, including the Enter press itself, returns false so it passes on.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.nativeKeyEvent
import androidx.compose.ui.input.key.type

internal class KeySubmitCallback(
    val onAny: () -> Unit
) : (KeyEvent) -> Boolean {
    override fun invoke(it: KeyEvent): Boolean {
        val key = Key(it.nativeKeyEvent.keyCode)
        return if (key == Key.Enter && it.type == KeyEventType.KeyUp) {
            onAny()
            true
        } else
            false
    }
}
