/*
 * Folds the result of the complete-picking request into the detail screen's state. emit first
 * clears the completing flag, then picks one companion reducer. An accepted success resets the
 * inputs and list and reloads the pickings. A success the server refused records a server message
 * as the error. An error result records its message.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailViewModelCompletePickingResultCollector(
    private val viewModel: PickingDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // This runs before the branch, so the completing flag is cleared on every result,
        // including any result the when ignores.
        viewModel.setSuspendedState {
            completed(this)
        }
        when (result) {
            is BaseResult.Success -> {
                // A null body or a null isSucceed counts as refused.
                val isSucceeded =
                    result.data?.isSucceed ?: false
                if (isSucceeded) {
                    // Reset the inputs and the list, then reload from the first page.
                    viewModel.setSuspendedState {
                        picked(result, this)
                    }
                    // This has to follow the picked update, because the pickings collector appends
                    // new rows to the current list, so the list must already be empty.
                    viewModel.getPickings()
                } else {
                    viewModel.setSuspendedState {
                        refused(result, this)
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

    // The collector's reducers, as the area's Java lambda classes call them
    companion object {
        @JvmStatic
        fun completed(state: PickingDetailContract.State) = with(state) {
            copy(
                isCompleting = false
            )
        }

        /** Reset the inputs and the list, to reload from the first page. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun picked(result: BaseResult<*>, state: PickingDetailContract.State) = with(state) {
            // The cast holds only because emit calls this on the Success branch; an Error passed
            // here would throw ClassCastException.
            result as BaseResult.Success<ResultMessageModel>
            // The first server message becomes the toast, and a null or empty message list falls
            // back to the fixed text.
            copy(
                toast = result.data?.messages?.firstOrNull() ?: "Completed Successfully",
                pickingList = emptyList(),
                location = TextFieldValue(),
                selectedPick = null,
                barcode = TextFieldValue(),
                page = 1
            )
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun refused(result: BaseResult<*>, state: PickingDetailContract.State) = with(state) {
            // Unlike picked, this takes the last message and leaves the inputs, selection and list
            // as they were.
            result as BaseResult.Success<ResultMessageModel>
            copy(
                errorMessage = result.data?.messages?.lastOrNull() ?: "Failed"
            )
        }

        @JvmStatic
        fun errorResult(result: BaseResult<*>, state: PickingDetailContract.State) = with(state) {
            // Only errorMessage changes, so the list and inputs stay as they were.
            result as BaseResult.Error
            copy(
                errorMessage = result.message
            )
        }
    }
}
