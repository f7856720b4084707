package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelCreateInvoiceClosure2x2(private val model: ShippingViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        model.setSuspendedState {
            copy(
                shippingForInvoice = null,
                isCreatingInvoice = false
            )
        }
        when (value) {
            is BaseResult.Error -> {
                model.setSuspendedState {
                    copy(
                        errorMessage = value.message
                    )
                }
            }

            BaseResult.UnAuthorized -> {}
            is BaseResult.Success -> {
                if (value.data?.isSucceed == true) {
                    model.setSuspendedState {
                        copy(
                            actionType = 1,
                            actionStatus = Loading.LOADING,
                            actionMessage = value.data?.messages?.firstOrNull()
                                ?: "Invoice Created Successfully",
                            actionPackets = emptyList(),
                            shippingForInvoice = null
                        )
                    }
                    model.getShipping(model.state.keyword, model.state.page, model.state.sort)
                } else {
                    model.setSuspendedState {
                        copy(
                            errorMessage = value.data?.messages?.firstOrNull() ?: ""
                        )
                    }
                }
            }
        }
    }
}
