package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.picking.models.PickingListModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailViewModelGetPickingsClosure2x2(
    private val viewModel: PickingDetailViewModel,
    private val loading: Loading
) : FlowCollector<BaseResult<PickingListModel>> {

    override suspend fun emit(result: BaseResult<PickingListModel>) {
        viewModel.setSuspendedState {
            copy(
                loading = Loading.NONE
            )
        }
        when (result) {
            is BaseResult.Success -> {
                val currentList = viewModel.state.pickingList
                val newItems = result.data?.rows.orEmpty()
                val combinedList = currentList + newItems

                viewModel.setState {
                    copy(
                        pickingList = combinedList
                    )
                }
                // Leave the screen when nothing is left to pick, except while searching.
                if (loading != Loading.SEARCHING) {
                    if (combinedList.isEmpty()) {
                        viewModel.setEffect { PickingDetailContract.Effect.NavBack }
                    }
                }
            }

            is BaseResult.Error -> {
                viewModel.setState {
                    copy(
                        errorMessage = result.message
                    )
                }
            }

            else -> {}
        }
    }

}
