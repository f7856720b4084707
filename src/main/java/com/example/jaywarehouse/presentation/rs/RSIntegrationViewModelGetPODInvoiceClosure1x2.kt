package com.example.jaywarehouse.presentation.rs

import N2.g_2
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.rs.models.PODInvoiceModel
import com.example.jaywarehouse.presentation.common.utils.Loading

internal class RSIntegrationViewModelGetPODInvoiceClosure1x2<T>(
    private val model: RSIntegrationViewModel,
) : g_2<BaseResult<PODInvoiceModel>> {
    override suspend fun emit(value: BaseResult<PODInvoiceModel>) {
        model.setSuspendedState { copy(loading = Loading.NONE) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState {
                copy(errorMessage = value.message)
            }

            // New rows are placed ahead of the rows already in the list.
            is BaseResult.Success -> model.setSuspendedState {
                copy(
                    rsList = (value.data?.rows ?: emptyList()) + rsList,
                )
            }

            BaseResult.UnAuthorized -> Unit
        }
    }
}
