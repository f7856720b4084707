/*
 * Binds one ShippingRow to a ShippingItem by turning each of its six callbacks into a
 * ShippingContract.Event that carries that row. An instance holds only the onEvent sink and is
 * invoked once per list entry with an index and a row. The companion helpers hold the event
 * mapping for five of the callbacks.
 */
package com.example.jaywarehouse.presentation.shipping

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.data.shipping.models.ShippingRow
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract

internal class ShippingListItemContent(
    private val onEvent: (ShippingContract.Event) -> Unit
) {
    @Composable
    operator fun invoke(
        index: Int,
        row: ShippingRow
    ) {
        // The lambdas are positional, so their order must match ShippingItem's parameter order.
        // The pallet quantity callback builds its event inline rather than through a helper.
        ShippingItem(
            row,
            { onRowClick(onEvent, row) },
            { onEvent(ShippingContract.Event.OnShowPalletQuantitySheet(row)) },
            { onConfirmClick(onEvent, row) },
            { onInvoiceClick(onEvent, row) },
            { onRollbackClick(onEvent, row) },
            { onRsInterfaceClick(onEvent, row) },
        )
    }

    companion object {
        /**
         * Each helper accepts (Event) -> Any?, so a (Event) -> Unit lambda is accepted and its
         * Unit result is returned unchanged.
         */
        @JvmStatic
        fun onRowClick(onEvent: (ShippingContract.Event) -> Any?, row: ShippingRow): Any? = onEvent(ShippingContract.Event.OnSelectShipping(row))

        @JvmStatic
        fun onConfirmClick(onEvent: (ShippingContract.Event) -> Any?, row: ShippingRow): Any? = onEvent(ShippingContract.Event.OnShowConfirm(row))

        @JvmStatic
        fun onInvoiceClick(onEvent: (ShippingContract.Event) -> Any?, row: ShippingRow): Any? = onEvent(ShippingContract.Event.OnShowInvoice(row))

        @JvmStatic
        fun onRollbackClick(onEvent: (ShippingContract.Event) -> Any?, row: ShippingRow): Any? =
            onEvent(ShippingContract.Event.OnShowRollbackConfirm(row))

        @JvmStatic
        fun onRsInterfaceClick(onEvent: (ShippingContract.Event) -> Any?, row: ShippingRow): Any? =
            onEvent(ShippingContract.Event.OnShowRsInterface(row))
    }
}
