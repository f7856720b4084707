package com.example.jaywarehouse.data.checking

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.example.jaywarehouse.data.common.utils.mdp

/** Compose snippets that compiled screens share. */
object ComposeHelpers {
    /** Remembers the composite key hash and gives it to the node being emitted. */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: C0.j_2) {
        composer.updateRememberedValue(hash)
        composer.set(key, setter)
    }

    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: C0.j_2) =
        applyCompositeKeyHash(hash, composer, key, setter)

    /** [modifier] clipped to corners of [dp] mdp. */
    @JvmStatic
    fun roundedCornerModifier(dp: Int, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        modifier.clip(RoundedCornerShape(dp.mdp))

    @JvmStatic
    fun addVerticalSpace(dp: Int, composer: Composer, changed: Int, modifier: Modifier, composer2: Composer) =
        addSpacing(dp, composer, changed, modifier, composer2)

    /** A vertical space of [dp] mdp. */
    @JvmStatic
    fun addSpacing(dp: Int, composer: Composer, changed: Int, modifier: Modifier, composer2: Composer) =
        Spacer(modifier.height(dp.mdp))

    // --- Transfer: the name its compiled list calls ---

    @JvmStatic
    fun verticalSpacer(dp: Int, composer: Composer, changed: Int, modifier: Modifier, composer2: Composer) =
        addSpacing(dp, composer, changed, modifier, composer2)
}
