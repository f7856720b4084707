// Stand-in for Compose UI dialogs: the dialog is a node of the same tree; back dismisses it.
package androidx.compose.ui.window

import androidx.compose.foundation.layout.layout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    layout("dialog", Modifier, { onDismiss = onDismissRequest.takeIf { properties.dismissOnBackPress } }, content)
