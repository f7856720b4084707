package com.example.jaywarehouse.presentation.shipping

import com.example.jaywarehouse.data.shipping.models.PalletInShippingRow
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract

class ShippingScreenPalletQuantityBottomSheetDelete(private val onEvent: z2.c_2, private val it: PalletInShippingRow) : z2.a_2 {
    override fun invoke(): Any? {
        this.showConfirmDeletePallet()
        return o2.n_2.a
    }

    fun showConfirmDeletePallet() {
        this.onEvent.invoke(ShippingContract.Event.OnShowConfirmDeletePallet(this.it))
    }
}
