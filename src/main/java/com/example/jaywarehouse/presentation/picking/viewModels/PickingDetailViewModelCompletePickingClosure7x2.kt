package com.example.jaywarehouse.presentation.picking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailViewModelCompletePickingClosure7x2(
    private val viewModel: PickingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState {
            copy(
                isCompleting = false
            )
        }
        when (result) {
            is BaseResult.Success -> {
                val isSucceeded =
                    result.data?.isSucceed ?: false
                if (isSucceeded) {
                    // Reset the inputs and the list, then reload from the first page.
                    viewModel.setSuspendedState {
                        copy(
                            toast = result.data?.messages?.firstOrNull() ?: "Completed Successfully",
                            pickingList = emptyList(),
                            location = TextFieldValue(),
                            selectedPick = null,
                            barcode = TextFieldValue(),
                            page = 1
                        )
                    }
                    viewModel.getPickings()
                } else {
                    viewModel.setSuspendedState {
                        copy(
                            errorMessage = result.data?.messages?.lastOrNull() ?: "Failed"
                        )
                    }
                }
            }

            is BaseResult.Error -> {
                viewModel.setState {
                    copy(
                        errorMessage = result.message
                    )
                }
            }

            else -> {}
        }
    }

}
