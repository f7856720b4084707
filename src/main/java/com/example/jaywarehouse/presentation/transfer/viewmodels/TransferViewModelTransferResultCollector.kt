/*
 * Turns the repository's answer to a transfer into view-model state. isTransferring is cleared for
 * every result, an error sets the message, and a success closes and empties the sheet, sets the
 * toast and reloads the list from page one.
 */
package com.example.jaywarehouse.presentation.transfer.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

/** The answer to a transfer: its message shows, and a done transfer closes the sheet and loads the list again. */
internal class TransferViewModelTransferResultCollector(
    private val viewModel: TransferViewModel
): FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // Done before the branch, so an UnAuthorized answer also ends the transferring flag.
        viewModel.setSuspendedState { clearLoading(this) }
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { applyError(result, this) }
            is BaseResult.Success -> {
                // hideSheet clears the selected row and every sheet input, as well as hiding the
                // sheet.
                viewModel.setSuspendedState { hideSheet(this) }
                viewModel.setSuspendedState { applySuccess(result, this) }
                viewModel.reload()
            }
            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        @JvmStatic
        fun clearLoading(state: TransferContract.State) = state.copy(isTransferring = false)

        @JvmStatic
        fun hideSheet(state: TransferContract.State) =
            TransferViewModel.clearSelectedTransfer(TransferViewModel.hideBottomSheet(state))

        @JvmStatic
        fun applyError(result: BaseResult<ResultMessageModel>, state: TransferContract.State) =
            state.copy(message = (result as BaseResult.Error).message)

        /**
         * The toast is the first of data's messages, or "Transferred" when data, its messages or
         * the list is null or empty.
         */
        @JvmStatic
        fun applySuccess(result: BaseResult<ResultMessageModel>, state: TransferContract.State) =
            state.copy(toast = (result as BaseResult.Success).data?.messages?.firstOrNull() ?: "Transferred")
    }
}
