package com.example.jaywarehouse.data.checking

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/** Compose snippets that the manual putaway's compiled screens share (the same as [ComposeHelpers]'). */
object LayoutOutlines {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: C0.j_2) =
        ComposeHelpers.applyCompositeKeyHash(hash, composer, key, setter)

    @JvmStatic
    fun addSpacer(dp: Int, composer: Composer, changed: Int, modifier: Modifier, composer2: Composer) =
        ComposeHelpers.addSpacing(dp, composer, changed, modifier, composer2)

    @JvmStatic
    fun clipRounded(dp: Int, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        ComposeHelpers.roundedCornerModifier(dp, composer, changed, modifier)
}
