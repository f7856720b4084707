/*
 * Reacts to a throwable from the add-pallet-to-shipping flow. It emits nothing and pushes
 * ShippingErrorReducer(e, 5) into the view model's state. The companion's withThrowableMessage
 * returns a copy of State with the throwable's message as errorMessage and addPalletSucceed set to
 * false.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

class ShippingAddShippingPalletErrorHandler(
    private val viewModel: ShippingViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel>>, e: Throwable) {
        viewModel.setSuspendedState(
            ShippingErrorReducer(
                e,
                5
            )
        )
    }

    companion object {
        @JvmStatic
        fun withThrowableMessage(
            e: Throwable,
            state: ShippingContract.State
        ): ShippingContract.State {
            // A null message is stored as the empty string, so errorMessage is never null.
            val message = e.message
            return state.copy(
                errorMessage = message ?: "",
                addPalletSucceed = false
            )
        }
    }
}
