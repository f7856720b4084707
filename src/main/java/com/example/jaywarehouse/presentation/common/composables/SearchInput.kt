@file:JvmName("SearchInputComposable")

package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

/**
 * SearchInput under the names the list screens use: [onValueChange] gets the keyword searched for (Enter,
 * the search icon, or clearing), [isLoading] shows progress instead of the search icon, [onSortClicked] the sort icon.
 */
@Composable
fun SearchInput(
    modifier: Modifier = Modifier,
    onValueChange: (TextFieldValue) -> Unit,
    keyword: String = "",
    isLoading: Boolean = false,
    onSortClicked: () -> Unit = {},
    hideKeyboard: Boolean = true,
    focusRequester: FocusRequester = FocusRequester.Default,
) = SearchInput(modifier, onValueChange, keyword, isLoading, true, onSortClicked, hideKeyboard, focusRequester)

/** SearchInput as compiled callers and the Java lambdas call it. */
object SearchInputKt {
    // Each set bit of default overrides one argument: 8 turns isLoading off, 16 turns the sort
    // icon on, and 64 keeps the keyboard hidden. For example, default = 24 shows the sort icon
    // with no progress, whatever is passed. A null modifier, value or focus requester falls back
    // to Modifier, an empty keyword or FocusRequester.Default.
    @JvmStatic
    fun SearchInput(
        modifier: Modifier?, onSearch: (TextFieldValue) -> Unit, value: String?, isLoading: Boolean, showSort: Boolean,
        onSortClick: (() -> Unit)?, hideKeyboard: Boolean, focusRequester: FocusRequester?,
        composer: Composer, changed: Int, default: Int,
    ) = SearchInput(
        modifier ?: Modifier, onSearch, value.orEmpty(), isLoading && default and 8 == 0,
        showSort || default and 16 != 0, onSortClick ?: {}, hideKeyboard || default and 64 != 0,
        focusRequester ?: FocusRequester.Default,
    )

    /** The field slides in and out by its full height. */
    @JvmStatic
    fun slideInOffset(fullHeight: Int): Int = fullHeight

    // Returns the same distance as slideInOffset, so entering and leaving cover the same span.
    @JvmStatic
    fun slideOutOffset(fullHeight: Int): Int = fullHeight

    /** The empty defaults of the field's actions: search, refresh, and a tap on the cover over a field whose keyboard stays hidden. */
    @JvmStatic
    fun emptyAction(): Any = Unit

    // Ignores the keyword and returns Unit, so it can stand where a keyword callback with a result
    // is expected.
    @JvmStatic
    fun onKeywordChange(keyword: TextFieldValue): Any = Unit

    /** Hides the keyboard while the field is focused or the keyboard is open, if asked to. */
    @JvmStatic
    fun hideKeyboardIfNeeded(
        isKeyboardOpen: Boolean, hideKeyboard: Boolean, keyboardController: SoftwareKeyboardController?, isFocused: MutableState<Boolean>,
    ): Any {
        // Both conditions are needed. With hideKeyboard false the keyboard is never touched,
        // whatever the focus or keyboard state.
        if ((isFocused.value || isKeyboardOpen) && hideKeyboard) {
            // With a null controller nothing is hidden and no error is raised.
            keyboardController?.hide()
        }
        return Unit
    }
}

/** SearchInput as the putaway detail screen names its parameters. */
@Composable
fun SearchInput(
    onSearch: (TextFieldValue) -> Unit,
    value: String,
    isLoading: Boolean,
    onSortClicked: () -> Unit,
    hideKeyboard: Boolean,
    focusRequester: FocusRequester,
) = SearchInput(Modifier, onSearch, value, isLoading, onSortClicked, hideKeyboard, focusRequester)

/** SearchInput under the names the pallet list uses: [onKeywordChange], [onShowSortList] and [lockKeyboard]. */
@Composable
@JvmName("SearchInputOfPallets")
fun SearchInput(
    onKeywordChange: (TextFieldValue) -> Unit,
    keyword: String,
    isLoading: Boolean,
    onShowSortList: () -> Unit,
    lockKeyboard: Boolean,
    focusRequester: FocusRequester?,
) = SearchInput(
    onValueChange = onKeywordChange, keyword = keyword, isLoading = isLoading, onSortClicked = onShowSortList,
    hideKeyboard = lockKeyboard, focusRequester = focusRequester ?: FocusRequester.Default,
)

/**
 * A null value searches from an empty keyword. The sort icon is shown because this goes through
 * the first SearchInput, which always passes true.
 */
@Composable
@JvmName("SearchInputPicking")
fun SearchInput(
    onValueChange: (TextFieldValue) -> Unit, value: String?, searching: Boolean, onSortClicked: () -> Unit,
    hideKeyboard: Boolean, searchFocusRequester: FocusRequester,
) = SearchInput(Modifier, onValueChange, value.orEmpty(), searching, onSortClicked, hideKeyboard, searchFocusRequester)

/**
 * Unlike the other screen forms, this one takes a modifier, placed last and defaulting to
 * Modifier.
 */
@Composable
@JvmName("SearchInputPickingDetail")
fun SearchInput(
    onSearch: (TextFieldValue) -> Unit, keyword: String, isSearching: Boolean, onSortClicked: () -> Unit,
    lockKeyboard: Boolean, focusRequester: FocusRequester, modifier: Modifier = Modifier,
) = SearchInput(modifier, onSearch, keyword, isSearching, onSortClicked, lockKeyboard, focusRequester)

/** SearchInput under the names the RS list uses: [searchResult] the keyword, [onLeadingIconClick] the sort icon. */
@Composable
@JvmName("SearchInputOfRS")
fun SearchInput(
    searchResult: String,
    onSearchChange: (TextFieldValue) -> Unit,
    searching: Boolean,
    onLeadingIconClick: () -> Unit,
    lockKeyboard: Boolean,
    focusRequester: FocusRequester,
) = SearchInput(
    onValueChange = onSearchChange, keyword = searchResult, isLoading = searching, onSortClicked = onLeadingIconClick,
    hideKeyboard = lockKeyboard, focusRequester = focusRequester,
)

/** SearchInput as compiled Kotlin calls it: the form of [SearchInputKt.SearchInput]. */
@Composable
fun SearchInput(
    modifier: Modifier?, onSearch: (TextFieldValue) -> Unit, value: String?, isLoading: Boolean, showSort: Boolean,
    onSortClick: (() -> Unit)?, hideKeyboard: Boolean, focusRequester: FocusRequester?,
    composer: Composer, changed: Int, default: Int,
) = SearchInputKt.SearchInput(
    modifier, onSearch, value, isLoading, showSort, onSortClick, hideKeyboard, focusRequester, composer, changed, default,
)
