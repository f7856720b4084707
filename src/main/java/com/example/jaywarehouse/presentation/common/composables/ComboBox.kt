package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.runtime.MutableState

/** The combo box's list, opened and closed as the dropdown field's is. */
object ComboBoxKt {
    @JvmStatic
    fun toggleExpanded(expanded: MutableState<Boolean>): Any =
        com.example.jaywarehouse.presentation.common.composables.toggleExpanded(expanded)

    @JvmStatic
    fun collapse(expanded: MutableState<Boolean>): Any = com.example.jaywarehouse.presentation.common.composables.collapse(expanded)
}
