/*
 * Applies each result of a detail-list request to the view model's state: loading is always reset
 * first, an error stores its message, and a success merges the new rows with those already held
 * and refreshes the total, task and quantity. UnAuthorized results only reset loading.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayDetailModel
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayDetailRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector
import p2.q_2

internal class ManualPutawayDetailListResultCollector(
    private val model: ManualPutawayDetailViewModel
) : FlowCollector<BaseResult<ManualPutawayDetailModel>> {
    override suspend fun emit(baseResult: BaseResult<ManualPutawayDetailModel>) {
        // Done before the branch so every result, including UnAuthorized, ends the loading state.
        model.setSuspendedState {
            resetLoadingState(this)
        }
        when (baseResult) {
            is BaseResult.Error -> {
                model.setSuspendedState {
                    errorMessageState(baseResult, this)
                }
            }
            is BaseResult.Success -> {
                // With null data the total becomes 0, an empty row list is passed on with the
                // current rows, the current putaway is kept, and quantity comes from weightLeft
                // given a null task and the current quantity.
                model.setSuspendedState {
                    loadDetails(baseResult, this)
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun resetLoadingState(state: ManualPutawayDetailContract.State): ManualPutawayDetailContract.State =
            state.copy(loadingState = Loading.NONE)

        /**
         * Expects an Error result; emit only calls it from that branch, and any other subtype
         * would fail the cast.
         */
        @JvmStatic
        fun errorMessageState(
            baseResult: BaseResult<ManualPutawayDetailModel>,
            state: ManualPutawayDetailContract.State
        ): ManualPutawayDetailContract.State =
            state.copy(errorMessage = (baseResult as BaseResult.Error).message)

        // Combines the rows already shown with the newly loaded page
        @JvmStatic
        fun loadDetails(baseResult: BaseResult<ManualPutawayDetailModel>, state: ManualPutawayDetailContract.State): ManualPutawayDetailContract.State =
            state.copy(
                totalDetails = (baseResult as BaseResult.Success<ManualPutawayDetailModel>)
                    .data?.total ?: 0,
                details = q_2.X2(state.details, baseResult.data?.rows ?: listOf()) as List<ManualPutawayDetailRow>,
                putaway = baseResult.data?.task ?: state.putaway,
                quantity = ManualPutawayDetailViewModel.weightLeft(baseResult.data?.task, state.quantity),
            )
    }
}
