/*
 * Marks each hidden dashboard entry visible, one entry at a time. An entry the current permissions
 * allow waits first, and the wait grows with its position. An entry that is denied, or one read
 * while permissions are null, is shown with no wait.
 */
package com.example.jaywarehouse.presentation.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Suppress("DuplicatedCode")
internal class DashboardViewModelDashboardsReveal(
    private val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.dashboardsVisibility.entries.forEachIndexed { index, (item, isVisible) ->
            if (isVisible) return@forEachIndexed

            with(viewModel.state.accessPermissions) {
                // Each delay runs after the one before it, so the waits add up. With entries 1, 2
                // and 3 all allowed, the waits are 10, 20 and 30 ms, and the last entry appears
                // about 60 ms after the start.
                if (this != null && checkAccess(item)) {
                    // Reveal accessible items one after another, staggered by position.
                    delay(index * 10L)
                }
            }

            // The map is read again from the current state, not the map being iterated, so the
            // entries set visible in earlier steps are kept.
            val updatedVisibility = viewModel.state.dashboardsVisibility.toMutableMap().apply {
                set(item, true)
            }
            viewModel.setSuspendedState {
                copy(
                    dashboardsVisibility = updatedVisibility,
                )
            }
        }
    }
}
