/*
 * Draws a single-line search field with a placeholder, a clear icon, a loading-aware search icon
 * and an optional sort icon, packaged as composable content for an AnimatedVisibilityScope. The
 * caller owns keywordState, and the field, the clear icon and the companion helpers all read or
 * write it. The focus callback writes isFocusedState, and composition reads it to decide whether a
 * tap-blocking overlay covers the text. onSearch is called when typed text contains a newline and
 * with an empty value on clearing, and it is also handed to the Enter-key handler and the search
 * icon.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.ui.theme.Border

/**
 * Implementing the composable function type lets an instance be passed directly where content
 * taking an AnimatedVisibilityScope is expected. Every input is fixed at construction, so a new
 * instance is needed whenever isLoading or the other flags change.
 */
internal class SearchInputFieldContent(
    private val isLoading: Boolean,
    private val onSearch: (TextFieldValue) -> Unit,
    private val focusRequester: FocusRequester,
    private val hideKeyboard: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val keywordState: MutableState<TextFieldValue>,
    private val isFocusedState: MutableState<Boolean>,
    private val modifier: Modifier,
    private val showSortIcon: Boolean,
    private val onSortClick: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Box {
            // The field shows only what textChangeAction writes into keywordState. While isLoading
            // is true, edits are dropped and the text stays frozen. The caller's modifier styles
            // the decoration Row, not the text field itself.
            BasicTextField(
                value = keywordState.value,
                onValueChange = { textChangeAction(isLoading, onSearch, keywordState, it) },
                modifier = Modifier
                    .onKeyEvent(SearchInputEnterKeyHandler(onSearch, keywordState))
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusChangeAction(hideKeyboard, keyboardController, isFocusedState, it) },
                maxLines = 1,
                decorationBox = { innerTextField ->
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(6.mdp))
                            .background(Color.White)
                            .border(1.mdp, Border, RoundedCornerShape(6.mdp))
                            .padding(horizontal = 10.mdp, vertical = 9.mdp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight gives this row all the width the icon row leaves free, so
                        // long text never pushes the icons off screen.
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.CenterStart
                            ) {
                                // The placeholder and the inner text field share the same
                                // CenterStart box. The placeholder appears only while the text is
                                // empty, so the two never show text at the same time.
                                if (keywordState.value.text.isEmpty()) {
                                    MyText(
                                        text = "Search Keyword ...",
                                        color = Color.LightGray,
                                        fontWeight = FontWeight.Medium,
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                }
                                // The decoration box must call innerTextField for the editable
                                // text to appear. Because it comes after the placeholder, it is
                                // drawn on top of it.
                                innerTextField()
                                // Consumes taps over the field while it is focused and the keyboard is kept hidden
                                if (isFocusedState.value && hideKeyboard) {
                                    // matchParentSize sizes this box to the text box, and because
                                    // it is drawn last it sits above the field. Its empty
                                    // clickable receives the taps.
                                    Box(
                                        modifier = Modifier
                                            .matchParentSize()
                                            .fillMaxWidth()
                                            .clip(RoundedCornerShape(10.mdp))
                                            .clickable { }
                                    )
                                }
                            }
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The clear icon appears only when there is text to clear.
                            if (keywordState.value.text.isNotEmpty()) {
                                // onSearch runs before the state reset, so the caller receives an
                                // empty search while keywordState still holds the old text during
                                // that call.
                                MyIcon(
                                    icon = R.drawable.vuesax_bulk_broom,
                                    onClick = {
                                        onSearch(TextFieldValue())
                                        keywordState.value = TextFieldValue()
                                    }
                                )
                            }
                            Spacer(modifier = Modifier.width(5.mdp))
                            // The icon swaps with an animation whenever isLoading flips.
                            // SearchInputSearchIcon receives the same callback and state as the
                            // field.
                            AnimatedContent(
                                targetState = isLoading,
                                label = "",
                                content = SearchInputSearchIcon(onSearch, keywordState)
                            )
                            // The spacer and the sort icon depend on the same flag, so the gap
                            // exists only when the sort icon is shown.
                            if (showSortIcon) {
                                Spacer(modifier = Modifier.width(5.mdp))
                            }
                            if (showSortIcon) {
                                MyIcon(
                                    icon = R.drawable.vuesax_linear_sort,
                                    onClick = {
                                        SearchInputIconActions.sortClickAction(onSortClick)
                                    }
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Both helpers take every value as a parameter instead of reading instance fields, so they can
     * be called without an instance.
     */
    companion object {
        /** A keystroke: kept unless a search is running; a scanner's Enter (a new line) searches. */
        @JvmStatic
        fun textChangeAction(
            isLoading: Boolean, onSearch: (TextFieldValue) -> Any?, keywordState: MutableState<TextFieldValue>, it: TextFieldValue,
        ): Any {
            // During loading the whole change is discarded, including cursor and selection moves,
            // not just the text.
            if (!isLoading) {
                keywordState.value = it
                // For example, input "A12\n" is stored as-is, newline included, and then passed to
                // onSearch. maxLines = 1 does not strip the newline.
                if (it.text.contains('\n')) {
                    onSearch(it)
                }
            }
            // The result is always Unit, returned as Any.
            return Unit
        }

        /** The field's focus changed: the keyboard stays hidden if asked to. */
        @JvmStatic
        fun focusChangeAction(
            hideKeyboard: Boolean, keyboardController: SoftwareKeyboardController?, isFocusedState: MutableState<Boolean>, it: FocusState,
        ): Any {
            // The keyboard is hidden only when focus is gained with hideKeyboard set. Losing focus
            // leaves the keyboard alone. A null controller skips the hide call.
            if (it.isFocused && hideKeyboard) {
                keyboardController?.hide()
            }
            // Focus is recorded whatever hideKeyboard is, and this value feeds the overlay check
            // on the next composition.
            isFocusedState.value = it.isFocused
            return Unit
        }
    }
}

/** The field's sort icon tapped. */
internal object SearchInputIconActions {
    /**
     * Forwards the tap and returns whatever onSortClick returns.
     */
    @JvmStatic
    fun sortClickAction(onSortClick: () -> Any?): Any? = onSortClick()
}
