// Stand-in: Material 3's SheetState under the name the compiled code uses (androidx.compose.material3.SheetState aliases it).
package O

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** SheetState: whether a modal bottom sheet shows. */
class P1(initialValue: SheetValue = SheetValue.Expanded) {
    private val value = mutableStateOf(initialValue)
    val currentValue: SheetValue get() = value.value
    val isVisible: Boolean get() = currentValue != SheetValue.Hidden

    suspend fun show() {
        value.value = SheetValue.Expanded
    }

    /** hide() as compiled code calls it. */
    suspend fun b() = hide()

    /** b() as a compiled suspend lambda calls it, its continuation explicit: the hide's result, or COROUTINE_SUSPENDED. */
    @JvmName("bWith")
    fun b(completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val hide: suspend () -> Unit = ::hide
        return hide.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun hide() {
        value.value = SheetValue.Hidden
    }

}
