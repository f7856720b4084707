package com.example.jaywarehouse.presentation.checking.viewModels

import com.example.jaywarehouse.data.checking.models.CheckingListModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailViewModelGetCheckingsClosure1x2(
    private val viewModel: CheckingDetailViewModel
) : FlowCollector<BaseResult<CheckingListModel>> {

    override suspend fun emit(value: BaseResult<CheckingListModel>) {
        viewModel.setSuspendedState {
            copy(
                isLoading = Loading.NONE
            )
        }
        when (value) {
            is BaseResult.Success -> viewModel.setState {
                copy(
                    checkingList = (value.data?.rows ?: emptyList()) + checkingList
                )
            }

            is BaseResult.Error -> viewModel.setState {
                copy(
                    errorMessages = value.message
                )
            }

            else -> {}
        }
    }
}
