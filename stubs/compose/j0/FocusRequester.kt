// Stand-in: Compose UI's FocusRequester (p_2) and FocusState (s_2) under the names the compiled code uses
// (androidx.compose.ui.focus.FocusRequester and FocusState alias them).
package j0

class p_2 {
    /** What focusing the attached field does; set by the field each time it is composed. */
    internal var target: (() -> Unit)? = null

    fun requestFocus() {
        target?.invoke()
    }

    fun freeFocus(): Boolean = true

    companion object {
        val Default = p_2()
    }
}

class s_2(val isFocused: Boolean) {
    val hasFocus: Boolean get() = isFocused
}
