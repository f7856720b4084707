// Stand-in: obfuscated names of Compose foundation text and node updating (see README, "stubs/").
package D

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions. */
data class a0_2(val keyboardType: KeyboardType = KeyboardType.Text, val imeAction: ImeAction = ImeAction.Default) {
    /** The compiled constructor: (keyboardType, imeAction, default mask). */
    constructor(keyboardType: Int, imeAction: Int, mask: Int) :
        this(
            if (mask and 4 != 0) KeyboardType.Text else KeyboardType(keyboardType),
            if (mask and 8 != 0) ImeAction.Default else ImeAction(imeAction),
        )

    companion object {
        val Default = a0_2()
    }
}

/** KeyboardActions: the actions run on the IME key. */
class Z_2(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    /** The action the IME key runs for [imeAction]; the Done action stands for the others when they are absent. */
    fun forAction(imeAction: ImeAction): (() -> Unit)? {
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
        val Default = Z_2()
    }
}

/** ComposablesKt.invalidApplier and Updater.set. */
object X_2 {
    @JvmStatic
    fun a0(): Nothing = error("Invalid applier")

    @JvmStatic
    fun n0(composer: androidx.compose.runtime.Composer, value: Any?, setter: C0.j_2) = (composer as ComposerImpl).set(value, setter)
}
