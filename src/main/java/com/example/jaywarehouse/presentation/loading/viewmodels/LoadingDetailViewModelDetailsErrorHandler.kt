/*
 * Turns a Throwable raised while fetching pallet details into view model state, without emitting
 * anything back into the flow.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.pallet.model.PalletConfirmModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the details flow: stops loading and shows the exception message.
 */
internal class LoadingDetailViewModelDetailsErrorHandler(
    private val model: LoadingDetailViewModel
) : suspend (FlowCollector<BaseResult<PalletConfirmModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<PalletConfirmModel>>, e: Throwable) {
        model.setState { setErrorMessage(e, this) }
    }

    companion object {
        /**
         * An exception with no message gives an empty error string, and loading drops to NONE
         * whichever loading mode was active.
         */
        @JvmStatic
        fun setErrorMessage(e: Throwable, state: LoadingDetailContract.State) = state.copy(
            loading = Loading.NONE,
            error = e.message ?: ""
        )
    }
}
