/*
 * Turns counting-list effects into navigation calls: a detail effect opens the counting detail
 * screen for the row it carries, and a back effect moves up the stack.
 */
package com.example.jaywarehouse.presentation.counting

import com.example.jaywarehouse.presentation.counting.contracts.CountingContract
import com.example.jaywarehouse.presentation.destinations.CountingDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

internal class CountingEffectCollector(
    private val navigator: DestinationsNavigator,
    private val isCrossDock: Boolean
) : FlowCollector<CountingContract.Effect> {

    override suspend fun emit(value: CountingContract.Effect) {
        when (value) {
            is CountingContract.Effect.NavToReceivingDetail -> {
                navigator.navigate(
                    CountingDetailScreenDestination(
                        value.receivingRow,
                        isCrossDock
                    )
                )
            }

            CountingContract.Effect.NavBack -> navigator.navigateUp()
        }
    }

}
