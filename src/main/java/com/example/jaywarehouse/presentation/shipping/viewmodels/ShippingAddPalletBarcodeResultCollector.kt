/*
 * Collects add-pallet-by-barcode results into the view model's state. Each result first gets
 * ShippingStateMapper(4) and then one more update chosen by its kind. An Error gets
 * ShippingResultReducer(value, 9). A Success with missing or failed data gets
 * ShippingResultReducer(value, 10). A succeeded Success gets a ShippingPalletReducer carrying the
 * returned manifest row. UnAuthorized gets nothing beyond the first update. The companion's
 * functions are pure State transforms; withErrorMessage expects an Error and withResultMessage
 * expects a Success, and each casts to that kind.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import android.util.Log
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.GenericResultMessageModel
import com.example.jaywarehouse.data.shipping.models.ShippingPalletManifestRow
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

class ShippingAddPalletBarcodeResultCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<BaseResult<GenericResultMessageModel<ShippingPalletManifestRow>>> {

    override suspend fun emit(value: BaseResult<GenericResultMessageModel<ShippingPalletManifestRow>>) {
        // This runs before the result is inspected, so every kind of result gets it, UnAuthorized
        // included.
        viewModel.setSuspendedState(
            ShippingStateMapper(4)
        )
        when (value) {

            is BaseResult.Error -> {
                viewModel.setSuspendedState(
                    ShippingResultReducer(value, 9)
                )
            }

            is BaseResult.Success -> {
                val data = value.data
                // Both checks are needed: a Success can carry null data, and data that is present
                // can still report failure. Either case goes to the else branch.
                if (data != null && data.isSucceed()) {
                    try {
                        // returnValue is cast to ShippingPalletManifestRow here. If the cast
                        // throws, the state keeps only the first update.
                        viewModel.setSuspendedState(
                            ShippingPalletReducer(
                                0, data.returnValue as ShippingPalletManifestRow
                            )
                        )
                    } catch (e: Exception) {
                        // A failed cast or state update is only logged.
                        Log.e("jaywarehouse", "add pallet error", e)
                    }
                } else {
                    viewModel.setSuspendedState(
                        ShippingResultReducer(
                            value, 10
                        )
                    )
                }

            }

            BaseResult.UnAuthorized -> {

            }

        }
    }

    companion object {
        @JvmStatic
        fun withAddedPallet(
            manifest: ShippingPalletManifestRow,
            state: ShippingContract.State
        ): ShippingContract.State {
            // The manifest is appended at the end, so pallets appear in scan order. List plus does
            // not check for duplicates, so scanning the same manifest twice lists it twice.
            val updated = state.createPallets + manifest
            // barcode is reset to an empty TextFieldValue, which clears both the text and the
            // selection.
            return state.copy(
                barcode = TextFieldValue(),
                createPallets = updated,
            )
        }

        @JvmStatic
        fun withErrorMessage(
            result: BaseResult<*>,
            state: ShippingContract.State
        ): ShippingContract.State {
            // Throws ClassCastException for any result that is not an Error.
            return (result as BaseResult.Error).let {
                state.copy(errorMessage = (it.message))
            }
        }

        @JvmStatic
        fun reset(state: ShippingContract.State) = state.copy(
            addManualPalletBarcodeSucceed = false
        )

        private fun withGenericError(state: ShippingContract.State) = state.copy(
            errorMessage = "something is wrong"
        )

        @JvmStatic
        fun withResultMessage(
            result: BaseResult<*>,
            state: ShippingContract.State
        ): ShippingContract.State {
            // data may be null or have no messages; in either case orEmpty turns the missing first
            // message into the empty string.
            val data = (result as BaseResult.Success<*>).data as GenericResultMessageModel<*>?
            return state.copy(
                errorMessage = data?.messages?.firstOrNull().orEmpty()
            )
        }
    }
}
