/*
 * Catch handler for the pallet manifest list request. When the flow throws, it copies the
 * throwable's message into the state's error field, not errorMessage, using an empty string for a
 * null message. The view model's ClearError event empties error together with the other message
 * fields.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingPalletManifestListErrorHandler(private val viewModel: ShippingViewModel) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.setSuspendedState { toErrorState(e, this) }
    }

    companion object {
        @JvmStatic
        fun toErrorState(e: Throwable, state: ShippingContract.State) = state.copy(
                error = e.message ?: ""
        )
    }
}
