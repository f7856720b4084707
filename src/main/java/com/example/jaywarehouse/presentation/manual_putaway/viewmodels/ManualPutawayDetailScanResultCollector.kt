/*
 * Receives each result of a putaway scan submission and maps it onto the view model's state
 * through pure companion builders. Every result first clears isScanning. An error stores its
 * message. A success whose payload reports success clears the inputs and list, returns to page 1
 * in loading state, then reloads details. Any other success shows the server's first message as an
 * error.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector

class ManualPutawayDetailScanResultCollector (private val viewModel: ManualPutawayDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {

    companion object {
        @JvmStatic
        fun toErrorState(result: BaseResult<ResultMessageModel>, currentState: ManualPutawayDetailContract.State) =
            currentState.copy(errorMessage = (result as BaseResult.Error).message)


        @JvmStatic
        fun toSuccessState(result: BaseResult<ResultMessageModel>, currentState: ManualPutawayDetailContract.State) =
            currentState.copy(
                successMessage = (result as BaseResult.Success).data?.messages?.firstOrNull()
                    ?: "Added Successfully",
                loadingState = Loading.LOADING,
                requestItems = emptySet(),
                quantity = TextFieldValue(),
                availableQtyItem = TextFieldValue(),
                allocatedQtyItem = TextFieldValue(),
                details = emptyList(),
                page = 1,
            )

        @JvmStatic
        fun toFailedState(result: BaseResult<ResultMessageModel>, currentState: ManualPutawayDetailContract.State) =
            currentState.copy(
                errorMessage = (result as BaseResult.Success).data?.messages?.firstOrNull()
                    ?: "Failed",
            )


        @JvmStatic
        fun resetState(currentState: ManualPutawayDetailContract.State,) =
            currentState.copy(
                isScanning = false,
            )
    }

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // This runs before the when, so every branch, UnAuthorized included, ends with scanning
        // off.
        viewModel.setSuspendedState { resetState(this) }
        when (result) {
            is BaseResult.Error ->
                viewModel.setSuspendedState {
                    toErrorState(result, this)
                }

            is BaseResult.Success -> {

                val data = result.data
                if (data != null && data.isSucceed()) {
                    viewModel.setSuspendedState { toSuccessState(result, this) }
                    // The reload runs after the state reset, so it fetches page 1 into an empty
                    // list.
                    viewModel.getManualPutawayDetails()
                } else {
                    viewModel.setSuspendedState { toFailedState(result, this) }
                }
            }

            // Only the earlier reset applies here; no message is set.
            BaseResult.UnAuthorized -> {
            }
        }
    }
}
