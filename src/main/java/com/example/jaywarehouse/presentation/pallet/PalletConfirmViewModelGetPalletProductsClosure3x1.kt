package com.example.jaywarehouse.presentation.pallet

import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

/** Catch handler of the pallet products flow: stops the products loading and shows the error. */
internal class PalletConfirmViewModelGetPalletProductsClosure3x1(
    private val viewModel: PalletConfirmViewModel,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.setSuspendedState { setErrorMessage(e) }
    }
}

private fun PalletConfirmContract.State.setErrorMessage(message: Throwable) = copy(
    productsLoading = Loading.NONE,
    messageRes = message.message.orEmpty(),
)
