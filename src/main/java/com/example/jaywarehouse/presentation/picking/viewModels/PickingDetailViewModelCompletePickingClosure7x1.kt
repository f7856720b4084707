package com.example.jaywarehouse.presentation.picking.viewModels

import kotlinx.coroutines.flow.FlowCollector

// Handles a failure of the complete-picking flow.
internal class PickingDetailViewModelCompletePickingClosure7x1(
    private val viewModel: PickingDetailViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        viewModel.setState {
            copy(
                isCompleting = false,
                errorMessage = e.message ?: ""
            )
        }
    }

}
