/*
 * Handles each dashboard effect collected from a flow. A Navigate effect passes its destination
 * and the held navigator to a_2.F. RestartActivity calls restartActivity on the held MainActivity,
 * and emit returns once that call finishes.
 */
package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.MainActivity
import com.example.jaywarehouse.data.common.utils.restartActivity
import J1.a_2
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

internal class DashboardScreenEffectCollector(
    internal val navigator: DestinationsNavigator,
    internal val activity: MainActivity,
) : FlowCollector<DashboardContract.Effect> {
    override suspend fun emit(
        value: DashboardContract.Effect,
    ) {
        when (value) {
            is DashboardContract.Effect.Navigate -> a_2.F(navigator, value.destination, null, 6)
            DashboardContract.Effect.RestartActivity -> activity.restartActivity()
        }
    }
}
