/*
 * Shows a modal sheet that lists a screen's sorts and ticks the current one. A row click goes
 * through SortBottomSheetEntryChoice.onEntryClick: it passes the chosen SortItem to onSelectSort,
 * starts the sheet's hide animation in a coroutine, and calls onDismiss once that job ends.
 * onDismiss also handles the sheet's own dismiss requests (swipe down or a tap outside), so the
 * caller decides whether the sheet is composed at all. SortBottomSheetKt exposes JvmStatic entry
 * points that take the extra compose-runtime parameters, ignore them and forward to the
 * composable.
 */
@file:JvmName("SortBottomSheetComposable")
@file:OptIn(ExperimentalMaterial3Api::class)

package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.ui.theme.Black
import com.example.jaywarehouse.ui.theme.Primary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The sorts a list offers, [selectedSort] ticked; choosing one selects it and closes the sheet. */
@Composable
fun SortBottomSheet(
    onDismiss: () -> Unit,
    sortList: List<SortItem>,
    selectedSort: SortItem,
    onSelectSort: (SortItem) -> Unit,
) {
    // With skipPartiallyExpanded the sheet opens fully expanded and has no half-open stop, so
    // hide() goes straight from expanded to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Row clicks happen outside composition, and hide() is a suspend function, so the click needs
    // this scope, which is tied to the sheet's place in the composition.
    val scope = rememberCoroutineScope()
    // Swiping the sheet down or tapping outside it calls onDismiss directly, without a selection.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // This fixed heading sits above the rows and is not clickable.
        MyText("Sort", Modifier.padding(15.mdp), color = Black, fontWeight = FontWeight.Bold)
        // Rows follow the order of sortList; an empty list shows only the heading.
        sortList.forEach { item ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { SortBottomSheetEntryChoice.onEntryClick(onSelectSort, item, scope, sheetState, onDismiss) }
                    .padding(15.mdp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // SortItem is a data class, so the current sort is matched by title, sort and
                // order together; a sort that differs only in direction is not highlighted.
                MyText(item.title, color = if (item == selectedSort) Primary else Black, style = MaterialTheme.typography.bodyLarge)
                // Only rows equal to selectedSort get the check icon, so duplicated entries in
                // sortList would all be ticked.
                if (item == selectedSort) Icon(Icons.Filled.Check, contentDescription = "selected", tint = Primary)
            }
        }
    }
}

/**
 * Both functions return Unit, matching the Any-returning shape that compiled callers expect;
 * onSortSelect ignores the name it is given.
 */
object SortBottomSheetKt {
    /** SortBottomSheet as its compiled recompose lambda calls it. */
    @JvmStatic
    fun invokeSortBottomSheet(
        onDismiss: () -> Any?, sortList: List<SortItem>, selectedSort: SortItem, onSelectSort: (SortItem) -> Any?, changed: Int,
        composer: Composer, force: Int?,
    ): Any = SortBottomSheet({ onDismiss() }, sortList, selectedSort) { onSelectSort(it) }

    /** The empty default of a sort chosen by its name. */
    @JvmStatic
    fun onSortSelect(sort: String): Any = Unit
}

/** A choice in a sheet of sorts given as a map's entries. */
internal object SortBottomSheetEntryChoice {
    /** Selects [entry], hides the sheet, then dismisses it. */
    @JvmStatic
    fun <T> onEntryClick(onSelect: (T) -> Any?, entry: T, scope: CoroutineScope, sheetState: SheetState, onDismiss: () -> Any?): Any {
        // The selection is delivered before hiding starts, so the caller gets it even if the hide
        // animation is cancelled.
        onSelect(entry)
        // invokeOnCompletion runs whether hide() finishes, throws or is cancelled, and
        // onSheetCloseError ignores the cause, so onDismiss always runs. It runs only after the
        // slide-down, so the caller stops composing the sheet when the animation is already over.
        scope.launch { sheetState.hide() }.invokeOnCompletion { onSheetCloseError(onDismiss, it) }
        // The click returns at once; dismissal happens later, from the completion handler.
        return Unit
    }

    /** The sheet has closed (or its closing failed): it is dismissed. */
    @JvmStatic
    fun onSheetCloseError(onDismiss: () -> Any?, cause: Throwable?): Any? = onDismiss()
}
