// Stand-in: an obfuscated kotlin.text helper (String to String).
package I2

object k_2 {
    @JvmStatic
    fun H2(text: String): String = text.trim()
}
