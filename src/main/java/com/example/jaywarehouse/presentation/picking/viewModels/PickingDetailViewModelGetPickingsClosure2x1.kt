package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

// Handles a failure of the picking list flow.
internal class PickingDetailViewModelGetPickingsClosure2x1(
    private val viewModel: PickingDetailViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<*>,
        e: Throwable
    ) {
        viewModel.setState {
            copy(
                loading = Loading.NONE,
                errorMessage = e.message ?: ""
            )
        }
    }

}
