/*
 * Turns a key event into a search trigger: on an Enter key-up it passes the current keyword to the
 * search callback and returns true, and it returns false for every other event.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchInputEnterKeyHandler(
    private val onSearch: (TextFieldValue) -> Unit,
    private val keyword: MutableState<TextFieldValue>
) : (KeyEvent) -> Boolean {

    // Runs the search when the Enter key is released
    override fun invoke(event: KeyEvent): Boolean = with(event) {
        if (key == Key.Enter) {
            // Enter key-down returns false and runs nothing, so one press and release starts a
            // single search, on the release.
            if (type == KeyEventType.KeyUp) {
                // The keyword is read when the key is released, so the search uses the text the
                // field holds at that moment.
                onSearch.invoke(keyword.value)
                true
            } else {
                false
            }
        } else false
    }
}
