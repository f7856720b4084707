// Stand-in for Compose animation: content shows at once; transitions are not run.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

interface AnimatedVisibilityScope {
    fun Modifier.animateEnterExit(enter: EnterTransition = EnterTransition(), exit: ExitTransition = ExitTransition()): Modifier = this
}

interface AnimatedContentScope : AnimatedVisibilityScope

private object AnimatedScopeInstance : AnimatedContentScope

class EnterTransition {
    /**
     * plus drops its argument, while Compose's plus merges both transitions.
     */
    operator fun plus(enter: EnterTransition) = this
}

class ExitTransition {
    operator fun plus(exit: ExitTransition) = this
}

fun fadeIn(): EnterTransition = EnterTransition()
fun fadeOut(): ExitTransition = ExitTransition()
fun slideInVertically(initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): EnterTransition = EnterTransition()
fun slideOutVertically(targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): ExitTransition = ExitTransition()
fun Modifier.animateContentSize(): Modifier = this

/** The value at once: nothing is animated. */
@Composable
fun animateColorAsState(targetValue: androidx.compose.ui.graphics.Color, label: String = ""): androidx.compose.runtime.State<androidx.compose.ui.graphics.Color> =
    androidx.compose.runtime.mutableStateOf(targetValue)

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition? = null,
    exit: ExitTransition? = null,
    label: String = "",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Content leaves at once when visible is false; Compose's AnimatedVisibility keeps it composed
    // until the exit transition ends.
    if (visible) AnimatedScopeInstance.content()
}

@Composable
fun <S> AnimatedContent(targetState: S, modifier: Modifier = Modifier, label: String = "", content: @Composable AnimatedContentScope.(S) -> Unit) =
    currentComposer.group(targetState) { AnimatedScopeInstance.content(targetState) }

/** EnterExitTransitionKt: `i` enters, `k` exits. */
object b_2 {
    @JvmStatic fun i() = EnterTransition()
    @JvmStatic fun k() = ExitTransition()
    @JvmStatic fun j(initialOffsetY: (Int) -> Int) = slideInVertically(initialOffsetY)
    @JvmStatic fun l(targetOffsetY: (Int) -> Int) = slideOutVertically(targetOffsetY)
}
