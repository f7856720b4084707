package com.example.jaywarehouse.presentation.shipping

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.data.picking.models.PalletManifest
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract

// Item content of the pallet list.
internal class ShippingDetailScreenShippingDetailContentClosure6x1x2(
    private val onEvent: (ShippingDetailContract.Event) -> Unit,
) : @Composable (Int, PalletManifest) -> Unit {

    @Composable
    override fun invoke(index: Int, pallet: PalletManifest) {
        PalletBarcode(
            pallet,
            {
                onEvent(ShippingDetailContract.Event.OnSelectPallet(pallet))
            },
            {
                onEvent(ShippingDetailContract.Event.OnSelectForDelete(pallet))
            }
        )
    }
}
