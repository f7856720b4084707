// Stand-in: obfuscated holders of Compose foundation layout (see README, "stubs/").
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** PaddingKt: paddings are identity. */
object c_2 {
    @JvmStatic fun m(modifier: Modifier, all: Float): e0.r_2 = modifier as e0.r_2
    @JvmStatic fun n(modifier: Modifier, horizontal: Float, vertical: Float): e0.r_2 = modifier as e0.r_2
    @JvmStatic fun o(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): e0.r_2 = modifier as e0.r_2
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): e0.r_2 = modifier as e0.r_2
}

/** SizeKt: `c` is fillMaxSize, `c(…)` fillMaxWidth, `b(…)` fillMaxHeight, `h(…)` height. */
object d_2 {
    @JvmField val c: e0.r_2 = Modifier
    @JvmStatic fun c(modifier: Modifier, fraction: Float): e0.r_2 = modifier as e0.r_2
    @JvmStatic fun b(modifier: Modifier, fraction: Float): e0.r_2 = modifier as e0.r_2
    @JvmStatic fun h(modifier: Modifier, height: Float): e0.r_2 = modifier as e0.r_2
}

/** BoxScopeInstance, whose `a(modifier, alignment)` is align. */
object a_2 {
    @JvmField val a = Instance

    object Instance : BoxScope {
        fun a(modifier: Modifier, alignment: androidx.compose.ui.Alignment): e0.r_2 = modifier as e0.r_2
    }
}
