package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.shipping.models.CustomerModel
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelGetCustomersClosure1x2(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<CustomerModel>> {

    override suspend fun emit(result: BaseResult<CustomerModel>) {
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { state ->
                errorState(result, state)
            }

            is BaseResult.Success -> viewModel.setSuspendedState { state ->
                customersState(result, state)
            }

            BaseResult.UnAuthorized -> Unit
        }
    }
}

private fun errorState(
    result: BaseResult.Error,
    state: ShippingContract.State
): ShippingContract.State {
    return state.copy(errorMessage = result.message)
}

private fun customersState(
    result: BaseResult.Success<CustomerModel>,
    state: ShippingContract.State
): ShippingContract.State {
    return state.copy(customers = result.data?.rows.orEmpty())
}
