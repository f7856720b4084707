// Stand-in for Material 3's swipe to dismiss: a row shows its content, and its background as a "Swipe" node
// that the device clicks to swipe the row (towards the start where that is enabled, else towards the end).
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

enum class SwipeToDismissBoxValue : O.a2_2 { StartToEnd, EndToStart, Settled }

class SwipeToDismissBoxState(private val confirmValueChange: (SwipeToDismissBoxValue) -> Boolean) {
    private val value = mutableStateOf(SwipeToDismissBoxValue.Settled)
    val currentValue: SwipeToDismissBoxValue get() = value.value
    val dismissDirection: SwipeToDismissBoxValue get() = value.value

    /** A swipe to [target]: the row settles there if confirmValueChange lets it. */
    internal fun swipe(target: SwipeToDismissBoxValue) {
        if (confirmValueChange(target)) value.value = target
    }

    /**
     * Settles at once, unlike Material, which animates back to Settled.
     */
    suspend fun reset() {
        value.value = SwipeToDismissBoxValue.Settled
    }
}

@Composable
fun rememberSwipeToDismissBoxState(
    confirmValueChange: (SwipeToDismissBoxValue) -> Boolean = { true },
    positionalThreshold: (Float) -> Float = { it / 2 },
): SwipeToDismissBoxState = remember { SwipeToDismissBoxState(confirmValueChange) }

@Composable
fun SwipeToDismissBox(
    state: SwipeToDismissBoxState,
    backgroundContent: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    enableDismissFromStartToEnd: Boolean = true,
    enableDismissFromEndToStart: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = layout("box", modifier) {
    val target = if (enableDismissFromEndToStart) SwipeToDismissBoxValue.EndToStart
    else SwipeToDismissBoxValue.StartToEnd.takeIf { enableDismissFromStartToEnd }
    layout("swipe", Modifier, { text = "Swipe"; onClick = target?.let { { state.swipe(it) } } }) { RowScopeInstance.backgroundContent() }
    RowScopeInstance.content()
}
