package com.example.jaywarehouse.presentation.shipping

import com.example.jaywarehouse.data.shipping.models.PalletInShippingRow
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract

class ShippingScreenPalletQuantityBottomSheetUpdate(private val onEvent: z2.c_2, private val it: PalletInShippingRow) : z2.a_2 {
    override fun invoke(): Any? {
        this.showUpdatePallet()
        return o2.n_2.a
    }

    fun showUpdatePallet() {
        this.onEvent.invoke(ShippingContract.Event.OnShowUpdatePallet(this.it))
    }
}
