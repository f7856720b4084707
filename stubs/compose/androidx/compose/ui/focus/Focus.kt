// Stand-in for Compose UI focus: a requester moves the focus to the field it is attached to, whose
// onFocusChanged listeners hear of it; nothing else takes part in focus.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

class FocusState(val isFocused: Boolean) {
    val hasFocus: Boolean get() = isFocused
}

class FocusRequester {
    /** What focusing the attached field does; set by the field each time it is composed. */
    internal var target: (() -> Unit)? = null

    fun requestFocus() {
        target?.invoke()
    }

    /**
     * Always true here; Compose reports whether the focus was actually freed.
     */
    fun freeFocus(): Boolean = true

    companion object {
        val Default = FocusRequester()
    }
}

class FocusRequesterElement(val requester: FocusRequester) : Modifier.Element
class FocusChangedElement(val onFocusChanged: (FocusState) -> Unit) : Modifier.Element

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = then(FocusRequesterElement(focusRequester))
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = then(FocusChangedElement(onFocusChanged))
