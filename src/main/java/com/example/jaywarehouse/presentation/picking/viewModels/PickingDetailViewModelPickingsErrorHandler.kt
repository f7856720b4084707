/*
 * Turns an exception from the picking-list flow into a state update. invoke applies listError,
 * which sets loading back to Loading.NONE and stores the exception's message, so whichever loading
 * mode was in progress ends.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

// Handles a failure of the picking list flow.
internal class PickingDetailViewModelPickingsErrorHandler(
    private val viewModel: PickingDetailViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        viewModel.setState {
            listError(e, this)
        }
    }

    companion object {
        @JvmStatic
        fun listError(e: Throwable, state: PickingDetailContract.State) = with(state) {
            // The rows already in pickingList are kept, so a failed page load does not clear what
            // is shown.
            copy(
                loading = Loading.NONE,
                errorMessage = e.message ?: ""
            )
        }
    }
}
