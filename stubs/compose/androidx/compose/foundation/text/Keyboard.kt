// Stand-in for Compose foundation text: keyboard options and the actions run on the IME key.
package androidx.compose.foundation.text

typealias KeyboardOptions = D.a0_2

class KeyboardActionScope

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    /** The action the IME key runs for [imeAction]; the Done action stands for the others when they are absent. */
    fun forAction(imeAction: androidx.compose.ui.text.input.ImeAction): (() -> Unit)? {
        val action = when (imeAction.value) {
            2 -> onGo
            3 -> onSearch
            4 -> onSend
            6 -> onNext
            else -> onDone
        } ?: onDone ?: onSearch ?: onGo ?: onSend ?: onNext
        return action?.let { { KeyboardActionScope().it() } }
    }

    companion object {
        val Default = KeyboardActions()
    }
}
