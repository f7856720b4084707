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

class EnterTransition
class ExitTransition

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition? = null,
    exit: ExitTransition? = null,
    label: String = "",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) AnimatedScopeInstance.content()
}

@Composable
fun <S> AnimatedContent(targetState: S, modifier: Modifier = Modifier, label: String = "", content: @Composable AnimatedContentScope.(S) -> Unit) =
    currentComposer.group(targetState) { AnimatedScopeInstance.content(targetState) }

/** EnterExitTransitionKt: `i` enters, `k` exits. */
object b_2 {
    @JvmStatic fun i() = EnterTransition()
    @JvmStatic fun k() = ExitTransition()
}
