/*
 * Every result first sets showRsInterface to false through resetState. Then, by kind: an Error
 * sets errorMessage; a failed Success sets errorMessage to the first server message or empty text;
 * a succeeded Success sets actionMessage to the first server message, or Sent to RS when there is
 * none. UnAuthorized gets only the reset. No list is read again here.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

/** The RS interface's answer: the dialog closes, and the server's message shows, as a toast when it was sent. */
internal class ShippingCreateRsInterfaceResultCollector(private val model: ShippingViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // The reset comes before the branch, so the dialog closes on every outcome.
        model.setSuspendedState { resetState(this) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value, this) }
            BaseResult.UnAuthorized -> {}
            is BaseResult.Success ->
                if (value.data?.isSucceed == true) model.setSuspendedState { withSuccessMessage(value, this) }
                else model.setSuspendedState { withResultMessage(value, this) }
        }
    }

    companion object {
        @JvmStatic
        fun resetState(state: ShippingContract.State) = state.copy(showRsInterface = false)

        @JvmStatic
        fun withErrorMessage(value: BaseResult<*>, state: ShippingContract.State) = state.copy(errorMessage = (value as BaseResult.Error).message)

        /**
         * data is cast as nullable, so a null data, like one with no messages, falls back to the
         * fixed text.
         */
        @JvmStatic
        fun withSuccessMessage(value: BaseResult<*>, state: ShippingContract.State) = state.copy(
            actionMessage = ((value as BaseResult.Success<*>).data as ResultMessageModel?)?.messages?.firstOrNull() ?: "Sent to RS",
        )

        /**
         * Expects a Success; the cast throws for any other result.
         */
        @JvmStatic
        fun withResultMessage(value: BaseResult<*>, state: ShippingContract.State) =
            state.copy(errorMessage = ((value as BaseResult.Success<*>).data as ResultMessageModel?)?.messages?.firstOrNull().orEmpty())
    }
}
