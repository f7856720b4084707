/*
 * Handles each result of a putaway-list request. The loading flag is cleared first, a success
 * appends its rows to the list already in state, and an error sets the error message. After a
 * success, an empty list with an empty search keyword sends the screen to the dashboard. The
 * companion exposes the state changes as pure functions.
 */
package com.example.jaywarehouse.presentation.putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.putaway.model.PutawayListModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector

// 層位置：Presentation_Layer, ViewModel
// 責務　：ViewModel 實作。
// 依賴　：Data 介面、ViewModel
internal class PutawayDetailListResultCollector(
    private val viewModel: PutawayDetailViewModel
) : FlowCollector<BaseResult<PutawayListModel>> {
    override suspend fun emit(value: BaseResult<PutawayListModel>) {
        val result = value
            viewModel.setSuspendedState { resetGetPutawaysState(this) }
            when (result) {
                is BaseResult.Success -> {
                    viewModel.setState { setGetPutawaysRowsState(result, this) }
                    // Nothing of the receipt is left to put away: the task is done
                    if (viewModel.state.putaways.isEmpty() && viewModel.state.keyword.isEmpty())
                        // The keyword check keeps an empty search result from leaving the screen;
                        // the state is read after the rows were appended.
                        viewModel.setEffect { PutawayDetailContract.Effect.NavToDashboard }
                }
                is BaseResult.Error -> {
                    viewModel.setState { setGetPutawaysErrorState(result, this) }
                }
            }
    }

    companion object {
        @JvmStatic
        fun withPutawaysIdle(state: PutawayDetailContract.State) = resetGetPutawaysState(state)

        @JvmStatic
        fun withPutawaysSuccess(result: BaseResult<PutawayListModel>, state: PutawayDetailContract.State) =
            setGetPutawaysRowsState(result, state)

        @JvmStatic
        fun withPutawaysFailure(result: BaseResult<PutawayListModel>, state: PutawayDetailContract.State) =
            setGetPutawaysErrorState(result, state)
    }
}

private fun resetGetPutawaysState(state: PutawayDetailContract.State): PutawayDetailContract.State {
    return state.copy(loadingState = Loading.NONE)
}

private fun setGetPutawaysRowsState(
    result: BaseResult<PutawayListModel>,
    state: PutawayDetailContract.State
): PutawayDetailContract.State {
    // Rows are appended, not replaced: with [a, b] in state and rows [c], the list becomes [a, b,
    // c]. Null data or null rows leave it unchanged.
    val items = state.putaways
    val data = (result as BaseResult.Success).data
    return state.copy(
        putaways = items + (data?.rows ?: listOf())
    )
}

private fun setGetPutawaysErrorState(
    result: BaseResult<PutawayListModel>,
    state: PutawayDetailContract.State
): PutawayDetailContract.State {
    // Callers must pass an Error; a Success fails the cast.
    return state.copy(
        errorMessage = (result as BaseResult.Error).message
    )
}
