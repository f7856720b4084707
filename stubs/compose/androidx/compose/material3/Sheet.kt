// Stand-in for Material 3's modal bottom sheet: an open sheet is a node of the tree; back dismisses it.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@RequiresOptIn
annotation class ExperimentalMaterial3Api

typealias SheetValue = O.SheetValue
typealias SheetState = O.P1

@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): SheetState = remember { SheetState() }

/** The sheet shows while its state is visible; its caller takes it out of the composition on dismiss. */
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    if (sheetState.isVisible) layout("sheet", modifier, { onDismiss = onDismissRequest }) { ColumnScopeInstance.content() }
}
