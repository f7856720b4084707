package com.example.jaywarehouse.data.checking

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/** More compiled Compose snippets, under the names some screens use: they are ComposeHelpers'. */
object ComposeOutlines {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: C0.j_2) =
        ComposeHelpers.applyCompositeKeyHash(hash, composer, key, setter)

    @JvmStatic
    fun spacer(dp: Int, composer: Composer, changed: Int, modifier: Modifier, composer2: Composer) =
        ComposeHelpers.addSpacing(dp, composer, changed, modifier, composer2)
}
