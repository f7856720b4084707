/*
 * Handles the purchase order screen's one-shot effects by navigation: NavBack pops the navigator,
 * and NavToPurchaseOrderDetail opens the detail destination for the chosen purchase.
 */
package com.example.jaywarehouse.presentation.picking

import com.example.jaywarehouse.presentation.destinations.PurchaseOrderDetailScreenDestination
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseOrderScreenEffectCollector<T>(
    private val navigator: DestinationsNavigator,
) : FlowCollector<PurchaseOrderContract.Effect> {
    override suspend fun emit(effect: PurchaseOrderContract.Effect) {
        if (effect == PurchaseOrderContract.Effect.NavBack) {
            (navigator as k2.a_2).a.l()
        } else {
            // Any effect other than these two fails with NoWhenBranchMatchedException.
            if (effect !is PurchaseOrderContract.Effect.NavToPurchaseOrderDetail) {
                throw NoWhenBranchMatchedException()
            }
            // The destination is built from effect.purchase, and the navigator is passed through
            // to J1.a_2.F unchanged.
            J1.a_2.F(
                navigator,
                PurchaseOrderDetailScreenDestination.invoke(effect.purchase),
                null,
                6,
            )
        }
    }
}
