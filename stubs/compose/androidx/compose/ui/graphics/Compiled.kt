// Stand-in: obfuscated ColorKt and AndroidBlendMode of Compose UI graphics.
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic fun x(color: Long): Int = color.toInt()
    @JvmStatic fun A(blendMode: Int): android.graphics.PorterDuff.Mode = android.graphics.PorterDuff.Mode.SRC_IN
}
