package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.utils.Selectable

/**
 * A field named [label] that offers [suggestions]: tapping it opens the list, typing narrows it to the rows whose
 * text holds what was typed, and choosing a row gives it to [onSuggestionSelected] and closes the list; [onExpand] runs
 * when a tap opens it.
 */
@Composable
fun <T : Selectable> AutoDropDownTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    suggestions: List<T>,
    onSuggestionSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    onExpand: () -> Unit = {},
) {
    // The list starts closed and stays open or closed across recompositions.
    val expanded = remember { mutableStateOf(false) }
    Column(modifier.fillMaxWidth()) {
        InputTextField(
            value,
            onValueChange = {
                onValueChange(it)
                expanded.value = true
            },
            modifier = Modifier.clickable {
                // The tap toggles first, so onExpand runs only when this tap opened the list.
                toggleExpanded(expanded)
                if (expanded.value) onExpand()
            },
            label = label,
            onAny = { collapse(expanded) },
        )
        if (expanded.value) {
            // Matching ignores case but not surrounding spaces. "pal" shows "Pallet A", and when
            // nothing matches, the whole list is shown instead of none.
            val typed = value.text.trim()
            // a choice the field already holds narrows nothing: a tap shows them all
            val shown = if (suggestions.any { it.string() == typed }) suggestions
            else suggestions.filter { it.string().contains(typed, true) }.ifEmpty { suggestions }
            shown.forEach { option ->
                MyText(
                    option.string(),
                    Modifier.fillMaxWidth().clickable { selectOption(onSuggestionSelected, option, expanded) }.padding(10.mdp),
                )
            }
        }
    }
}

/** The field's preview as compiled code recomposes it: an empty field without suggestions. */
@Composable
fun AutoDropdownTextField(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any =
    AutoDropDownTextField(TextFieldValue(), {}, "", emptyList<Selectable>(), {})

/** Opens what [expanded] says is closed (a field's list, a card's or row's detail), closes what is open. */
fun toggleExpanded(expanded: MutableState<Boolean>): Any {
    expanded.value = !expanded.value
    return Unit
}

fun collapse(expanded: MutableState<Boolean>): Any {
    expanded.value = false
    return Unit
}

/**
 * onSelect runs before the list closes.
 */
fun <T> selectOption(onSelect: (T) -> Any?, option: T, expanded: MutableState<Boolean>) {
    onSelect(option)
    collapse(expanded)
}

/** Where the field was placed, kept for the list of suggestions under it. */
fun onPositioned(position: MutableState<A0.x_2?>, coordinates: A0.x_2): Any {
    position.value = coordinates
    return Unit
}

internal object AutoDropdownTextFieldSuggestionChoice {
    /** A suggestion chosen: the field shows it, [onSelect] gets it and the list closes. */
    @JvmStatic
    fun <T> selectOption(onSelect: (T) -> Any?, option: T, onValueChange: (TextFieldValue) -> Any?, expanded: MutableState<Boolean>): Any {
        // The field shows the choice's text first. A non-Selectable option shows its toString.
        onValueChange(TextFieldValue((option as? Selectable)?.string() ?: option.toString()))
        selectOption(onSelect, option, expanded)
        return Unit
    }
}

/** The preview's field: it keeps what is typed, and a choice does nothing. */
internal object AutoDropdownTextFieldPreviewActions {
    @JvmStatic
    fun onSelect(option: String): Any = Unit

    @JvmStatic
    fun onValueChange(value: MutableState<TextFieldValue>, it: TextFieldValue): Any {
        value.value = it
        return Unit
    }
}
