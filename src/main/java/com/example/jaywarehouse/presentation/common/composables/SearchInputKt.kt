/*
 * Builds the search field composable. It keeps the typed text in remembered state, seeded from the
 * caller's value and cleared whenever that value becomes empty. The keyboard-hiding check runs
 * through one shared helper in two places: when focus or IME visibility changes, and after each
 * recomposition. The same keyword and focus state objects go, with the callbacks, into
 * SearchInputFieldContent, which forms the content of an animated container whose visible flag is
 * always true.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchInput(
    modifier: Modifier = Modifier,
    onSearch: (TextFieldValue) -> Unit = {},
    value: String = "",
    isLoading: Boolean = false,
    showRefreshIcon: Boolean = true,
    onRefresh: () -> Unit = {},
    hideKeyboard: Boolean = true,
    focusRequester: FocusRequester = FocusRequester.Default
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val isFocused = remember { mutableStateOf(false) }
    // Reading IME visibility during composition means that opening or closing the keyboard
    // recomposes this function and restarts the effect keyed on it.
    val isKeyboardOpen = WindowInsets.isImeVisible
    // Initialized once from the external value
    val keyword = remember {
        mutableStateOf(TextFieldValue(value))
    }
    // Clear the keyword when the external value becomes empty
    LaunchedEffect(value) {
        // Example: if value goes from "abc" to "", the field clears; if it then becomes "xyz", the
        // effect runs again but leaves the field empty.
        if (value.isEmpty()) {
            keyword.value = TextFieldValue()
        }
    }

    // Hide the keyboard while the field is focused or the keyboard is open, if requested
    LaunchedEffect(isFocused.value, isKeyboardOpen) {
        SearchInputKt.hideKeyboardIfNeeded(isKeyboardOpen, hideKeyboard, keyboardController, isFocused)
    }
    // This check runs after every successful recomposition, including those where neither effect
    // key changed and so the LaunchedEffect did not restart.
    SideEffect {
        SearchInputKt.hideKeyboardIfNeeded(isKeyboardOpen, hideKeyboard, keyboardController, isFocused)
    }
    AnimatedVisibility(
        visible = true,
        enter = androidx.compose.animation.b_2.j(SearchInputKt::slideInOffset) + fadeIn(),
        exit = androidx.compose.animation.b_2.l(SearchInputKt::slideOutOffset) + fadeOut(),
        content = SearchInputFieldContent(
            isLoading,
            onSearch,
            focusRequester,
            hideKeyboard,
            keyboardController,
            keyword,
            isFocused,
            modifier,
            showRefreshIcon,
            onRefresh
        )
    )
}
