// Stand-in: obfuscated Material 3 names: the typography composition local and IconKt.
package O

import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Painter

/** TypographyKt: `a` is LocalTypography. */
object l2_2 {
    @JvmField val a = androidx.compose.material3.LocalTypography
}

/** IconKt: `a` shows a painter, `b` an ImageVector; tints come as packed Long. */
object Y_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        Icon(painter, contentDescription, modifier ?: Modifier, Color(tint))

    @JvmStatic
    fun b(vector: r0.f_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        Icon(vector, contentDescription, modifier ?: Modifier, Color(tint))
}

/** SwipeToDismissBoxValue as compiled Java code names it (androidx.compose.material3.SwipeToDismissBoxValue is one). */
interface a2_2
