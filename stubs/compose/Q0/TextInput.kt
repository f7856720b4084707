// Stand-in for Compose text input under the names the compiled code uses (see README, "stubs/"):
// F_2 is TextFieldValue, Q_2 VisualTransformation, P_2 its companion, z_2 PasswordVisualTransformation.
package Q0

/** TextFieldValue: the text of a field. */
data class F_2(val text: String = "", val selection: Long = 0L) {
    /** The synthetic constructor of the compiled code: (text, selection, default mask). */
    constructor(text: String?, selection: Long, mask: Int) : this(text ?: "", selection)

    /** annotatedString, whose `h` is the text. */
    val a: Annotated get() = Annotated(text)

    val annotatedString: Annotated get() = a

    class Annotated(@JvmField val h: String) {
        val text: String get() = h
    }
}

/** VisualTransformation: how a field shows its value. */
interface Q_2 {
    fun filter(text: String): String

    companion object {
        val None: Q_2 = object : Q_2 {
            override fun filter(text: String) = text
        }
    }
}

object P_2 {
    @JvmField
    val a: Q_2 = Q_2.None
}

/** PasswordVisualTransformation: shows each character as a bullet. */
class z_2(private val mask: Char = '\u2022') : Q_2 {
    override fun filter(text: String) = mask.toString().repeat(text.length)
}
