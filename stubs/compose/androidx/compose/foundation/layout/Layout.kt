// Stand-in for Compose foundation layout: Box, Column, Row and Spacer emit nodes; sizes and paddings are identity.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Dp

interface BoxScope {
    /**
     * align returns the modifier unchanged, while Compose adds an alignment element.
     */
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
}

/** The scope of BoxWithConstraints: a BoxScope (constraints are not measured here). */
interface BoxWithConstraintsScope : BoxScope

interface ColumnScope {
    /**
     * weight returns the modifier unchanged; in Compose it shares the remaining space among the
     * weighted children.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
}

object BoxScopeInstance : BoxScope
object ColumnScopeInstance : ColumnScope
object RowScopeInstance : RowScope

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(val name: String) : HorizontalOrVertical

    val Top: Vertical = Named("Top")
    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    /**
     * The space is ignored here, while Compose's spacedBy puts that gap between children.
     */
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy")
}

/** Emits a node of [kind] for [modifier], set up by [setup], with [content] as its children. */
fun layout(kind: String, modifier: Modifier, setup: LayoutNode.() -> Unit = {}, content: () -> Unit = {}) {
    currentComposer.emit(LayoutNode(kind).also { it.modifier = modifier; it.setup() }, content)
}

/**
 * contentAlignment and propagateMinConstraints are ignored, while Compose uses them to place and
 * measure children.
 */
@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) = layout("box", modifier) { BoxScopeInstance.content() }

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = layout("column", modifier) { ColumnScopeInstance.content() }

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = layout("row", modifier) { RowScopeInstance.content() }

@Composable
fun Spacer(modifier: Modifier) = layout("spacer", modifier) {}

fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this
