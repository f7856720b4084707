// Stand-in for Compose UI graphics: colours, shapes and painters are plain values; nothing is drawn.
package androidx.compose.ui.graphics

data class Color(val value: Long) {
    constructor(value: Int) : this(value.toLong() and 0xFFFFFFFFL)

    fun copy(alpha: Float): Color = Color((value and 0xFFFFFFL) or ((alpha * 255).toLong() shl 24))

    companion object {
        val Black = Color(0xFF000000L)
        val White = Color(0xFFFFFFFFL)
        val Gray = Color(0xFF888888L)
        val LightGray = Color(0xFFCCCCCCL)
        val DarkGray = Color(0xFF444444L)
        val Transparent = Color(0x00000000L)
        val Unspecified = Color(0x00000000L)
    }
}

interface Shape

val RectangleShape: Shape = object : Shape {}

/** Something an Image or an Icon shows: a drawable resource or a vector. */
abstract class Painter(val name: String)

class ColorFilter internal constructor(val color: Color)
