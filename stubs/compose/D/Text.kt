// Stand-in: obfuscated names of Compose foundation text and node updating (see README, "stubs/").
package D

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

/** ComposablesKt.invalidApplier and Updater.set. */
object X_2 {
    @JvmStatic
    fun a0(): Nothing = error("Invalid applier")

    @JvmStatic
    fun n0(composer: androidx.compose.runtime.Composer, value: Any?, setter: C0.j_2) = (composer as ComposerImpl).set(value, setter)
}
