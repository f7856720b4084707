package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

/** The RS interface's failure, as the shared Java reducers name it; nothing in this app starts the RS interface of a shipping. */
internal class ShippingViewModelCreateRSInterfaceClosure2x1 {
    companion object {
        @JvmStatic
        fun withErrorMessage(e: Throwable, state: ShippingContract.State) = state.copy(errorMessage = e.message ?: "")
    }
}
