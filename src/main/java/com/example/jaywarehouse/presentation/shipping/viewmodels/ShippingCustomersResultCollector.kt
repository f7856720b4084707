/*
 * Applies each result of the customers request to the shipping list state. An Error stores its
 * text in errorMessage, a Success replaces customers with the returned rows, and UnAuthorized
 * leaves the state alone. Nothing is reset before the branch.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector
import com.example.jaywarehouse.data.shipping.models.CustomerModel
internal class ShippingCustomersResultCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<CustomerModel>> {

    override suspend fun emit(result: BaseResult<CustomerModel>) {
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { errorState(result, this) }
            is BaseResult.Success -> viewModel.setSuspendedState { customersState(result, this) }
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        /**
         * This writes errorMessage, not the message field that the other shipping list handlers
         * use. The cast holds only because emit calls it from the Error branch.
         */
        @JvmStatic
        fun errorState(result: BaseResult<*>, state: ShippingContract.State) = state.copy(
    errorMessage = (result as BaseResult.Error).message
        )

        @JvmStatic
        fun customersState(value: BaseResult<*>, state: ShippingContract.State): ShippingContract.State {
            // The cast is unchecked because generic types are erased at runtime. Null data or null
            // rows gives an empty customer list, so earlier customers are replaced, not kept.
            @Suppress("UNCHECKED_CAST")
            val result = value as BaseResult.Success<CustomerModel>
    return state.copy(customers = result.data?.rows.orEmpty())
        }
    }
}
