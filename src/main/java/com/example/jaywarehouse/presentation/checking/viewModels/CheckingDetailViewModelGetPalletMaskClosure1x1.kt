package com.example.jaywarehouse.presentation.checking.viewModels

import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailViewModelGetPalletMaskClosure1x1 : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
        // do nothing
    }
}
