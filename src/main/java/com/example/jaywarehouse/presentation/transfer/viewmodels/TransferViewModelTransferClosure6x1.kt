package com.example.jaywarehouse.presentation.transfer.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class TransferViewModelTransferClosure6x1<T>(
    private val viewModel: TransferViewModel
): suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, e: Throwable) {
        viewModel.setSuspendedState {
            copy(
                message = e.message.orEmpty(),
                isTransferring = false
            )
        }
    }
}
