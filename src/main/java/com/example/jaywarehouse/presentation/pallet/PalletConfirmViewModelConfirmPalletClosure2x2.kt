package com.example.jaywarehouse.presentation.pallet

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

/** Collects the confirm result and reloads the pallet list once the server answered. */
internal class PalletConfirmViewModelConfirmPalletClosure2x2(
    private val viewModel: PalletConfirmViewModel,
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState { resetState }
        when (result) {
            is BaseResult.Error -> viewModel.setSuspendedState { setResult(result) }
            is BaseResult.Success -> {
                if (result.data?.isSucceed == true) {
                    viewModel.setSuspendedState { setSucceed(result) }
                } else {
                    viewModel.setSuspendedState { setFailure(result) }
                }

                viewModel.getPalletList(
                    keyword = viewModel.state.keyword,
                    page = viewModel.state.page,
                    sort = viewModel.state.sort,
                )
            }
            BaseResult.UnAuthorized -> Unit
        }
    }
}

private val PalletConfirmContract.State.resetState: PalletConfirmContract.State
    get() = copy(
        openConfirmDialog = false,
        selectedPallet = null,
    )

private fun PalletConfirmContract.State.setResult(result: BaseResult<ResultMessageModel>) =
    copy(
        messageRes = (result as BaseResult.Error).message,
    )

/** Clears the list and goes back to the first page so it is loaded again. */
@Suppress("detekt:StringLiteralDuplication")
private fun PalletConfirmContract.State.setSucceed(result: BaseResult<ResultMessageModel>) =
    copy(
        palletList = emptyList(),
        page = 1,
        toast = (result as BaseResult.Success).data?.messages?.firstOrNull()
            ?: "Confirmed Successfully",
    )

private fun PalletConfirmContract.State.setFailure(result: BaseResult<ResultMessageModel>) =
    copy(
        messageRes = (result as BaseResult.Success).data?.messages?.firstOrNull() ?: "Failed",
    )
