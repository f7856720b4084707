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
 * text holds what was typed, and choosing a row gives it to [onSuggestionSelected] and closes the list.
 */
@Composable
fun <T : Selectable> AutoDropDownTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    suggestions: List<T>,
    onSuggestionSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    val expanded = remember { mutableStateOf(false) }
    Column(modifier.fillMaxWidth()) {
        InputTextField(
            value,
            onValueChange = {
                onValueChange(it)
                expanded.value = true
            },
            label = label,
            onClick = { toggleExpanded(expanded) },
            onAny = { collapse(expanded) },
        )
        if (expanded.value) {
            val typed = value.text.trim()
            val shown = suggestions.filter { typed.isEmpty() || it.string() == typed || it.string().contains(typed, true) }
                .ifEmpty { suggestions }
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

/** Opens the list of a closed field, closes an open one. */
fun toggleExpanded(expanded: MutableState<Boolean>) {
    expanded.value = !expanded.value
}

fun collapse(expanded: MutableState<Boolean>) {
    expanded.value = false
}

fun <T> selectOption(onSelect: (T) -> Unit, option: T, expanded: MutableState<Boolean>) {
    onSelect(option)
    collapse(expanded)
}
