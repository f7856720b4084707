// Stand-in for Compose UI dialogs: the dialog is a node of the same tree; back dismisses it.
package androidx.compose.ui.window

import androidx.compose.foundation.layout.layout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Dialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) =
    layout("dialog", Modifier, { onDismiss = onDismissRequest }, content)
