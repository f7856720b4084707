/*
 * Passed to Flow.catch by updateShippingPallet, which raised isUpdatingPallet before the request.
 * applyUpdateError lowers the flag and writes the throwable's message, or an empty string, into
 * mainError. palletIdToUpdate is kept, so a later OnUpdatePallet can resend the same pallet.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

// Handles a failure thrown while updating a shipping pallet.
internal class ShippingUpdateShippingPalletErrorHandler(private val viewModel: ShippingViewModel) :
    suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel>>, e: Throwable) {
        viewModel.setSuspendedState { applyUpdateError(e, this) }
    }

    companion object {
        @JvmStatic
        fun applyUpdateError(e: Throwable, state: ShippingContract.State) = state.copy(
            mainError = e.message ?: "",
            isUpdatingPallet = false
        )
    }
}
