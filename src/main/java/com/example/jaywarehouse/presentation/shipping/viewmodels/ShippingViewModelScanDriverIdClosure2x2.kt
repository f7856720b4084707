package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.shipping.models.DriverModel
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelScanDriverIdClosure2x2(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<DriverModel>> {

    override suspend fun emit(result: BaseResult<DriverModel>) {
        viewModel.setSuspendedState { applyLoading(this) }

        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { applyScanError(result, this) }
            is BaseResult.Success -> viewModel.setSuspendedState { applyDriverLoaded(result, this) }
            is BaseResult.UnAuthorized -> Unit
        }
    }

    private fun applyLoading(state: ShippingContract.State): ShippingContract.State =
        state.copy(
            isLoading = true
        )

    private fun applyScanError(
        result: BaseResult.Error,
        state: ShippingContract.State
    ): ShippingContract.State =
        state.copy(
            mainError = result.message
        )

    private fun applyDriverLoaded(
        result: BaseResult.Success<DriverModel>,
        state: ShippingContract.State
    ): ShippingContract.State {
        val driver = result.data
        return state.copy(
            fullName = TextFieldValue(driver?.fullName ?: ""),
            carNumber = TextFieldValue(driver?.carNumber ?: ""),
            trailerNumber = TextFieldValue(driver?.trailerNumber ?: ""),
            selectedDriver = driver
        )
    }
}
