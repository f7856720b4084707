package com.example.jaywarehouse.presentation.picking

import com.example.jaywarehouse.presentation.destinations.PurchaseOrderDetailScreenDestination
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract

internal class PurchaseOrderScreenEffectCollector<T>(
    private val navigator: k2.c_2,
) : N2.g_2<PurchaseOrderContract.Effect> {
    override suspend fun emit(effect: PurchaseOrderContract.Effect) {
        if (effect == PurchaseOrderContract.Effect.NavBack) {
            (navigator as k2.a_2).a.l()
        } else {
            if (effect !is PurchaseOrderContract.Effect.NavToPurchaseOrderDetail) {
                throw G0.e_2()
            }
            J1.a_2.F(
                navigator,
                PurchaseOrderDetailScreenDestination.invoke(effect.purchase),
                null,
                6,
            )
        }
    }
}
