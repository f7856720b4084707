// Stand-in for Material 3's navigation drawer: an open drawer is a node of the tree; back closes it.
package androidx.compose.material3

import androidx.compose.foundation.layout.layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

enum class DrawerValue { Closed, Open }

class DrawerState(initialValue: DrawerValue) {
    private val value = mutableStateOf(initialValue)
    val currentValue: DrawerValue get() = value.value
    val isOpen: Boolean get() = currentValue == DrawerValue.Open

    suspend fun open() {
        value.value = DrawerValue.Open
    }

    suspend fun close() {
        value.value = DrawerValue.Closed
    }

    internal fun snapTo(target: DrawerValue) {
        value.value = target
    }
}

@Composable
fun rememberDrawerState(initialValue: DrawerValue): DrawerState = remember { DrawerState(initialValue) }

@Composable
fun ModalNavigationDrawer(
    drawerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    gesturesEnabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    layout("box", modifier, content = content)
    // The drawer exists only while open, while Material 3 keeps the drawer composed even when
    // closed.
    if (drawerState.isOpen) layout("drawer", Modifier, { onDismiss = { drawerState.snapTo(DrawerValue.Closed) } }, drawerContent)
}
