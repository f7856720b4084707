package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.picking.models.GetShippingRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects pallets results and maps them into the pallet list and shipping details.
 */
internal class ShippingDetailViewModelGetPalletsClosure3x2 internal constructor(
    private val viewModel: ShippingDetailViewModel
) : FlowCollector<BaseResult<GetShippingRow>> {

    override suspend fun emit(resource: BaseResult<GetShippingRow>) {
        this.viewModel.setSuspendedState { copy(isLoading = Loading.NONE) }

        when (resource) {
            is BaseResult.Error ->
                this.viewModel.setSuspendedState {
                    copy(error = resource.message)
                }

            is BaseResult.Success ->
                this.viewModel.setSuspendedState {
                    copy(
                        manifestRows = resource.data
                            ?.palletManifests
                            .orEmpty(),
                        shipping = viewModel.shipping.copy(
                            carNumber = resource.data?.carNumber,
                            shippingStatus = resource.data?.shippingStatus,
                            shippingNumber = resource.data?.shippingNumber,
                            driverFullName = resource.data?.driverFullName,
                            driverTin = resource.data?.driverTin,
                            trailerNo = resource.data?.trailerNumber,
                            customerName = resource.data?.customerName,
                            referenceNumber = resource.data?.referenceNumber,
                            warehouseId = resource.data?.warehouseID
                                ?.toString(),
                            date = resource.data?.date,
                            time = resource.data?.time
                        ),
                    )
                }

            BaseResult.UnAuthorized -> TODO()
        }
    }

}
