/*
 * Zero-argument callback that sends OnShowUpdatePallet, built from the captured pallet row, to
 * onEvent.
 */
package com.example.jaywarehouse.presentation.shipping

import com.example.jaywarehouse.data.shipping.models.PalletInShippingRow
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract

class ShippingScreenPalletQuantityBottomSheetUpdate(private val onEvent: (Any?) -> Any?, private val it: PalletInShippingRow) : () -> Any? {
    override fun invoke(): Any? {
        // Discards onEvent's result and always returns Unit.
        this.showUpdatePallet()
        return Unit
    }

    fun showUpdatePallet() {
        this.onEvent.invoke(ShippingContract.Event.OnShowUpdatePallet(this.it))
    }
}
