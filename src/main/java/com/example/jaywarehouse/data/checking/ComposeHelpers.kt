package com.example.jaywarehouse.data.checking

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

    /** [modifier] clipped to corners of [dp] mdp. */
    @JvmStatic
    fun roundedCornerModifier(dp: Int, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        modifier.clip(RoundedCornerShape(dp.mdp))

    /** A vertical space of [dp] mdp. */
    @JvmStatic
    fun addSpacing(dp: Int, composer: Composer, changed: Int, modifier: Modifier, composer2: Composer) =
        Spacer(modifier.height(dp.mdp))

    /** [modifier] with a padding of [dp] mdp. */
    @JvmStatic
    fun withMdpPadding(dp: Int, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        modifier.padding(dp.mdp)

    /**
     * The shipping list's remembered event callbacks, by the case numbers of its compiled lambda class: 11 back,
     * 12 the sort sheet, 13 the list's end, 14 the add sheet.
     */
    @JvmStatic
    fun rememberEventCallback(
        index: Int,
        onEvent: (com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract.Event) -> Unit,
        composer: ComposerImpl,
    ): () -> Unit {
        val callback: () -> Unit = when (index) {
            11 -> { -> com.example.jaywarehouse.presentation.shipping.ShippingListContent.dispatchNavBack(onEvent) }
            12 -> { -> com.example.jaywarehouse.presentation.shipping.ShippingListContent.dispatchShowFilterList(onEvent) }
            13 -> { -> com.example.jaywarehouse.presentation.shipping.ShippingListContent.dispatchReachEnd(onEvent) }
            else -> { -> com.example.jaywarehouse.presentation.shipping.ShippingListContent.dispatchShowAddDialog(onEvent) }
        }
        composer.updateRememberedValue(callback)
        return callback
    }
}
