/*
 * Converts a throwable from the pallet-type list flow into the checking-detail error message. The
 * class is shaped as a Flow.catch action, and invoke writes the message through setSuspendedState.
 */
package com.example.jaywarehouse.presentation.checking.viewModels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.shipping.models.PalletTypeModel
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailPalletTypeListErrorHandler(
    private val model: CheckingDetailViewModel
) : suspend (FlowCollector<BaseResult<PalletTypeModel>>, Throwable) -> Unit {
    /**
     * The collector is not used, so no fallback value is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResult<PalletTypeModel>>, throwable: Throwable) {
        model.setSuspendedState {
            withErrorMessage(throwable, state = this)
        }
    }

    companion object {
        /**
         * Missing exception messages are stored as an empty string.
         */
        @JvmStatic
        fun withErrorMessage(
            throwable: Throwable,
            state: CheckingDetailContract.State
        ) = state.copy(errorMessage = throwable.message.orEmpty())
    }
}
