/*
 * Applies each pallet list page result to the view model state. emit always clears palletLoading
 * first, then either records the error or appends the page's rows. Rows accumulate across pages,
 * so a fresh load depends on palletList being emptied beforehand, as the confirm collector does.
 */
package com.example.jaywarehouse.presentation.pallet

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.pallet.model.PalletConfirmModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

/** Collects a page of pallets and adds it to the list in the state. */
internal class PalletListResultCollector(
    private val viewModel: PalletConfirmViewModel,
) : FlowCollector<BaseResult<PalletConfirmModel>> {

    override suspend fun emit(result: BaseResult<PalletConfirmModel>) {
        // Done for every result, UnAuthorized too, so loading never stays set after a reply.
        viewModel.setSuspendedState { clearLoading(this) }
        // With two rows shown, a Success carrying three rows leaves five, and a Success with null
        // data adds none.
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { applyErrorResult(result, this) }
            is BaseResult.Success -> viewModel.setSuspendedState { applyPalletRows(result, this) }
            // The list and errorMessage are left untouched.
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun clearLoading(state: PalletConfirmContract.State) = state.copy(
            palletLoading = Loading.NONE,
        )

        /**
         * The cast is unchecked, so callers must pass only a BaseResult.Error.
         */
        @JvmStatic
        fun applyErrorResult(result: BaseResult<PalletConfirmModel>, state: PalletConfirmContract.State) =
            state.copy(
                errorMessage = (result as BaseResult.Error).message,
            )

        /** The page that came, after the rows already shown. */
        @JvmStatic
        fun applyPalletRows(result: BaseResult<PalletConfirmModel>, state: PalletConfirmContract.State) = state.copy(
            palletList = state.palletList + ((result as BaseResult.Success).data?.rows ?: emptyList()),
            palletLoading = Loading.NONE,
        )
    }
}
