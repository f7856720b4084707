package com.example.jaywarehouse.presentation.picking.viewModels

import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailViewModelClosure3x1(
    private val viewModel: PickingDetailViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(flag: Boolean) {
        viewModel.setSuspendedState {
            copy(
                lockKeyboard = flag
            )
        }
    }

}
