/*
 * Feeds purchase order list results into a PurchaseOrderViewModel's state. Each emission first
 * clears loading, then either stores the error message or appends the page's rows to the list.
 * Every change goes through setSuspendedState with one of the companion reducers, which each
 * return a copied state.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDModel
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseOrderViewModelPurchaseOrderListResultCollector(
    private val model: PurchaseOrderViewModel,
) : FlowCollector<BaseResult<PurchaseOrderListBDModel>> {

    override suspend fun emit( value: BaseResult<PurchaseOrderListBDModel>) {
        // Runs before the branch, so loading is reset even for UnAuthorized results.
        model.setSuspendedState { withLoadingCleared(this) }
        when (value) {
            is BaseResult.Error -> model.setSuspendedState { withErrorMessage(value, this) }
            is BaseResult.Success -> {
                val existing = model.state.purchaseOrderList
                // The rows already in the state, followed by the newly loaded page
                val list = existing + (value.data?.rows ?: emptyList())
                model.setSuspendedState { withPurchaseOrderList(list, this) }
            }
            // Leaves everything but the cleared loading state as it was.
            BaseResult.UnAuthorized -> Unit
        }
    }

    // The collector's reducers, as the area's Java lambda classes call them
    companion object {
        @JvmStatic
        fun withLoadingCleared(state: PurchaseOrderContract.State): PurchaseOrderContract.State {
            return state.copy(loadingState = Loading.NONE)
        }

        @JvmStatic
        fun withErrorMessage(result: BaseResult<*>, state: PurchaseOrderContract.State): PurchaseOrderContract.State {
            // The cast holds because emit calls this only from the Error branch.
            return state.copy(errorMessage = (result as BaseResult.Error).message)
        }

        @JvmStatic
        fun withPurchaseOrderList(list: List<PurchaseOrderListBDRow>, state: PurchaseOrderContract.State): PurchaseOrderContract.State {
            return state.copy(purchaseOrderList = list)
        }
    }
}
