/*
 * Reacts to each result of a delete request for the counting screen. emit first clears
 * selectedItem and isDeleting, then picks one outcome from the result: an error message, a
 * fallback message, or a toast with details emptied and page set to 1, followed by a getItems call
 * to load again.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

class CountingInceptionDeleteResultCollector(
    private val model: CountingInceptionViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Runs for every outcome, including UnAuthorized, so selection and busy flag are cleared
        // whatever the response.
        model.setSuspendedState { resetDeleteState(this) }

        when (value) {
            is BaseResult.Error -> model.setSuspendedState { deleteErrorState(value, this) }
            is BaseResult.Success -> {
                val data = value.data
                // A Success with no body or with isSucceed false counts as a failure; e.g. an
                // empty messages list gives the message "Failed".
                if (data == null || !data.isSucceed) {
                    model.setSuspendedState { deleteFallbackState(value, this) }
                } else {
                    // Clear the list and restart paging before reloading
                    model.setSuspendedState { deleteSuccessState(value, this) }
                    model.getItems()
                }
            }
            // Nothing beyond the reset done above.
            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        @JvmStatic
        fun resetDeleteState(state: CountingInceptionContract.State) = state.copy(selectedItem = null, isDeleting = false)

        @JvmStatic
        fun deleteErrorState(value: BaseResult<*>, state: CountingInceptionContract.State) = state.copy(errorMessage = (value as BaseResult.Error).message)

        @JvmStatic
        fun deleteFallbackState(value: BaseResult<ResultMessageModel>, state: CountingInceptionContract.State) =
            state.copy(errorMessage = (value as BaseResult.Success).data?.messages?.firstOrNull() ?: "Failed")

        /**
         * The first server message wins; with none, the fixed success text is used.
         */
        @JvmStatic
        fun deleteSuccessState(value: BaseResult<ResultMessageModel>, state: CountingInceptionContract.State) = state.copy(
            toast = (value as BaseResult.Success).data?.messages?.firstOrNull() ?: "Item deleted successfully.",
            details = emptyList(),
            page = 1
        )
    }
}
