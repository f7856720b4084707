/*
 * Collects each result of a page request for PickingListBDViewModel's rows and writes it into that
 * view model's state. The loading state ends first, whatever the result. A Success appends its
 * rows after those already in the state, an Error shows its message, and UnAuthorized changes
 * nothing more.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.picking.models.PickingListBDModel
import com.example.jaywarehouse.data.picking.models.PickingListBDRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract
import kotlinx.coroutines.flow.FlowCollector

/** A page of the picking rows: put after the rows already shown. */
internal class PickingListBDViewModelShippingOrderListResultCollector(
    private val model: PickingListBDViewModel,
) : FlowCollector<BaseResult<PickingListBDModel>> {
    override suspend fun emit(value: BaseResult<PickingListBDModel>) {
        model.setSuspendedState { loaded(this) }
        when (value) {
            is BaseResult.Success -> {
                // The copy starts from model.state as it stands when the result arrives. After a
                // reset to page 1, only the new page is shown. Null data or null rows add nothing;
                // for example, 10 rows shown plus a page of 10 gives 20.
                val list = ArrayList(model.state.pickingList).apply { addAll(value.data?.rows.orEmpty()) }
                model.setSuspendedState { withRows(list, value, this) }
            }
            is BaseResult.Error -> model.setSuspendedState { errorResult(value, this) }
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun loaded(state: PickingListBDContract.State) = state.copy(loadingState = Loading.NONE)

        @JvmStatic
        fun errorResult(result: BaseResult<*>, state: PickingListBDContract.State) = state.copy(errorMessage = (result as BaseResult.Error).message)

        /** The rows shown: [list], those before and the page [result] brought. */
        @JvmStatic
        fun withRows(list: List<PickingListBDRow>, result: BaseResult<*>, state: PickingListBDContract.State) =
            state.copy(pickingList = list)
    }
}
