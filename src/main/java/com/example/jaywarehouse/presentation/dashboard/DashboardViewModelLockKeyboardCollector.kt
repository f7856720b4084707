/*
 * Copies each Boolean the flow emits into isKeyboardLocked in the view model state, replacing the
 * previous value on every emission.
 */
package com.example.jaywarehouse.presentation.dashboard

import kotlinx.coroutines.flow.FlowCollector

@Suppress("DuplicatedCode")
internal class DashboardViewModelLockKeyboardCollector(
    private val viewModel: DashboardViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.setSuspendedState {
            copy(
                isKeyboardLocked = value,
            )
        }
    }
}
