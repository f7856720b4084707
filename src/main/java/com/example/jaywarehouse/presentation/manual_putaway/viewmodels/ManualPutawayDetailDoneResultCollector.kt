/*
 * Handles each result of the done request in two state steps. It first clears showDoneConfirm,
 * then picks the next step from the result kind. An error sets the error text, an unauthorized
 * result adds nothing, and a success is split on the payload's isSucceed flag. On a positive flag,
 * state gets a success message, an empty detail list, page 1 and loading, and then the view model
 * fetches the details again. Otherwise the first server message is shown as an error. The
 * companion functions hold the pure State transformations that emit applies through
 * setSuspendedState.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class ManualPutawayDetailDoneResultCollector(
    private val model: ManualPutawayDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Close the confirmation before handling the result
        model.setSuspendedState {
            resetState(this)
        }

        when (value) {
            is BaseResult.Error -> {
                model.setSuspendedState {
                    withErrorMessage(value, this)
                }
            }

            BaseResult.UnAuthorized -> Unit

            is BaseResult.Success -> {
                val payload = value.data
                // A null payload and an isSucceed of false both take the failure branch.
                if (payload?.isSucceed() == true) {
                    // Reset paging and reload the details from the first page
                    model.setSuspendedState {
                        withDoneMessage(value, this)
                    }
                    model.getManualPutawayDetails()
                } else {
                    model.setSuspendedState {
                        withFirstMessageOrEmpty(value, this)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun resetState(state: ManualPutawayDetailContract.State) = with(state) {
            copy(showDoneConfirm = false)
        }

        @JvmStatic
        fun withErrorMessage(value: BaseResult<ResultMessageModel>, state: ManualPutawayDetailContract.State) = with(state) {
            // The cast throws for any other result kind, and emit calls this only in the Error
            // branch.
            value as BaseResult.Error
            copy(errorMessage = value.message)
        }

        @JvmStatic
        fun withDoneMessage(value: BaseResult<ResultMessageModel>, state: ManualPutawayDetailContract.State) = with(state) {
            value as BaseResult.Success
            copy(
                loadingState = Loading.LOADING,
                successMessage = value.data?.messages?.firstOrNull()
                    ?: "Done Successfully",
                details = emptyList(),
                page = 1,
                selectedForRemove = null
            )
        }

        @JvmStatic
        fun withFirstMessageOrEmpty(value: BaseResult<ResultMessageModel>, state: ManualPutawayDetailContract.State) = with(state) {
            value as BaseResult.Success
            copy(
                errorMessage = value.data?.messages?.firstOrNull()
                    ?: "Failed"
            )
        }
    }
}
