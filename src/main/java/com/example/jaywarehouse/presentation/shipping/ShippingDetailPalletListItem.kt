/*
 * Builds one row of the pallet list by passing a pallet to PalletBarcode with two callbacks. The
 * first sends OnSelectPallet and the second sends OnSelectForDelete. Each lambda captures this
 * row's pallet, so the event carries exactly the PalletManifest shown. The list index is not used.
 */
package com.example.jaywarehouse.presentation.shipping

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.data.picking.models.PalletManifest
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract

// Item content of the pallet list.
internal class ShippingDetailPalletListItem(
    private val onEvent: (ShippingDetailContract.Event) -> Unit,
) : @Composable (Int, PalletManifest) -> Unit {

    @Composable
    override fun invoke(index: Int, pallet: PalletManifest) {
        PalletBarcode(
            pallet,
            {
                selectPallet(onEvent, pallet)
            },
            {
                selectPalletForDelete(onEvent, pallet)
            }
        )
    }

    companion object {
        @JvmStatic
        fun selectPallet(onEvent: (ShippingDetailContract.Event) -> Unit, pallet: PalletManifest): Any? =
            onEvent(ShippingDetailContract.Event.OnSelectPallet(pallet))

        @JvmStatic
        fun selectPalletForDelete(onEvent: (ShippingDetailContract.Event) -> Unit, pallet: PalletManifest): Any? =
            onEvent(ShippingDetailContract.Event.OnSelectForDelete(pallet))
    }
}
