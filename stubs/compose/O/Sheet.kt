// Stand-in: Material 3's SheetState under the name the compiled code uses (androidx.compose.material3.SheetState aliases it).
package O

import androidx.compose.runtime.mutableStateOf

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** SheetState: whether a modal bottom sheet shows. */
class P1(initialValue: SheetValue = SheetValue.Expanded) {
    private val value = mutableStateOf(initialValue)
    val currentValue: SheetValue get() = value.value
    val isVisible: Boolean get() = currentValue != SheetValue.Hidden

    suspend fun show() {
        value.value = SheetValue.Expanded
    }

    suspend fun hide() {
        value.value = SheetValue.Hidden
    }

    /** hide, under the name the transfer sheet's compiled code uses. */
    suspend fun b() = hide()
}
