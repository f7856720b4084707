/*
 * Turns a throwable from the pallet-status list flow into the checking-detail state's error
 * message. The class has the shape of the action that Flow.catch takes, and invoke applies the
 * change through setSuspendedState.
 */
package com.example.jaywarehouse.presentation.checking.viewModels

import com.example.jaywarehouse.data.checking.models.PalletStatusModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailPalletStatusListErrorHandler(
    private val model: CheckingDetailViewModel
) : suspend (FlowCollector<BaseResult<PalletStatusModel>>, Throwable) -> Unit {
    /**
     * Ignores the collector, so nothing further is emitted downstream after the failure.
     */
    override suspend fun invoke(collector: FlowCollector<BaseResult<PalletStatusModel>>, throwable: Throwable) {
        model.setSuspendedState {
            withErrorMessage(throwable,this)
        }
    }

    companion object {
        /**
         * A null exception message becomes an empty string.
         */
        @JvmStatic
        fun withErrorMessage(
            throwable:Throwable,
            state: CheckingDetailContract.State
        ) = state.copy(errorMessage = throwable.message.orEmpty())
    }
}
