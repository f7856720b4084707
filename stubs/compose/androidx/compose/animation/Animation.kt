// Stand-in for Compose animation: content shows at once when visible; transitions are not run.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface AnimatedVisibilityScope

private object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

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
    if (visible) AnimatedVisibilityScopeInstance.content()
}
