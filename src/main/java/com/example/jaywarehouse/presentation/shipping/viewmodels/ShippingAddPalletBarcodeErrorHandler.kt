/*
 * Reacts to a throwable from a flow of add-pallet-barcode results. Its suspend (collector,
 * throwable) shape matches the action type of Flow.catch. It emits nothing to the collector and
 * only pushes ShippingErrorReducer(e, 4) into the view model's state. The companion's
 * withThrowableMessage is a pure transform: it returns a copy of State with the throwable's
 * message as errorMessage and addManualPalletBarcodeSucceed set to false.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.GenericResultMessageModel
import com.example.jaywarehouse.data.shipping.models.ShippingPalletManifestRow
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

class ShippingAddPalletBarcodeErrorHandler(
    private val viewModel: ShippingViewModel
) : suspend (FlowCollector<BaseResult<GenericResultMessageModel<ShippingPalletManifestRow>>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<GenericResultMessageModel<ShippingPalletManifestRow>>>, e: Throwable) {
        viewModel.setSuspendedState(
            ShippingErrorReducer(
                e,
                4
            )
        )
    }

    companion object {
        @JvmStatic
        fun withThrowableMessage(
            e: Throwable,
            state: ShippingContract.State
        ): ShippingContract.State {
            // A null message becomes the empty string below, so errorMessage is never null.
            val message = e.message
            return state.copy(
                errorMessage = message ?: "",
                addManualPalletBarcodeSucceed = false
            )
        }
    }
}
