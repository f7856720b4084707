/*
 * Applies each result of reading the shipping again to the detail state. Every result first sets
 * isLoading to NONE. An Error stores its text in error, and a Success replaces palletList with the
 * returned manifests and rebuilds the shipping header. UnAuthorized only clears loading.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.picking.models.GetShippingRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects pallets results and maps them into the pallet list and shipping details.
 */
internal class ShippingDetailPalletsResultCollector internal constructor(
    private val viewModel: ShippingDetailViewModel
) : FlowCollector<BaseResult<GetShippingRow>> {

    override suspend fun emit(resource: BaseResult<GetShippingRow>) {
        this.viewModel.setSuspendedState { clearLoading(this) }

        when (resource) {
            is BaseResult.Error ->
                this.viewModel.setSuspendedState { withErrorMessage(resource, this) }

            is BaseResult.Success ->
                this.viewModel.setSuspendedState { withShippingDetails(resource, viewModel, this) }

            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun clearLoading(state: ShippingDetailContract.State) = state.copy(isLoading = Loading.NONE)

        /**
         * The cast holds only because emit calls this from the Error branch.
         */
        @JvmStatic
        fun withErrorMessage(resource: BaseResult<*>, state: ShippingDetailContract.State) =
            state.copy(error = (resource as BaseResult.Error).message)

        /**
         * The header starts from viewModel.shipping, the row passed to the view model, not from
         * the state's current shipping. Each listed field is overwritten with the server value and
         * the others keep the row's values. Null data sets every listed field to null and empties
         * palletList.
         */
        @JvmStatic
        fun withShippingDetails(result: BaseResult<*>, viewModel: ShippingDetailViewModel, state: ShippingDetailContract.State): ShippingDetailContract.State {
            val resource = result as BaseResult.Success<*>
            // Fields map as named, except that trailerNumber goes to trailerNo and warehouseID is
            // turned into text. For example, warehouseID 12 is stored as "12", and a null id or
            // null data stores null.
            val data = resource.data as GetShippingRow?
            return state.copy(
                        palletList = data
                            ?.palletManifests
                            .orEmpty(),
                        shipping = viewModel.shipping.copy(
                            carNumber = data?.carNumber,
                            shippingStatus = data?.shippingStatus,
                            shippingNumber = data?.shippingNumber,
                            driverFullName = data?.driverFullName,
                            driverTin = data?.driverTin,
                            trailerNo = data?.trailerNumber,
                            customerName = data?.customerName,
                            referenceNumber = data?.referenceNumber,
                            warehouseId = data?.warehouseID
                                ?.toString(),
                            date = data?.date,
                            time = data?.time
                        ),
                    )
        }
    }
}
