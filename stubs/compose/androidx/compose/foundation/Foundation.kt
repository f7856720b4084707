// Stand-in for Compose foundation: Image emits a node; background and border are identity; clickable carries its action.
package androidx.compose.foundation

import androidx.compose.foundation.layout.layout
import androidx.compose.runtime.Composable
import androidx.compose.ui.ClickableElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Painter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Keeps no scroll position, unlike Compose's ScrollState.
 */
class ScrollState

/**
 * Unlike Compose, which draws the colour behind the content and the border around it, these return
 * the modifier unchanged.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this
fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(ClickableElement(enabled, onClick))

@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) =
    layout("image", modifier, { description = contentDescription?.ifEmpty { null } ?: painter.name })

/** The compiled form of Image, background, border and clickable. */
object a_2 {
    @JvmStatic
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = Image(painter, contentDescription, modifier ?: Modifier)

    @JvmStatic fun c(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier as Modifier

    /** verticalScroll(state): everything is shown, nothing scrolls. */
    @JvmStatic fun l(modifier: Modifier, state: ScrollState): Modifier = modifier as Modifier

    /** rememberScrollState(). */
    @JvmStatic fun i(composer: androidx.compose.runtime.Composer): ScrollState = ScrollState()
    @JvmStatic fun d(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier as Modifier
    @JvmStatic fun d(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier as Modifier

    @JvmStatic
    fun h(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.then(ClickableElement(if (mask and 1 != 0) true else enabled) { onClick() })
}
