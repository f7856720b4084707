package com.example.jaywarehouse.presentation.picking

import com.example.jaywarehouse.presentation.destinations.DashboardScreenDestination
import com.example.jaywarehouse.presentation.destinations.PickingScreenDestination
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.popUpTo
import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailScreenPickingDetailScreenClosure2x1(
    private val navigator: DestinationsNavigator
) : FlowCollector<PickingDetailContract.Effect> {
    override suspend fun emit(value: PickingDetailContract.Effect) {
        when (value) {
            PickingDetailContract.Effect.NavBack -> {
                navigator.popBackStack()
            }

            PickingDetailContract.Effect.NavToDashboard -> {
                navigator.navigate(DashboardScreenDestination) {
                    popUpTo(PickingScreenDestination) {
                        inclusive = true
                    }
                }
            }
        }
    }
}
