package com.example.jaywarehouse.presentation.pallet

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.pallet.model.PalletConfirmModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

/** Collects a page of pallets and adds it to the list in the state. */
internal class PalletConfirmViewModelGetPalletListClosure1x2(
    private val viewModel: PalletConfirmViewModel,
) : FlowCollector<BaseResult<PalletConfirmModel>> {

    override suspend fun emit(result: BaseResult<PalletConfirmModel>) {
        viewModel.setSuspendedState { clearLoading }
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { setResult(result) }
            is BaseResult.Success -> viewModel.setSuspendedState { setSucceed(result) }
            BaseResult.UnAuthorized -> Unit
        }
    }
}

private val PalletConfirmContract.State.clearLoading
    get() = copy(
        showListLoading = Loading.NONE,
    )

private fun PalletConfirmContract.State.setResult(result: BaseResult<PalletConfirmModel>) =
    copy(
        messageRes = (result as BaseResult.Error).message,
    )

private fun PalletConfirmContract.State.setSucceed(result: BaseResult<PalletConfirmModel>) = copy(
    palletList = ((result as BaseResult.Success).data?.rows ?: emptyList()) + palletList,
    showListLoading = Loading.NONE,
)
