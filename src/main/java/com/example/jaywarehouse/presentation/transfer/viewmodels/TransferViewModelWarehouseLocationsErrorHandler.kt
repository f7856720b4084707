/*
 * Handles a failed warehouse-location flow by copying the exception's message, which is empty when
 * it is null, into the view model state. The collector argument of this catch-shaped function goes
 * unused.
 */
package com.example.jaywarehouse.presentation.transfer.viewmodels

import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelWarehouseLocationsErrorHandler<T>(
    private val viewModel: TransferViewModel
): suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, e: Throwable) {
        viewModel.setSuspendedState { applyError(e, this) }
    }

    companion object {
        @JvmStatic
        fun applyError(e: Throwable, state: TransferContract.State) = state.copy(
            message = e.message.orEmpty()
        )
    }
}
