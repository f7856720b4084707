/*
 * Handles each result of removing a pallet from the shipping on the detail screen. Before looking
 * at the result it drops the pallet chosen for deletion and hides the confirmation, so the dialog
 * closes whatever the outcome. A Success with isSucceed shows a toast and reloads the pallets,
 * while a refused Success or an Error sets isError.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingDetailDeletePalletResultCollector(
    private val viewModel: ShippingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Close the delete confirmation before handling the result
        viewModel.setSuspendedState { clearState(this) }
        when (val deleteResult = value) {
            is BaseResult.Success -> {
                val responseBody = deleteResult.data
                // Null data is handled as a refusal and gives an empty isError.
                if (responseBody != null && responseBody.isSucceed) {
                    viewModel.setSuspendedState { withSuccessMessage(deleteResult, this) }
                    // getPallets raises loading and reads the shipping again, so the removed
                    // pallet leaves the list once the new data arrives.
                    viewModel.getPallets()
                } else {
                    viewModel.setSuspendedState { withFirstMessage(deleteResult, this) }
                }
            }

            is BaseResult.Error -> {
                viewModel.setSuspendedState { withErrorMessage(deleteResult, this) }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        /**
         * This runs before every branch, including UnAuthorized.
         */
        @JvmStatic
        fun clearState(state: ShippingDetailContract.State) = state.copy(selectedForDelete = null, showDeleteConfirm = false)

        @JvmStatic
        fun withSuccessMessage(result: BaseResult<*>, state: ShippingDetailContract.State): ShippingDetailContract.State {
            // With an empty messages list the toast falls back to "Deleted Successfully". The
            // non-null cast relies on the null check in emit.
            val responseBody = (result as BaseResult.Success<*>).data as ResultMessageModel
            return state.copy(toast = responseBody.messages.firstOrNull() ?: "Deleted Successfully")
        }

        /**
         * For example, messages ["X"] sets isError to "X". Null data or no messages sets it to "".
         */
        @JvmStatic
        fun withFirstMessage(result: BaseResult<*>, state: ShippingDetailContract.State): ShippingDetailContract.State {
            val responseBody = (result as BaseResult.Success<*>).data as ResultMessageModel?
                    val errorMessage = responseBody?.messages?.firstOrNull() ?: ""
            return state.copy(isError = errorMessage)
        }

        /**
         * The cast holds only because emit calls this from the Error branch.
         */
        @JvmStatic
        fun withErrorMessage(result: BaseResult<*>, state: ShippingDetailContract.State) =
            state.copy(isError = (result as BaseResult.Error).message)
    }
}
