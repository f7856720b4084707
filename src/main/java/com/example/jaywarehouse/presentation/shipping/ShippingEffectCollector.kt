/*
 * Sends each effect from the shipping screen to the navigator: NavBack calls l() on the navigator
 * cast to k2.a_2, and NavToShippingDetail passes the destination built from the effect's shipping
 * to J1.a_2.F.
 */
package com.example.jaywarehouse.presentation.shipping

import com.example.jaywarehouse.presentation.destinations.ShippingDetailScreenDestination
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingEffectCollector(private val navigator: DestinationsNavigator) : FlowCollector<ShippingContract.Effect> {
    override suspend fun emit(t: ShippingContract.Effect) {
        when (t) {
            ShippingContract.Effect.NavBack -> {
                (this.navigator as k2.a_2).a.l()
            }

            is ShippingContract.Effect.NavToShippingDetail -> {
                // The destination is built from t.shipping and sent as it is, with null and 6 as
                // the other two arguments.
                J1.a_2.F(this.navigator, ShippingDetailScreenDestination.invoke(t.shipping), null, 6)
            }
        }
    }
}
