/*
 * Reacts to each result of a finish-putaway request by updating the view model's state. Every
 * value first hides the confirm. A success the server marks as succeeded then clears the list,
 * shows loading and a toast, and asks the view model for the putaways again. A refused success or
 * an error only sets the error message. The companion exposes each state change as a pure
 * function.
 */
package com.example.jaywarehouse.presentation.putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector
import Q0.F_2

// 層位置：Presentation_Layer, ViewModel
// 責務　：ViewModel 實作。
// 依賴　：Data 介面、ViewModel
internal class PutawayDetailFinishResultCollector(
    private val viewModel: PutawayDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        val result = value
            // This runs before the branch for every value, so the confirm is hidden whatever the
            // outcome.
            viewModel.setSuspendedState { resetFinishPutawayState(this) }
            when (result) {
                is BaseResult.Success -> {
                    // isSucceed must be exactly true; null data or a null or false flag falls to
                    // the refused branch.
                    if (result.data?.isSucceed == true) {
                        // The list is cleared here because the list collector appends incoming
                        // rows to the list already in state; without this, the reload would repeat
                        // the rows already shown.
                        viewModel.setSuspendedState { setFinishPutawayLoadingState(result, this) }
                        // Reload the list with the current search settings
                        viewModel.getPutaways(
                            viewModel.putRow.receiptID,
                            viewModel.state.keyword,
                            viewModel.state.page,
                            viewModel.state.sort
                        )
                    } else
                        viewModel.setSuspendedState {
                            setFinishPutawayMessageState(result, this)
                        }
                }
                is BaseResult.Error -> {
                    viewModel.setState { setFinishPutawayErrorState(result, this) }
                }
            }
    }

    companion object {
        @JvmStatic
        fun withFinishIdle(state: PutawayDetailContract.State) = resetFinishPutawayState(state)

        /** A finish the server refused: its last message shows. */
        @JvmStatic
        fun withFinishRefused(result: BaseResult<ResultMessageModel>, state: PutawayDetailContract.State) =
            setFinishPutawayMessageState(result, state)

        @JvmStatic
        fun withFinishFailure(result: BaseResult<ResultMessageModel>, state: PutawayDetailContract.State) =
            setFinishPutawayErrorState(result, state)

        /** A finish done: the list reloads and the server's message shows as a toast. */
        @JvmStatic
        fun withFinishDone(result: BaseResult<ResultMessageModel>, state: PutawayDetailContract.State) =
            setFinishPutawayLoadingState(result, state)
    }
}

private fun resetFinishPutawayState(
    state: PutawayDetailContract.State
): PutawayDetailContract.State = state.copy(showConfirm = false)

private fun setFinishPutawayLoadingState(
    result: BaseResult<ResultMessageModel>,
    state: PutawayDetailContract.State
): PutawayDetailContract.State {
    // Callers must pass a Success; any other result fails the cast.
    val row = (result as BaseResult.Success).data
    // Example: a success whose messages are ["Done", "Saved"] yields toast "Done", page 1 and an
    // empty list. Null data or no messages gives an empty toast.
    return state.copy(
        putaways = emptyList(),
        headerInfo = F_2(),
        footerInfo = F_2(),
        loadingState = Loading.LOADING,
        dialog = null,
        page = 1,
        toast = row?.messages?.firstOrNull().orEmpty(),
    )
}

private fun setFinishPutawayMessageState(
    result: BaseResult<ResultMessageModel>,
    state: PutawayDetailContract.State
): PutawayDetailContract.State {
    // Unlike the toast, which takes the first message, this takes the last: with messages ["A",
    // "B"] the error is "B".
    val data = (result as BaseResult.Success).data
    return state.copy(errorMessage = data?.messages?.lastOrNull().orEmpty())
}

private fun setFinishPutawayErrorState(
    result: BaseResult<ResultMessageModel>,
    state: PutawayDetailContract.State
): PutawayDetailContract.State {
    // Callers must pass an Error; a Success fails the cast.
    return state.copy(
        errorMessage = (result as BaseResult.Error).message
    )
}
