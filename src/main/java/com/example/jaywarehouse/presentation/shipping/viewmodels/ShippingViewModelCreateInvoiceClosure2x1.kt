package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelCreateInvoiceClosure2x1(private val model: ShippingViewModel) :
    suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<ResultMessageModel>>, e: Throwable) {
        model.setSuspendedState {
            copy(
                errorMessage = e.message ?: "",
                shippingForInvoice = null,
                isCreatingInvoice = false
            )
        }
    }
}
