/*
 * Maps inception-screen effects to navigation; the only branch handled, NavBack, pops the back
 * stack.
 */
package com.example.jaywarehouse.presentation.counting

import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

internal class CountingInceptionEffectCollector(private val navigator: DestinationsNavigator) :
    FlowCollector<CountingInceptionContract.Effect> {
    override suspend fun emit(value: CountingInceptionContract.Effect) {
        when (value) {
            CountingInceptionContract.Effect.NavBack -> {
                // popBackStack removes the current entry, while the counting list collector uses
                // navigateUp for its own back effect.
                navigator.popBackStack()
            }
        }
    }
}
