/*
 * Passed to Flow.catch by getPalletProducts, which sets isProductLoading to true before the
 * request starts. If the request throws before emitting, the result collector never runs, so this
 * handler lowers the flag in the same copy that writes errorMessage. A null message becomes an
 * empty string.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

// Catch handler of the pallet products flow: shows the failure message and stops loading.
internal class ShippingPalletProductsErrorHandler(private val viewModel: ShippingViewModel) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.setSuspendedState { errorState(e, this) }
    }

    companion object {
        @JvmStatic
        fun errorState(e: Throwable, state: ShippingContract.State) = state.copy(
        errorMessage = e.message ?: "",
        isProductLoading = false
        )
    }
}
