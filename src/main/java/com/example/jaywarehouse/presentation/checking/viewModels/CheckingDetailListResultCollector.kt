/*
 * Applies each page result of the checking-list request to CheckingDetailViewModel. Loading is
 * stopped first for every result. A Success appends its rows to the list, an Error shows its
 * message, and other results change nothing else. After a Success, an empty list with no keyword
 * sends a navigate-back effect.
 */
package com.example.jaywarehouse.presentation.checking.viewModels

import com.example.jaywarehouse.data.checking.models.CheckingListModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailListResultCollector(
    private val viewModel: CheckingDetailViewModel
) : FlowCollector<BaseResult<CheckingListModel>> {

    override suspend fun emit(value: BaseResult<CheckingListModel>) {
        viewModel.setSuspendedState {
            loadedState(this)
        }
        when (value) {
            is BaseResult.Success -> {
                viewModel.setState {
                    rowsState(value, this)
                }
                // Nothing left of the whole group: leave the screen
                val state = viewModel.state
                // The check runs after the append, so it fires only when no page has brought rows;
                // with a keyword set, an empty result stays on screen.
                if (state.checkingList.isEmpty() && state.keyword.isEmpty()) viewModel.setEffect { CheckingDetailViewModel.navBackEffect() }
            }

            is BaseResult.Error -> viewModel.setState {
                rowsErrorState(value, this)
            }

            else -> {}
        }
    }

    /**
     * rowsState appends: with 20 rows shown and a page of 20 the list grows to 40, and null data
     * or null rows add nothing, so the list must be cleared before reloading page 1.
     */
    companion object {
        /** The page that came, after the rows already shown. */
        @JvmStatic
        fun rowsState(value: BaseResult<*>, state: CheckingDetailContract.State) = state.copy(
            checkingList = state.checkingList + ((value as BaseResult.Success<*>).data as? CheckingListModel)?.rows.orEmpty()
        )

        @JvmStatic
        fun rowsErrorState(value: BaseResult<*>, state: CheckingDetailContract.State) = state.copy(
            errorMessage = (value as BaseResult.Error).message
        )

        @JvmStatic
        fun loadedState(state: CheckingDetailContract.State) = state.copy(isLoading = Loading.NONE)
    }
}
