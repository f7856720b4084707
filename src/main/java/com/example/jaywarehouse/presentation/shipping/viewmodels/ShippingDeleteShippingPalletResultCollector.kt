/*
 * Handles each result of deleting a pallet from a shipping on the shipping list screen. Every
 * result first clears the deleting flag and the selected pallet. An Error shows its message. A
 * Success with isSucceed reloads the pallets of the shipping whose id the collector was built
 * with, and a refused Success shows the first server message.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for deleting shipping pallets
 */
internal class ShippingDeleteShippingPalletResultCollector(
    private val viewModel: ShippingViewModel,
    private val shippingId: Int
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState { resetState(this) }
        when (value) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState { withErrorMessage(value, this) }
                return
            }

            is BaseResult.Success -> {
                // Null data counts as refused, and withRefusalMessage then writes an empty
                // message.
                if (value.data?.isSucceed == true) {
                    // shippingId comes from the constructor, so the reload targets the shipping
                    // the delete was made for even though resetState has already cleared the
                    // selection.
                    viewModel.getPalletList(shippingId)
                } else {
                    viewModel.setSuspendedState { withRefusalMessage(value, this) }
                }
            }

            BaseResult.UnAuthorized -> {
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun resetState(state: ShippingContract.State) = state.copy(
                isDeletingPallet = false,
                selectedShippingPallet = null
            )

        /**
         * This is valid only for Error results, and emit calls it from that branch alone.
         */
        @JvmStatic
        fun withErrorMessage(value: BaseResult<*>, state: ShippingContract.State) = state.copy(message = (value as BaseResult.Error).message)

        /** A refused delete: the server's message. */
        @JvmStatic
        fun withRefusalMessage(value: BaseResult<*>, state: ShippingContract.State) =
            state.copy(message = ((value as BaseResult.Success<*>).data as ResultMessageModel?)?.messages?.firstOrNull() ?: "")
    }
}
