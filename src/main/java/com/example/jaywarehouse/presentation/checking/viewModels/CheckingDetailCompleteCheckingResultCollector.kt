/*
 * Applies each result of the complete-checking request to CheckingDetailViewModel. Every emission
 * first clears refreshOperation. A Success whose data reports isSucceed then resets the form and
 * list and reloads through getCheckings, any other Success shows a refusal message, and an Error
 * shows its message. Other BaseResult cases change nothing beyond the cleared flag, and the
 * companion builders only copy State.
 */
package com.example.jaywarehouse.presentation.checking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailCompleteCheckingResultCollector(
    private val viewModel: CheckingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState {
            operationDoneState(this)
        }

        // A Success with null data fails the isSucceed check and goes to the refusal branch.
        when (value) {
            is BaseResult.Success -> {
                // Succeeded: reset the form, show the message and reload the list
                if (value.data?.isSucceed == true) {
                    viewModel.setSuspendedState {
                        succeededState(value, this)
                    }

                    // Runs after the reset, so the reloaded rows are appended to an emptied list
                    // rather than to the old rows, and the page it reads is the reset value 1 once
                    // setSuspendedState has applied it.
                    viewModel.getCheckings(
                        customerId = viewModel.row.customerID,
                        keyword = viewModel.state.keyword,
                        page = viewModel.state.page,
                        sort = viewModel.state.sort
                    )
                } else {
                    // Not succeeded: show the first message as an error
                    viewModel.setSuspendedState {
                        refusedState(value, this)
                    }
                }
            }

            is BaseResult.Error -> {
                viewModel.setState {
                    errorState(value, this)
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Expects a Success and throws ClassCastException for any other result. With three
         * messages only the first is shown, and with none or with null data "Completed
         * successfully" is used.
         */
        @JvmStatic
        fun succeededState(value: BaseResult<*>, state: CheckingDetailContract.State) = state.copy(
            checkingList = emptyList(),
            count = TextFieldValue(),
            barcode = TextFieldValue(),
            isLoading = Loading.LOADING,
            selectedChecking = null,
            showSheet = false,
            page = 1,
            succeededMessage = (value as BaseResult.Success<*>).data.let { it as? ResultMessageModel }?.messages?.firstOrNull()
                ?: "Completed successfully",
            selectedPallet = null,
            palletNumber = TextFieldValue(),
            palletQuantity = TextFieldValue()
        )

        /**
         * Also expects a Success, and shows its first message or "Failed" when there is none.
         */
        @JvmStatic
        fun refusedState(value: BaseResult<*>, state: CheckingDetailContract.State) = state.copy(
            errorMessage = ((value as BaseResult.Success<*>).data as? ResultMessageModel)?.messages?.firstOrNull() ?: "Failed"
        )

        /**
         * Expects an Error and copies its message.
         */
        @JvmStatic
        fun errorState(value: BaseResult<*>, state: CheckingDetailContract.State) = state.copy(
            errorMessage = (value as BaseResult.Error).message
        )

        @JvmStatic
        fun operationDoneState(state: CheckingDetailContract.State) = state.copy(refreshOperation = false)
    }
}
