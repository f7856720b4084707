/*
 * Handles each reply to a pallet confirm request. Every result first closes the dialog and clears
 * the selection. It is then mapped to an error, a toast or a server failure message, and any
 * Success also asks the view model to reload the pallet list. The companion functions are pure
 * State copies that emit applies in order, so the reset always lands before the outcome.
 */
package com.example.jaywarehouse.presentation.pallet

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

/** Collects the confirm result and reloads the pallet list once the server answered. */
internal class PalletConfirmResultCollector(
    private val viewModel: PalletConfirmViewModel,
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // This runs for every result, UnAuthorized included, so the dialog and confirming flag are
        // always cleared.
        viewModel.setSuspendedState { resetState(this) }
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { applyErrorResult(result, this) }
            is BaseResult.Success -> {
                // Success alone is not enough: null data or isSucceed false is treated as a
                // failure and shown through applyFailedMessage.
                if (result.data?.isSucceed == true) {
                    // With messages ["Pallet done"] the toast is "Pallet done". With null or empty
                    // messages it falls back to the fixed text.
                    viewModel.setSuspendedState { applyConfirmedSuccess(result, this) }
                } else {
                    viewModel.setSuspendedState { applyFailedMessage(result, this) }
                }

                // Runs after either branch, and both empty palletList and set page to 1, so the
                // reload refills the list from the start.
                viewModel.getPalletList(
                    keyword = viewModel.state.keyword,
                    page = viewModel.state.page,
                    sort = viewModel.state.sort,
                )
            }
            // Only the reset above applies here, and the list is not reloaded.
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun resetState(state: PalletConfirmContract.State) = state.copy(
            openConfirmDialog = false,
            selectedPallet = null,
            isConfirming = false,
        )

        /**
         * The cast is unchecked, so only pass a BaseResult.Error, as emit does.
         */
        @JvmStatic
        fun applyErrorResult(result: BaseResult<ResultMessageModel>, state: PalletConfirmContract.State) =
            state.copy(
                errorMessage = (result as BaseResult.Error).message,
            )

        /** Clears the list and goes back to the first page so it is loaded again. */
        @JvmStatic
        fun applyConfirmedSuccess(result: BaseResult<ResultMessageModel>, state: PalletConfirmContract.State) =
            state.copy(
                palletList = emptyList(),
                page = 1,
                toast = (result as BaseResult.Success).data?.messages?.firstOrNull()
                    ?: "Confirmed Successfully",
            )

        /** The server's message; the list is cleared and goes back to the first page too, as it is loaded again. */
        @JvmStatic
        fun applyFailedMessage(result: BaseResult<ResultMessageModel>, state: PalletConfirmContract.State) =
            state.copy(
                palletList = emptyList(),
                page = 1,
                errorMessage = (result as BaseResult.Success).data?.messages?.firstOrNull() ?: "Failed",
            )
    }
}
