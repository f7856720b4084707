package com.example.jaywarehouse.presentation.checking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailViewModelCompleteCheckingClosure7x2(
    private val viewModel: CheckingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState {
            copy(refreshOperation = false)
        }

        when (value) {
            is BaseResult.Success -> {
                // Succeeded: reset the form, show the message and reload the list
                if (value.data?.isSucceed() == true) {
                    viewModel.setSuspendedState {
                        copy(
                            checkingList = emptyList(),
                            count = TextFieldValue(),
                            barcode = TextFieldValue(),
                            isLoading = Loading.LOADING,
                            selectedChecking = null,
                            page = 1,
                            succeededMessage = value.data!!.messages.firstOrNull() ?: "Completed successfully",
                            selectedPallet = null,
                            selectedPalletType = null,
                            palletNumber = TextFieldValue(),
                            palletQuantity = TextFieldValue()
                        )
                    }

                    viewModel.getCheckings(
                        customerId = viewModel.row.customerID,
                        keyword = viewModel.state.keyword,
                        page = viewModel.state.page,
                        sort = viewModel.state.sort
                    )
                } else {
                    // Not succeeded: show the first message as an error
                    viewModel.setSuspendedState {
                        copy(
                            errorMessages = value.data?.messages?.firstOrNull() ?: "Failed"
                        )
                    }
                }
            }

            is BaseResult.Error -> {
                viewModel.setState {
                    copy(
                        errorMessages = value.message
                    )
                }
            }

            else -> {}
        }
    }
}
