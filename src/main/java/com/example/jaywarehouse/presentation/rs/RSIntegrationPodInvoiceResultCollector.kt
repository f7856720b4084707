/*
 * Applies each POD invoice result to screen state. Every emission first sets loading to
 * Loading.NONE. An error then stores its message, and a success appends its rows to rsList. An
 * unauthorized result leaves the rest of the state untouched.
 */
package com.example.jaywarehouse.presentation.rs

import kotlinx.coroutines.flow.FlowCollector
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.rs.models.PODInvoiceModel
import com.example.jaywarehouse.presentation.common.utils.Loading

internal class RSIntegrationPodInvoiceResultCollector(
    private val model: RSIntegrationViewModel,
) : FlowCollector<BaseResult<PODInvoiceModel>> {
    override suspend fun emit(value: BaseResult<PODInvoiceModel>) {
        model.setSuspendedState { withPodLoadingCleared(this) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState {
                withPodResultError(value, this)
            }

            // New rows follow the rows already in the list.
            is BaseResult.Success -> model.setSuspendedState {
                withPodRows(value, this)
            }

            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun withPodLoadingCleared(state: RSIntegrationContract.State) = state.copy(loading = Loading.NONE)

        @JvmStatic
        fun withPodResultError(value: BaseResult<*>, state: RSIntegrationContract.State) = state.copy(
            errorMessage = (value as BaseResult.Error).message
        )

        /**
         * When data?.rows is null, an empty list is appended and rsList is unchanged. With 10 rows
         * held and 5 returned, rsList ends with 15 rows, the old ones first.
         */
        @JvmStatic
        fun withPodRows(value: BaseResult<PODInvoiceModel>, state: RSIntegrationContract.State) = state.copy(
            rsList = state.rsList + ((value as BaseResult.Success).data?.rows ?: emptyList()),
        )
    }
}
