// Stand-in: obfuscated holders of Compose foundation layout (see README, "stubs/").
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** PaddingKt: paddings are identity. */
object c_2 {
    @JvmStatic fun m(modifier: Modifier, all: Float): Modifier = modifier as Modifier
    @JvmStatic fun n(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier as Modifier
    @JvmStatic fun o(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier as Modifier
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier as Modifier
}

/** SizeKt: `c` is fillMaxSize, `c(…)` fillMaxWidth, `b(…)` fillMaxHeight, `h(…)` height. */
object d_2 {
    @JvmField val c: Modifier = Modifier
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier as Modifier
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier as Modifier
    @JvmStatic fun h(modifier: Modifier, height: Float): Modifier = modifier as Modifier
}

/** BoxScopeInstance, whose `a(modifier, alignment)` is align. */
object a_2 {
    @JvmField val a = Instance

    object Instance : BoxScope {
        fun a(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier = modifier as Modifier
    }
}
