package com.example.jaywarehouse.presentation.manual_putaway

import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract

import o2.n_2

internal class ManualPutawayDetailEffectCollector(
    internal val navigator: k2.c_2
) : N2.g_2<Any?> {

    suspend fun emit(effect: ManualPutawayDetailContract.Effect): Any {
        // NavBack is the only effect handled here
        if (effect != ManualPutawayDetailContract.Effect.NavBack) {
            throw G0.e_2()
        }
        (navigator as k2.a_2).b()
        return n_2.a
    }

    override suspend fun emit(value: Any?) {
        emit(value as ManualPutawayDetailContract.Effect)
    }
}
