package com.example.jaywarehouse.presentation.checking.viewModels

import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailViewModelGetCheckingsClosure1x1(
    private val viewModel: CheckingDetailViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
        viewModel.setState {
            copy(
                isLoading = Loading.NONE,
                errorMessages = error.message.orEmpty()
            )
        }
    }
}
