/*
 * Turns pallet confirm effects into navigation: a NavBack effect emitted into this collector calls
 * the navigator after casting it to k2.a_2.
 */
package com.example.jaywarehouse.presentation.pallet

import kotlinx.coroutines.flow.FlowCollector
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class PalletEffectCollector(private val navigator: DestinationsNavigator) : FlowCollector<PalletConfirmContract.Effect> {
    override suspend fun emit(value: PalletConfirmContract.Effect) {
        when (value) {
            // The cast throws ClassCastException for any other navigator type.
            PalletConfirmContract.Effect.NavBack -> (navigator as k2.a_2).b()
        }
    }
}
