// Stand-in: obfuscated ImageVector, its Builder and VectorKt; a vector keeps its name, its paths are not drawn.
package r0

import androidx.compose.ui.graphics.Painter

/** ImageVector. */
class f_2(val name: String) {
    val painter: Painter get() = object : Painter(name.substringAfter('.')) {}
}

/** ImageVector.Builder: (name, sizes, tint, blend mode, autoMirror, default mask). */
class e_2(
    private val name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    fun b(): f_2 = f_2(name)

    /**
     * addPath here keeps nothing, while Compose's adds the path to the vector being built.
     */
    companion object {
        /** addPath. */
        @JvmStatic fun a(builder: e_2, nodes: java.util.ArrayList<*>, fill: l0.W_2) {}
    }
}

/** VectorKt: DefaultFillType. */
object H_2 {
    @JvmField val a: Int = 0
}
