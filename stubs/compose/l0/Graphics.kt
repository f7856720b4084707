// Stand-in: obfuscated Compose UI graphics (colours as packed Long, colour filters, shapes, brushes).
package l0

import androidx.compose.ui.graphics.Color

/** Color companion constants as the compiled code passes them (packed Long), and Color.copy(alpha). */
object u_2 {
    @JvmField val b: Long = Color.Black.value
    @JvmField val c: Long = Color.Gray.value
    @JvmField val e: Long = Color.White.value
    @JvmField val h: Long = Color.Transparent.value

    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color).copy(alpha).value
    @JvmStatic fun b(color: Color, alpha: Float): Long = color.copy(alpha).value
}

/** BlendModeColorFilter. */
class m_2(val color: Long, val blendMode: Int, val nativeColorFilter: android.graphics.ColorFilter)

/** BlendModeColorFilterHelper. */
object n_2 {
    @JvmField val a = Helper

    object Helper {
        /**
         * blendMode is ignored and SRC_IN is always used, while Compose builds the filter from the
         * given mode.
         */
        fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
            android.graphics.PorterDuffColorFilter(color.toInt(), android.graphics.PorterDuff.Mode.SRC_IN)
    }
}

/** RectangleShapeKt. */
object O_2 {
    @JvmField val a = androidx.compose.ui.graphics.RectangleShape
}

/** SolidColor. */
class W_2(val value: Long)

/** Brush (a gradient); nothing is drawn. */
interface p_2
