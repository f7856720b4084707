// Stand-in for Compose's composableLambda(composer, key, tracked, block): the composable lambda is a0.b_2.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): a0.b_2 = a0.b_2(key, block, tracked)
