/*
 * Turns an exception thrown by the confirm request flow into view model state, through the view
 * model's suspending setter. The state change itself is a pure copy in the companion, so it can be
 * applied to any State value.
 */
package com.example.jaywarehouse.presentation.pallet

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

/** Catch handler of the confirm flow: shows the error and closes the confirm dialog. */
internal class PalletConfirmErrorHandler(
    private val viewModel: PalletConfirmViewModel,
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel>>, e: Throwable) {
        // The lambda runs with the current State as receiver, so this is the state being replaced.
        viewModel.setSuspendedState { applyErrorMessage(e, this) }
    }

    companion object {
        /**
         * A throwable without a message gives an empty errorMessage. The dialog flag, selection
         * and confirming flag are reset too, so a thrown error never leaves the dialog open.
         */
        @JvmStatic
        fun applyErrorMessage(message: Throwable, state: PalletConfirmContract.State) = state.copy(
            errorMessage = message.message.orEmpty(),
            openConfirmDialog = false,
            selectedPallet = null,
            isConfirming = false,
        )
    }
}
