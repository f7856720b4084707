/*
 * Handles each result of adding a scanned pallet to the shipping on the detail screen. Every
 * result first clears isScanning, which addPalletToShipping set before the request. A Success with
 * isSucceed shows a toast and reloads the pallets through getPallets. A refused Success puts the
 * first server message in isError, and an Error puts its text there too.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import Q0.F_2
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingDetailAddPalletResultCollector(
    private val viewModel: ShippingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState { clearState(this) }
        when (val addResult = value) {
            is BaseResult.Success -> {
                val responseBody = addResult.data
                // Null data is treated as refused, and withFirstMessage then sets isError to an
                // empty string.
                if (responseBody != null && responseBody.isSucceed) {
                    // Clear the pallet input and show the server's message
                    viewModel.setSuspendedState { withSuccessMessage(addResult, this) }
                    // Pallets are reloaded after the toast state is requested, using the keyword
                    // and sort in state at that moment.
                    viewModel.getPallets()
                } else {
                    viewModel.setSuspendedState { withFirstMessage(addResult, this) }
                }
            }

            is BaseResult.Error -> {
                viewModel.setSuspendedState { withErrorMessage(addResult, this) }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun clearState(state: ShippingDetailContract.State) = state.copy(isScanning = false)

        @JvmStatic
        fun withSuccessMessage(result: BaseResult<*>, state: ShippingDetailContract.State): ShippingDetailContract.State {
            // The non-null cast relies on emit having checked responseBody first. A success with
            // an empty messages list shows the toast "Added Successfully".
            val responseBody = (result as BaseResult.Success<*>).data as ResultMessageModel
            return state.copy(
                            barcode = F_2(null, 0L, 7),
                            toast = responseBody.messages.firstOrNull() ?: "Added Successfully"
                        )
        }

        /**
         * For example, messages ["X", "Y"] sets isError to "X". Null data or an empty list sets it
         * to "".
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
