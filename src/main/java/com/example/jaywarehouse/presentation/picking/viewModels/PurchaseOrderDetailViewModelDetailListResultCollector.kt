/*
 * Turns each list result from a flow into state changes for the purchase order detail screen and
 * may send a NavBack effect. Every result first clears the loading state. An error stores its
 * message, and a success appends the fetched rows to the rows already held. The companion's static
 * functions build each new state and the effect.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDModel
import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseOrderDetailViewModelDetailListResultCollector(
    private val model: PurchaseOrderDetailViewModel,
    private val loading: Loading,
) : FlowCollector<BaseResult<PurchaseOrderDetailListBDModel>> {
    override suspend fun emit(value: BaseResult<PurchaseOrderDetailListBDModel>) {
        // Runs before the branch on the result, so every outcome clears the loading state,
        // UnAuthorized included.
        model.setSuspendedState {
            stateWithLoadingCleared(state = this)
        }

        when (value) {
            is BaseResult.Error -> {
                model.setSuspendedState {
                    stateWithErrorMessage(result = value, state = this)
                }
            }

            is BaseResult.Success -> {
                // The existing rows are read outside the suspended update and then combined, so
                // they come from the state as it stood when this success arrived.
                val purchaseOrderDetailList: List<PurchaseOrderDetailListBDRow> =
                    model.state.purchaseOrderDetailList
                val data: PurchaseOrderDetailListBDModel? = value.data
                // The rows already in the state, followed by the fetched page.
                val list: List<PurchaseOrderDetailListBDRow> =
                    purchaseOrderDetailList + (data?.rows ?: emptyList())

                model.setSuspendedState {
                    stateWithRows(list = list, state = this)
                }

                // Example: loading is NONE, the state holds no rows and the page's rows are null,
                // so list is empty and NavBack is sent. While SEARCHING, an empty result stays on
                // screen instead.
                if (loading != Loading.SEARCHING && list.isEmpty()) {
                    model.setEffect { navBackEffect() }
                }
            }

            // Leaves the state as it is apart from the loading state cleared above.
            BaseResult.UnAuthorized -> Unit
        }
    }

    // The collector's reducers and effect, as the area's Java lambda classes call them
    private companion object {
        @JvmStatic
        fun stateWithErrorMessage(
            result: BaseResult<PurchaseOrderDetailListBDModel>,
            state: PurchaseOrderDetailContract.State,
        ): PurchaseOrderDetailContract.State {
            // The cast holds only because this is called from the Error branch alone.
            return state.copy(errorMessage = (result as BaseResult.Error).message)
        }

        @JvmStatic
        fun stateWithRows(
            list: List<PurchaseOrderDetailListBDRow>,
            state: PurchaseOrderDetailContract.State,
        ): PurchaseOrderDetailContract.State {
            return state.copy(purchaseOrderDetailList = list)
        }

        @JvmStatic
        fun stateWithLoadingCleared(
            state: PurchaseOrderDetailContract.State,
        ): PurchaseOrderDetailContract.State {
            return state.copy(loadingState = Loading.NONE)
        }

        @JvmStatic
        fun navBackEffect(): PurchaseOrderDetailContract.Effect {
            return PurchaseOrderDetailContract.Effect.NavBack
        }
    }
}
