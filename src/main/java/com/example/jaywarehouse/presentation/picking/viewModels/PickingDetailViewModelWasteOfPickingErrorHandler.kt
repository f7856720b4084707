/*
 * Handles an exception thrown upstream in the waste-saving flow by copying its message into
 * errorMessage and clearing isSavingWaste in a single state change. The collector argument is not
 * used. A Throwable without a message still clears isSavingWaste.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailViewModelWasteOfPickingErrorHandler(private val model: PickingDetailViewModel) :
    suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState { errorMessageState(e, this) }
    }

    private companion object {
        @JvmStatic
        fun errorMessageState(
            e: Throwable,
            state: PickingDetailContract.State
        ) = state.copy(
            errorMessage = e.message ?: "",
            isSavingWaste = false,
        )
    }
}
