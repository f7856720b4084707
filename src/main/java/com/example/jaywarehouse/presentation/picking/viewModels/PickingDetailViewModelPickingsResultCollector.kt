/*
 * Appends one page of picking rows to the detail state's list. emit first clears the loading mode,
 * then on success adds the new rows after the current ones, and on error records the message. The
 * loading mode the collector was built with decides whether an empty list ends the screen. Outside
 * Loading.SEARCHING, an empty combined list sends the NavBack effect.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.picking.models.PickingListModel
import com.example.jaywarehouse.data.picking.models.PickingListRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailViewModelPickingsResultCollector(
    private val viewModel: PickingDetailViewModel,
    private val loading: Loading
) : FlowCollector<BaseResult<PickingListModel>> {

    override suspend fun emit(result: BaseResult<PickingListModel>) {
        // Loading is cleared before the result is examined, so every outcome ends the loading
        // mode, including results the when ignores.
        viewModel.setSuspendedState {
            loaded(this)
        }
        when (result) {
            is BaseResult.Success -> {
                val currentList = viewModel.state.pickingList
                val newItems = result.data?.rows.orEmpty()
                // This appends rather than replaces, so for a fresh list pickingList must be
                // emptied first. For example, 10 current rows plus a page of 5 give 15, and a null
                // body adds none.
                val combinedList = currentList + newItems

                viewModel.setState {
                    withRows(combinedList, this)
                }
                // Leave the screen when nothing is left to pick, except while searching.
                if (loading != Loading.SEARCHING) {
                    // The check is on the combined list, not the new page, so an empty later page
                    // does not navigate back while earlier rows are still shown.
                    if (combinedList.isEmpty()) {
                        viewModel.setEffect { navBackEffect() }
                    }
                }
            }

            is BaseResult.Error -> {
                viewModel.setState {
                    errorResult(result, this)
                }
            }

            else -> {}
        }
    }

    // The collector's reducers and effect, as the area's Java lambda classes call them
    companion object {
        @JvmStatic
        fun loaded(state: PickingDetailContract.State) = with(state) {
            copy(
                loading = Loading.NONE
            )
        }

        @JvmStatic
        fun withRows(combinedList: List<PickingListRow>, state: PickingDetailContract.State) = with(state) {
            copy(
                pickingList = combinedList
            )
        }

        @JvmStatic
        fun navBackEffect(): PickingDetailContract.Effect = PickingDetailContract.Effect.NavBack

        @JvmStatic
        fun errorResult(result: BaseResult<*>, state: PickingDetailContract.State) = with(state) {
            result as BaseResult.Error
            copy(
                errorMessage = result.message
            )
        }
    }
}
