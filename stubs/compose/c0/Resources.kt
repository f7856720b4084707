// Stand-in: obfuscated ComposedModifierKt and Compose UI resources.
package c0

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Unlike Compose's materializeModifier, m0 leaves composed modifier elements unexpanded.
 */
object l_2 {
    /** materializeModifier. */
    @JvmStatic fun m0(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = modifier as Modifier

    /** painterResource. */
    @JvmStatic fun s0(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): Painter = painterResource(id)

    /** stringResource. */
    @JvmStatic fun G0(id: Int, composer: androidx.compose.runtime.Composer): String = stringResource(id)
}
