/*
 * Turns picking effects into navigation. As a FlowCollector, emit is called once for each effect,
 * opening the detail screen for the chosen row or popping the back stack.
 */
package com.example.jaywarehouse.presentation.picking

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector
import com.example.jaywarehouse.presentation.destinations.PickingDetailScreenDestination
import com.example.jaywarehouse.presentation.picking.contracts.PickingContract

internal class PickingScreenEffectCollector(
    private val navigator: DestinationsNavigator,
) : FlowCollector<PickingContract.Effect> {
    override suspend fun emit(value: PickingContract.Effect) {
        when (value) {
            is PickingContract.Effect.NavToPickingDetail -> navigator.navigate(PickingDetailScreenDestination(value.pick))
            // Leaves the picking screen by popping the back stack, with no arguments.
            PickingContract.Effect.NavBack -> navigator.popBackStack()
        }
    }

}
