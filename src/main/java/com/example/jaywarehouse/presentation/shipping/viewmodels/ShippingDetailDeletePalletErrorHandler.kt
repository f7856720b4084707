/*
 * Catches an exception from the delete-pallet flow on the shipping detail screen, shows its
 * message in isError and closes the delete confirmation.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingDetailDeletePalletErrorHandler(
    private val viewModel: ShippingDetailViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel>>, error: Throwable) {
        viewModel.setSuspendedState { withErrorMessage(error, this) }
    }

    companion object {
        /**
         * selectedForDelete is left as it was, while the result collector's clearState clears both
         * it and showDeleteConfirm. A missing message gives an empty string.
         */
        @JvmStatic
        fun withErrorMessage(error: Throwable, state: ShippingDetailContract.State): ShippingDetailContract.State {
            val errorMessage = error.message ?: ""
            return state.copy(isError = errorMessage, showDeleteConfirm = false)
        }
    }
}
