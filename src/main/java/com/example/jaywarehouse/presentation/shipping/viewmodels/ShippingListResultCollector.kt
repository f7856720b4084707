/*
 * Applies each page of the shipping list result to the list screen's state. Every result first
 * sets loadingState to NONE. An Error stores its message in error, a Success appends the page's
 * rows to those already shown and keeps the returned model, and UnAuthorized stops after the
 * loading change.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector
import com.example.jaywarehouse.data.shipping.models.ShippingModel
internal class ShippingListResultCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<ShippingModel>> {
    override suspend fun emit(result: BaseResult<ShippingModel>) {
        viewModel.setSuspendedState { toLoadingState(this) }

        when(result) {
            is BaseResult.Error -> viewModel.setSuspendedState { toErrorState(result, this) }
            is BaseResult.Success -> viewModel.setSuspendedState { toSuccessState(result, this) }
            BaseResult.UnAuthorized -> {}
        }
    }

    companion object {
        @JvmStatic
        fun toLoadingState(state: ShippingContract.State) = state.copy(
                loadingState = Loading.NONE
            )

        /**
         * The cast holds only because emit calls this from the Error branch.
         */
        @JvmStatic
        fun toErrorState(result: BaseResult<*>, state: ShippingContract.State) = state.copy(
                    error = (result as BaseResult.Error).message,
                    loadingState = Loading.NONE
                )

        /** A page of shippings, after the rows already shown. */
        @JvmStatic
        fun toSuccessState(result: BaseResult<*>, state: ShippingContract.State): ShippingContract.State {
                // Null data is allowed and leaves shippingModel null.
                val shippingModel = (result as BaseResult.Success<*>).data as ShippingModel?

                val unPackingList = state.shippingList

                // Null data or null rows adds nothing, so the list shown stays as it was.
                val mutableList = shippingModel?.rows ?: emptyList()

                // Rows are appended as they come. For example, 10 shown rows plus a page of 10
                // gives 20, and a row that appears on two pages shows twice. A reload must
                // therefore empty shippingList first, as the create-shipping collector does.
                val mergedList = unPackingList + mutableList

                // customerID is taken from the model's warehouseID, or empty when there is no
                // model or no id.
                return state.copy(
                    shippingModel = shippingModel,
                    loadingState = Loading.NONE,
                    shippingList = mergedList,
                    customerID = shippingModel?.warehouseID ?: ""
                )
        }
    }
}
