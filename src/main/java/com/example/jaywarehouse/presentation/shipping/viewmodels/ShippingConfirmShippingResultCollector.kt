/*
 * Collects the confirm-shipping result. Every result first clears shippingForConfirm and
 * isConfirming through resetState. Then an Error shows its message, a Success whose data is
 * missing or failed shows the first server message or empty text, and a succeeded Success sets the
 * action fields, resets paging and asks getShipping to read the list again. UnAuthorized gets only
 * the reset.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingConfirmShippingResultCollector(private val model: ShippingViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // The reset runs before the branch, so the pending confirm is cleared whatever the
        // outcome.
        model.setSuspendedState { resetState(this) }
        when (value) {
            is BaseResult.Error -> {
                model.setSuspendedState { withErrorMessage(value, this) }
            }

            BaseResult.UnAuthorized -> {}
            is BaseResult.Success -> {
                // `== true` treats null data the same as a failed result and sends it to the else
                // branch.
                if (value.data?.isSucceed == true) {
                    model.setSuspendedState { withSuccessMessage(value, this) }
                    // keyword, page and sort are read from model.state as it stands when this line
                    // runs.
                    model.getShipping(model.state.keyword, model.state.page, model.state.sort)
                } else {
                    model.setSuspendedState { withResultMessage(value, this) }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun resetState(state: ShippingContract.State) = state.copy(
                shippingForConfirm = null,
                isConfirming = false
        )

        /**
         * Expects an Error; any other result makes the cast throw.
         */
        @JvmStatic
        fun withErrorMessage(value: BaseResult<*>, state: ShippingContract.State) = state.copy(
                        errorMessage = (value as BaseResult.Error).message
                    )

        @JvmStatic
        fun withSuccessMessage(result: BaseResult<*>, state: ShippingContract.State): ShippingContract.State {
            // The cast expects a Success; withSuccessMessage is only reached from the Success
            // branch.
            val value = result as BaseResult.Success<ResultMessageModel>
            // actionMessage falls back to the fixed text when data is null, when messages is null,
            // or when messages is empty, because firstOrNull returns null for an empty list.
            return state.copy(
                            actionType = 1,
                            actionStatus = Loading.LOADING,
                            actionMessage = value.data?.messages?.firstOrNull()
                                ?: "Confirmed Successfully",
                            actionPackets = emptyList(),
                            shippingForConfirm = null,
                            // the list is read again from its first page
                            page = 1,
                            shippingList = emptyList(),
                        )
        }

        @JvmStatic
        fun withResultMessage(result: BaseResult<*>, state: ShippingContract.State): ShippingContract.State {
            val value = result as BaseResult.Success<ResultMessageModel>
            return state.copy(
                            errorMessage = value.data?.messages?.firstOrNull() ?: ""
                        )
        }
    }
}
