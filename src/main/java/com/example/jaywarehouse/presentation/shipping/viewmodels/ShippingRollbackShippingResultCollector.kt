/*
 * Applies the outcome of a rollback request. Every result first clears selectedRollbackShipping
 * and isRollbackLoading. An error puts its message into errorMessage. A success whose body reports
 * isSucceed sets updateMessage, empties the list and calls getShipping again; any other success
 * shows the body's first message in errorMessage. Unauthorized results get only the reset.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingRollbackShippingResultCollector(private val viewModel: ShippingViewModel) :
    FlowCollector<BaseResult<ResultMessageModel?>> {
    override suspend fun emit(result: BaseResult<ResultMessageModel?>) {
        // Close the rollback prompt before handling the result
        viewModel.setSuspendedState { resetState(this) }

        when (result) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState { withErrorMessage(result, this) }
            }

            is BaseResult.Success -> {
                // Only an explicit true counts; a null body or a null isSucceed falls to the else
                // branch.
                if (result.data?.isSucceed == true) {
                    // Reset paging and reload the list from the first page
                    viewModel.setSuspendedState { withSuccessMessage(result, this) }
                    // Keyword and sort come from the current state, so the reload repeats the
                    // user's current search and order.
                    viewModel.getShipping(
                        keyword = viewModel.state.keyword,
                        page = viewModel.state.page,
                        sort = viewModel.state.sort
                    )
                } else {
                    // Shows the body's first message, or an empty string when the body has none.
                    viewModel.setSuspendedState { withMessageOrEmpty(result, this) }
                }
            }

            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        @JvmStatic
        fun resetState(state: ShippingContract.State) = state.copy(
                selectedRollbackShipping = null,
                isRollbackLoading = false,
            )

        @JvmStatic
        fun withErrorMessage(result: BaseResult<*>, state: ShippingContract.State) = state.copy(
                        errorMessage = (result as BaseResult.Error).message,
                    )

        /**
         * With messages ["A", "B"], updateMessage becomes "A"; with null or empty messages, the
         * fixed fallback text is used. The reducer sets loading, a field separate from the
         * loadingState that the view model's reducers use.
         */
        @JvmStatic
        fun withSuccessMessage(value: BaseResult<*>, state: ShippingContract.State): ShippingContract.State {
            // Only valid for a Success; another subtype throws ClassCastException.
            val result = value as BaseResult.Success<ResultMessageModel?>
            return state.copy(
                            page = 1,
                            loading = Loading.LOADING,
                            updateMessage = result.data?.messages?.firstOrNull()
                                ?: "UnConfirm completed successfully.",
                            shippingList = emptyList(),
                        )
        }

        @JvmStatic
        fun withMessageOrEmpty(value: BaseResult<*>, state: ShippingContract.State): ShippingContract.State {
            val result = value as BaseResult.Success<ResultMessageModel?>
            return state.copy(
                            errorMessage = result.data?.messages?.firstOrNull() ?: "",
                        )
        }
    }
}
