/*
 * Catches an exception from the pallets flow, which getPallets starts with Loading.LOADING. The
 * result collector is skipped once the flow throws, so without setting isLoading to NONE here the
 * screen would stay loading.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.picking.models.GetShippingRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a failure of the pallets flow: stops loading and stores the message in the state.
 */
internal class ShippingDetailPalletsErrorHandler internal constructor(
    private val viewModel: ShippingDetailViewModel,
) : suspend (FlowCollector<BaseResult<GetShippingRow>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<BaseResult<GetShippingRow>>,
        e: Throwable
    ) {
        this.viewModel.setSuspendedState { copyWithErrorMessage(e, this) }
    }

    companion object {
        /**
         * A null message gives an empty error string.
         */
        @JvmStatic
        fun copyWithErrorMessage(e: Throwable, state: ShippingDetailContract.State) = state.copy(
                isLoading = Loading.NONE,
                error = e.message.orEmpty()
            )
    }
}
