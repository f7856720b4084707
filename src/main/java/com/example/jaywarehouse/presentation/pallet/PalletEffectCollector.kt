package com.example.jaywarehouse.presentation.pallet

import kotlinx.coroutines.flow.FlowCollector

class PalletEffectCollector(private val navigator: k2.c_2) : FlowCollector<PalletConfirmContract.Effect> {
    override suspend fun emit(value: PalletConfirmContract.Effect) {
        when (value) {
            PalletConfirmContract.Effect.NavBack -> (navigator as k2.a_2).b()
        }
    }
}
