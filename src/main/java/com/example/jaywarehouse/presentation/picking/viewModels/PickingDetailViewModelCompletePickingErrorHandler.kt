/*
 * Turns an exception from the complete-picking flow into a state update, through a handler with
 * the shape of a Flow.catch block whose invoke applies the static completeError reducer.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

// Handles a failure of the complete-picking flow.
internal class PickingDetailViewModelCompletePickingErrorHandler(
    private val viewModel: PickingDetailViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        viewModel.setState {
            completeError(e, this)
        }
    }

    companion object {
        @JvmStatic
        fun completeError(e: Throwable, state: PickingDetailContract.State) = with(state) {
            // It ends the completing state even when the throwable carries no message, because a
            // null message is replaced and never stored.
            copy(
                isCompleting = false,
                errorMessage = e.message ?: ""
            )
        }
    }
}
