package com.example.jaywarehouse.presentation.shipping

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.data.shipping.models.ShippingRow
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract

internal class ShippingItemLambda(
    private val onEvent: (ShippingContract.Event) -> Unit
) {
    @Composable
    operator fun invoke(
        index: Int,
        row: ShippingRow
    ) {
        ShippingItem(
            row,
            { onEvent(ShippingContract.Event.OnSelectShipping(row)) },
            { onEvent(ShippingContract.Event.OnShowPalletQuantitySheet(row)) },
            { onEvent(ShippingContract.Event.OnShowConfirm(row)) },
            { onEvent(ShippingContract.Event.OnShowInvoice(row)) },
            { onEvent(ShippingContract.Event.OnShowRollbackConfirm(row)) }
        )
    }
}
