package com.example.jaywarehouse.presentation.pallet

import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

/** Catch handler of the pallet products flow: stops the products loading and shows the error. */
internal class PalletProductsErrorHandler(
    private val viewModel: PalletConfirmViewModel,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    /**
     * Takes any flow's collector, since only the state is touched. A throwable with no message
     * gives an empty error message.
     */
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.setSuspendedState { applyErrorMessage(e, this) }
    }

    companion object {
        /**
         * Only the product loading flag is reset. The pallet list loading is left as it is.
         */
        @JvmStatic
        fun applyErrorMessage(message: Throwable, state: PalletConfirmContract.State) = state.copy(
            productLoading = Loading.NONE,
            errorMessage = message.message.orEmpty(),
        )
    }
}
