package com.example.jaywarehouse.presentation.checking.viewModels

import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailViewModelClosure3x1(
    private val viewModel: CheckingDetailViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.setSuspendedState {
            copy(navigateToNewMask = value)
        }
    }
}
