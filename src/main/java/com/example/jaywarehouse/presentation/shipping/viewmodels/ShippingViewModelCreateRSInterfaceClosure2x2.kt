package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

/** The RS interface's result, as the shared Java reducers name it; nothing in this app starts the RS interface of a shipping. */
internal class ShippingViewModelCreateRSInterfaceClosure2x2 {
    companion object {
        @JvmStatic
        fun resetState(state: ShippingContract.State) = state

        @JvmStatic
        fun withErrorMessage(value: BaseResult<*>, state: ShippingContract.State) = state.copy(errorMessage = (value as BaseResult.Error).message)

        @JvmStatic
        fun withSuccessMessage(value: BaseResult<*>, state: ShippingContract.State) =
            state.copy(successMessage = ((value as BaseResult.Success<*>).data as ResultMessageModel?)?.messages?.firstOrNull().orEmpty())

        @JvmStatic
        fun withResultMessage(value: BaseResult<*>, state: ShippingContract.State) =
            state.copy(errorMessage = ((value as BaseResult.Success<*>).data as ResultMessageModel?)?.messages?.firstOrNull().orEmpty())
    }
}
