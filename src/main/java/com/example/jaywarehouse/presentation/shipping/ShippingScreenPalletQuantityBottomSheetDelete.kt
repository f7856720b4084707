/*
 * Zero-argument callback that sends OnShowConfirmDeletePallet, built from the captured pallet row,
 * to onEvent.
 */
package com.example.jaywarehouse.presentation.shipping

import com.example.jaywarehouse.data.shipping.models.PalletInShippingRow
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract

class ShippingScreenPalletQuantityBottomSheetDelete(private val onEvent: (Any?) -> Any?, private val it: PalletInShippingRow) : () -> Any? {
    override fun invoke(): Any? {
        // onEvent's result is dropped, and the call always returns Unit.
        this.showConfirmDeletePallet()
        return Unit
    }

    fun showConfirmDeletePallet() {
        this.onEvent.invoke(ShippingContract.Event.OnShowConfirmDeletePallet(this.it))
    }
}
