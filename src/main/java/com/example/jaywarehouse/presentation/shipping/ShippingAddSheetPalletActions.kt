package com.example.jaywarehouse.presentation.shipping

import com.example.jaywarehouse.data.shipping.models.ShippingPalletManifestRow
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract

/** A scanned pallet's tap in the add-shipping sheet: its products show. */
internal class ShippingAddSheetPalletClick(
    private val onEvent: (ShippingEvent) -> Unit,
    private val row: ShippingPalletManifestRow,
) : () -> Unit {
    /**
     * The row is fixed at construction, so a remembered instance keeps sending the row it was
     * built with. This is why it is rebuilt when the row changes.
     */
    override fun invoke() = onEvent(ShippingContract.Event.OnShowPalletProducts(row))
}

/** A scanned pallet's swipe in the add-shipping sheet: it leaves the new shipping. */
internal class ShippingAddSheetPalletRemove(
    private val onEvent: (ShippingEvent) -> Unit,
    private val row: ShippingPalletManifestRow,
) : () -> Unit {
    override fun invoke() = onEvent(ShippingContract.Event.OnRemoveCreatePallet(row))
}
