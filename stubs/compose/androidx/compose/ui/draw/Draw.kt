// Stand-in for Compose UI drawing modifiers: identity.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = this

/** ClipKt and ShadowKt in compiled form. */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, shape: Shape): Modifier = modifier as Modifier

    /** shadow(elevation, shape). */
    @JvmStatic fun h(modifier: Modifier, elevation: Float, shape: Shape, mask: Int): Modifier = modifier as Modifier
}

fun Modifier.shadow(elevation: androidx.compose.ui.unit.Dp, shape: Shape): Modifier = this

fun Modifier.shadow(elevation: androidx.compose.ui.unit.Dp): Modifier = this
