/*
 * Runs as a suspend function that makes each hidden cross-dock dashboard entry visible in turn and
 * writes every change back through the view model's state.
 */
package com.example.jaywarehouse.presentation.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Reveals hidden cross-dock dashboard items one by one, each delayed by 70 ms per position.
internal class DashboardViewModelCrossDockDashboardsReveal(
    private val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.crossDockDashboardsVisibility.entries.forEachIndexed { index, entry ->
            if (!entry.value) {
                // The delays add up: if the hidden entries sit at indices 1 and 2, they appear
                // about 70 ms and then 210 ms after the start.
                delay(index * 70L)
                // Copies the current map rather than the starting snapshot, so entries revealed
                // earlier stay visible.
                val newMap = viewModel.state.crossDockDashboardsVisibility.toMutableMap()
                newMap[entry.key] = true
                viewModel.setSuspendedState { updateVisibility(newMap) }
            }
        }
    }
}

private fun DashboardContract.State.updateVisibility(map: Map<String, Boolean>) =
    copy(
        crossDockDashboardsVisibility = map
    )
