/*
 * Turns an exception from the pallet list request flow into state. It clears palletLoading so the
 * list stops showing as loading, and shows the exception's text.
 */
package com.example.jaywarehouse.presentation.pallet

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.pallet.model.PalletConfirmModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

/** Catch handler of the pallet list flow: stops the list loading and shows the error. */
internal class PalletListErrorHandler(
    private val viewModel: PalletConfirmViewModel,
) : suspend (FlowCollector<BaseResult<PalletConfirmModel>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResult<PalletConfirmModel>>, e: Throwable) {
        viewModel.setSuspendedState { applyErrorMessage(e, this) }
    }

    companion object {
        /**
         * Only palletLoading and errorMessage change, so rows and page already in state stay. A
         * null exception message becomes an empty string.
         */
        @JvmStatic
        fun applyErrorMessage(message: Throwable, state: PalletConfirmContract.State) = state.copy(
            palletLoading = Loading.NONE,
            errorMessage = message.message.orEmpty(),
        )
    }
}
