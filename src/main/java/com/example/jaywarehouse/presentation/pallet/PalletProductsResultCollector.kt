/*
 * Turns each result of a pallet-manifest product load into a state update on
 * PalletConfirmViewModel. Every emission first clears the product loading flag. A success then
 * appends rows or replaces them, depending on loadNext, and an error stores its message.
 */
package com.example.jaywarehouse.presentation.pallet

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class PalletProductsResultCollector(
    private val viewModel: PalletConfirmViewModel,
    private val loadNext: Boolean
) : FlowCollector<BaseResult<PalletManifestProductModel>> {
    override suspend fun emit(value: BaseResult<PalletManifestProductModel>) {

        // Loading is cleared before the branch, so an UnAuthorized result also ends loading, even
        // though it changes nothing else.
        viewModel.setSuspendedState {

            clearLoading(this)
        }

        when (value) {
            is BaseResult.Success -> viewModel.setSuspendedState {
                // With loadNext true, 10 shown rows plus 10 fetched rows give 20; with it false,
                // the 10 fetched rows alone remain.
                val list = if (loadNext) {
                    // Newly loaded rows follow the rows already shown
                    palletProducts + (value.data?.rows ?: emptyList())
                } else {
                    // A null payload yields an empty list, so a replace clears all shown products.
                    value.data?.rows ?: emptyList()
                }
                copy(
                    palletProducts = list
                )
            }

            is BaseResult.Error -> viewModel.setSuspendedState {
                applyErrorResult(value, this)
            }

            BaseResult.UnAuthorized -> {}
        }

    }

    companion object {
        @JvmStatic
        fun clearLoading(state: PalletConfirmContract.State) = state.copy(
            productLoading = Loading.NONE
        )

        /**
         * The cast to Error throws for any other result, so this must only get Error values, as
         * the Error branch of emit passes.
         */
        @JvmStatic
        fun applyErrorResult(value: BaseResult<PalletManifestProductModel>, state: PalletConfirmContract.State) = state.copy(
            errorMessage = (value as BaseResult.Error).message,
        )
    }
}
