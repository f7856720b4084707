/*
 * Routes cycle-count effects to navigation: a detail effect becomes a navigation call carrying a
 * CycleDetailScreenDestination built from the effect's item, and a back effect becomes a call
 * through the navigator cast to k2.a_2.
 */
package com.example.jaywarehouse.presentation.cycle_count

import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract
import com.example.jaywarehouse.presentation.destinations.CycleDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

internal class CycleEffectCollector(
    private val navigator: DestinationsNavigator,
) : FlowCollector<CycleCountContract.Effect> {
    override suspend fun emit(value: CycleCountContract.Effect): Unit {

        when (value){
            is CycleCountContract.Effect.NavToCycleCountDetail -> J1.a_2.F(navigator, CycleDetailScreenDestination(value.item), null, 6)
            CycleCountContract.Effect.NavBack -> (navigator as k2.a_2).a.l()
        }
    }
}
