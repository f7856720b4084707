/*
 * Applies a driver lookup result. emit clears isLoading for every outcome; then an error sets
 * mainError and a success fills the driver form. applyDriverLoaded overwrites fullName, carNumber
 * and trailerNumber and stores the driver in selectedDriver. createShipping later sends those
 * three fields as they stand, so edits made after the scan are what get sent.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector
import com.example.jaywarehouse.data.shipping.models.DriverModel
internal class ShippingScanDriverIdResultCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<DriverModel>> {

    override suspend fun emit(result: BaseResult<DriverModel>) {
        viewModel.setSuspendedState { clearLoading(this) }

        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { applyScanError(result, this) }
            is BaseResult.Success -> viewModel.setSuspendedState { applyDriverLoaded(result, this) }
            is BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
    fun clearLoading(state: ShippingContract.State): ShippingContract.State =
        state.copy(
            isLoading = false
        )

        @JvmStatic
    fun applyScanError(
        result: BaseResult<*>,
        state: ShippingContract.State
    ): ShippingContract.State =
        state.copy(
            mainError = (result as BaseResult.Error).message
        )

        @JvmStatic
    fun applyDriverLoaded(
        result: BaseResult<*>,
        state: ShippingContract.State
    ): ShippingContract.State {
        // A null body gives a null driver. In that case every field becomes an empty
        // TextFieldValue and selectedDriver is cleared, which wipes text typed before the scan.
        // Null fields on a present driver also become empty text.
        val driver = (result as BaseResult.Success<*>).data as DriverModel?
        return state.copy(
            fullName = TextFieldValue(driver?.fullName ?: ""),
            carNumber = TextFieldValue(driver?.carNumber ?: ""),
            trailerNumber = TextFieldValue(driver?.trailerNumber ?: ""),
            selectedDriver = driver
        )
    }
    }
}
