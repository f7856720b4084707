package com.example.jaywarehouse.presentation.picking.viewModels

import kotlinx.coroutines.flow.FlowCollector

// Handles a failure of the modify-picking flow.
internal class PickingDetailViewModelModifyPickingClosure3x1(
    private val viewModel: PickingDetailViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        viewModel.setSuspendedState {
            copy(
                isModifying = false,
                errorMessage = e.message ?: ""
            )
        }
    }

}
