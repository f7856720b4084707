/*
 * Turns one-off effects from the shipping detail screen into navigation calls on the given
 * navigator, handling each effect as it is passed to emit.
 */
package com.example.jaywarehouse.presentation.shipping

import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

// Reacts to one-off effects of the shipping detail screen
internal class ShippingDetailEffectCollector(
    private val navigator: DestinationsNavigator,
) : FlowCollector<ShippingDetailContract.Effect> {
    override suspend fun emit(effect: ShippingDetailContract.Effect) {
        when (effect) {
            // The navigator is cast to a concrete type before the call, so the instance passed in
            // must be of that type.
            ShippingDetailContract.Effect.NavBack -> (navigator as k2.a_2).b()
        }
    }
}
