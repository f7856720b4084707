/*
 * Maps the outcome of a confirm-loading request onto the loading detail view model's state. The
 * saving flag is cleared first, whatever the outcome. A Success whose payload reports success
 * empties the details, resets to page 1 and sets a toast, then asks the model to fetch details
 * again. Any other Success, or an Error, only sets the error text. The companion functions are
 * pure state transforms that are passed to the model's setState and setSuspendedState.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingDetailViewModelConfirmLoadingResultCollector(
    private val model: LoadingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState { savingDone(this) }
        when (val result = value) {
            is BaseResult.Success -> {
                // A null payload counts as refused, because null == true is false.
                if (result.data?.isSucceed == true) {
                    // Reset the list and paging so the details are loaded again from the start
                    model.setSuspendedState { confirmed(result, this) }
                    // This runs after the reset, so the reload starts from page 1 with an empty
                    // list instead of appending to the old rows.
                    model.getDetails()
                } else {
                    model.setSuspendedState { refused(result, this) }
                }
            }

            is BaseResult.Error -> {
                model.setState { applyError(result, this) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun savingDone(state: LoadingDetailContract.State) = state.copy(onSaving = false)

        @JvmStatic
        fun confirmed(result: BaseResult<*>, state: LoadingDetailContract.State) = state.copy(
            details = emptyList(),
            selectedDetail = null,
            page = 1,
            toast = ((result as BaseResult.Success).data as ResultMessageModel).messages.firstOrNull()
                ?: "Completed successfully."
        )

        /**
         * The safe cast makes a payload of another type, or a null or empty message list, fall
         * back to "Failed".
         */
        @JvmStatic
        fun refused(result: BaseResult<*>, state: LoadingDetailContract.State) = state.copy(
            error = ((result as BaseResult.Success).data as? ResultMessageModel)?.messages?.firstOrNull() ?: "Failed"
        )

        @JvmStatic
        fun applyError(result: BaseResult<*>, state: LoadingDetailContract.State) =
            state.copy(error = (result as BaseResult.Error).message)
    }
}
