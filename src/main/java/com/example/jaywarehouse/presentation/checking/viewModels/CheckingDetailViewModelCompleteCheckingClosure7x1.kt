package com.example.jaywarehouse.presentation.checking.viewModels

import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailViewModelCompleteCheckingClosure7x1(
    private val viewModel: CheckingDetailViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
        viewModel.setState {
            copy(
                errorMessages = error.message.orEmpty(),
                refreshOperation = false
            )
        }
    }
}
