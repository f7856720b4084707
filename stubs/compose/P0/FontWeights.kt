// Stand-in: obfuscated FontWeight companion constants.
package P0

import androidx.compose.ui.text.font.FontWeight

object D_2 {
    @JvmField val i = FontWeight.W900
    @JvmField val j = FontWeight.Black
    @JvmField val o = FontWeight.Medium
    @JvmField val p = FontWeight.SemiBold
    @JvmField val q = FontWeight.Bold
}
