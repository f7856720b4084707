/*
 * Handles one-shot screen effects through the navigator. The untyped emit casts each value to an
 * Effect, and the typed emit calls b() on the navigator, cast to k2.a_2, for NavBack.
 */
package com.example.jaywarehouse.presentation.manual_putaway

import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector


internal class ManualPutawayDetailEffectCollector(
    internal val navigator: DestinationsNavigator
) : FlowCollector<Any?> {

    suspend fun emit(effect: ManualPutawayDetailContract.Effect): Any {
        // NavBack is the only effect handled here
        if (effect != ManualPutawayDetailContract.Effect.NavBack) {
            // Any other Effect value throws NoWhenBranchMatchedException.
            throw NoWhenBranchMatchedException()
        }
        (navigator as k2.a_2).b()
        return Unit
    }

    override suspend fun emit(value: Any?) {
        // A value that is not an Effect fails the cast with ClassCastException before anything
        // else happens.
        emit(value as ManualPutawayDetailContract.Effect)
    }
}
