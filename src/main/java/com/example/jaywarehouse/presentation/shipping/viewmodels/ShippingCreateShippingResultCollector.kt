/*
 * Handles each result of the create-shipping request on the shipping list screen. Every result
 * first clears isCreatingShipping. An Error puts its text in message. A Success whose data says
 * isSucceed closes the add dialog, empties the list, resets to page 1 and asks the view model to
 * fetch shippings again. Any other Success shows the first server message, and UnAuthorized gets
 * only the reset.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for creating shipping
 */
internal class ShippingCreateShippingResultCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    /**
     * Each state change is one of the companion functions below. They take the current state and
     * return a copy, and emit only chooses which to apply and in what order.
     */
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState { resetState(this) }
        // Success data may be null. Only data whose isSucceed is true counts as created, so null
        // data takes the refusal branch and yields an empty message.
        when (value) {
            is BaseResult.Error -> {
                // Handle error
                viewModel.setSuspendedState { withErrorMessage(value, this) }
                // The Error branch leaves the list and paging as they were.
                return
            }

            is BaseResult.Success -> {
                // Handle success
                if (value.data?.isSucceed == true) {
                    // Reload the shipping list from the first page
                    viewModel.setSuspendedState { withLoadingState(this) }
                    // The list must be emptied first because the list collector appends each page
                    // to shippingList. The arguments are read from viewModel.state after the
                    // loading copy is requested, so keyword and sort stay as the user set them.
                    viewModel.getShipping(
                        viewModel.state.keyword,
                        viewModel.state.page,
                        viewModel.state.sort
                    )
                } else {
                    // Handle failure
                    viewModel.setSuspendedState { withRefusalMessage(value, this) }
                }
            }

            // Nothing changes beyond the reset at the top.
            BaseResult.UnAuthorized -> {
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun resetState(state: ShippingContract.State) = state.copy(isCreatingShipping = false)

        /**
         * The cast holds only because emit calls this from the Error branch. Any other result
         * would throw ClassCastException.
         */
        @JvmStatic
        fun withErrorMessage(value: BaseResult<*>, state: ShippingContract.State) = state.copy(message = (value as BaseResult.Error).message)

        /** The created shipping shows: the sheet closes and the list is read again from its first page. */
        @JvmStatic
        fun withLoadingState(state: ShippingContract.State) = state.copy(
                            page = 1,
                            loadingState = Loading.LOADING,
                            shippingList = emptyList(),
                            showAddDialog = false,
                        )

        /** A refused shipping: the server's message. */
        @JvmStatic
        fun withRefusalMessage(value: BaseResult<*>, state: ShippingContract.State) =
            state.copy(message = ((value as BaseResult.Success<*>).data as ResultMessageModel?)?.messages?.firstOrNull() ?: "")
    }
}
