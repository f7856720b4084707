/*
 * Turns an exception from the modify-picking flow into a state update. invoke, with the shape of a
 * Flow.catch block, applies modifyError, which clears isModifying and stores the exception's
 * message.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

// Handles a failure of the modify-picking flow.
internal class PickingDetailViewModelModifyPickingErrorHandler(
    private val viewModel: PickingDetailViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        // Unlike the complete-picking handler, this goes through the suspending setter
        // setSuspendedState.
        viewModel.setSuspendedState {
            modifyError(e, this)
        }
    }

    companion object {
        @JvmStatic
        fun modifyError(e: Throwable, state: PickingDetailContract.State) = with(state) {
            copy(
                isModifying = false,
                errorMessage = e.message ?: ""
            )
        }
    }
}
