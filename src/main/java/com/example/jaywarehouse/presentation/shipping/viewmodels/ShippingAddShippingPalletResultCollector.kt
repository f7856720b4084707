/*
 * Collects the result of adding a pallet to an existing shipping, whose id, shippingId, is fixed
 * at construction. Every result first gets ShippingStateMapper(5). An Error, or a Success whose
 * data is null or failed, then gets a ShippingResultReducer with 11 or 12. A succeeded Success
 * gets ShippingStateMapper(6) and then a fresh read of that shipping's pallet list. UnAuthorized
 * gets only the first update. The companion's functions are pure State transforms.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import kotlinx.coroutines.flow.FlowCollector

class ShippingAddShippingPalletResultCollector(
    private val viewModel: ShippingViewModel,
    private val shippingId: Int
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState(
            ShippingStateMapper(5)
        )
        when (value) {

            is BaseResult.Error -> {
                viewModel.setSuspendedState(
                    ShippingResultReducer(value, 11)
                )
            }

            is BaseResult.Success -> {
                val data = value.data
                // A null data and a failed data both fall to the else branch, so a Success counts
                // as a success only when the server reports it.
                if (data != null && data.isSucceed()) {
                    viewModel.setSuspendedState(
                        ShippingStateMapper(
                            6
                        )
                    )
                    // Uses the id given at construction rather than one from state, so the reload
                    // targets the shipping this add was sent for.
                    viewModel.getPalletList(shippingId)
                } else {
                    viewModel.setSuspendedState(
                        ShippingResultReducer(
                            value, 12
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
        fun withSuccessMessage(state: ShippingContract.State): ShippingContract.State {
            // Closes the add-pallet view and sets a fixed success text; addPalletSucceed is not
            // touched here.
            return state.copy(
                showAddPallet = false,
                successMessage = "Added Successfully"
            )
        }

        @JvmStatic
        fun withErrorMessage(
            result: BaseResult<*>,
            state: ShippingContract.State
        ): ShippingContract.State {
            // Throws ClassCastException unless the result is an Error.
            return (result as BaseResult.Error).let {
                state.copy(errorMessage = (it.message))
            }
        }

        @JvmStatic
        fun reset(state: ShippingContract.State) = state.copy(
            addPalletSucceed = false,
        )

        @JvmStatic
        fun withResultMessage(
            result: BaseResult<*>,
            state: ShippingContract.State
        ): ShippingContract.State {
            // If data is null, or has no messages, or has an empty list, errorMessage becomes the
            // empty string.
            val data = (result as BaseResult.Success<*>).data as ResultMessageModel?
            return state.copy(
                errorMessage = data?.messages?.firstOrNull().orEmpty()
            )
        }
    }
}
