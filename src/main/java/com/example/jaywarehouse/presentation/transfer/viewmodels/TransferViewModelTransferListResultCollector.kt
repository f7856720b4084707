/*
 * Folds each transfer-list page result into the view model state. Every result first clears
 * isLoading. After that, an error sets the message, a success appends its rows to transferList,
 * and UnAuthorized changes nothing more. Because rows are appended rather than replaced, the list
 * grows with each page that arrives.
 */
package com.example.jaywarehouse.presentation.transfer.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.transfer.models.TransferModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract
import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelTransferListResultCollector(
    private val viewModel: TransferViewModel
): FlowCollector<BaseResult<TransferModel>> {

    override suspend fun emit(result: BaseResult<TransferModel>) {
        // Clearing the loading state before the branch means isLoading ends at NONE even for
        // UnAuthorized.
        viewModel.setSuspendedState { clearLoading(this) }
        when (result) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState { applyError(result, this) }
            }
            is BaseResult.Success -> {
                viewModel.setSuspendedState { applySuccess(result, this) }
            }
            BaseResult.UnAuthorized -> {}
        }
    }

    /**
     * For example, with 20 rows already shown and a success carrying 10 more, transferList becomes
     * the 20 followed by the 10. A success with null data appends nothing.
     */
    companion object {
        @JvmStatic
        fun clearLoading(state: TransferContract.State) = state.copy(
            isLoading = Loading.NONE
        )

        @JvmStatic
        fun applyError(result: BaseResult<TransferModel>, state: TransferContract.State) = state.copy(
            message = (result as BaseResult.Error).message
        )

        /** The page that came, after the rows already shown. */
        @JvmStatic
        fun applySuccess(result: BaseResult<TransferModel>, state: TransferContract.State) = state.copy(
            transferList = state.transferList.plus((result as BaseResult.Success).data?.rows ?: emptyList()),
            isLoading = Loading.NONE
        )
    }
}
