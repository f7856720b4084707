/*
 * Writes each Boolean that a flow emits into the lockKeyboard field of the view model's state and
 * keeps every other field unchanged.
 */
package com.example.jaywarehouse.presentation.transfer.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelLockKeyboardCollector(
    private val viewModel: TransferViewModel
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.setSuspendedState {
            copy(
                lockKeyboard = value
            )
        }
    }
}
