// Stand-in for Compose UI drawing modifiers: identity.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this

/** ClipKt and ShadowKt in compiled form. */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, shape: Shape): e0.r_2 = modifier as e0.r_2

    /** shadow(elevation, shape). */
    @JvmStatic fun h(modifier: Modifier, elevation: Float, shape: Shape, mask: Int): e0.r_2 = modifier as e0.r_2
}

fun Modifier.shadow(elevation: androidx.compose.ui.unit.Dp, shape: Shape): Modifier = this

fun Modifier.shadow(elevation: androidx.compose.ui.unit.Dp): Modifier = this
