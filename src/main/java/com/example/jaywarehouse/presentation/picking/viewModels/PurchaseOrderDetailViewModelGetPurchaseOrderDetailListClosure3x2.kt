package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDModel
import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseOrderDetailViewModelGetPurchaseOrderDetailListClosure3x2(
    private val model: PurchaseOrderDetailViewModel,
    private val loading: Loading,
) : FlowCollector<BaseResult<PurchaseOrderDetailListBDModel>> {
    override suspend fun emit(value: BaseResult<PurchaseOrderDetailListBDModel>) {
        model.setSuspendedState { state: PurchaseOrderDetailContract.State ->
            stateWithLoadingCleared(state = state)
        }

        when (value) {
            is BaseResult.Error -> {
                model.setSuspendedState { state: PurchaseOrderDetailContract.State ->
                    stateWithErrorMessage(result = value, state = state)
                }
            }

            is BaseResult.Success -> {
                val purchaseOrderDetailList: List<PurchaseOrderDetailListBDRow> =
                    model.state.purchaseOrderDetailList
                val data: PurchaseOrderDetailListBDModel? = value.data
                // Fetched rows come first, followed by the rows already in the state.
                val list: List<PurchaseOrderDetailListBDRow> =
                    (data?.rows ?: emptyList()) + purchaseOrderDetailList

                model.setSuspendedState { state: PurchaseOrderDetailContract.State ->
                    stateWithRows(list = list, state = state)
                }

                if (loading != Loading.SEARCHING && list.isEmpty()) {
                    model.setEffect { navBackEffect() }
                }
            }

            BaseResult.UnAuthorized -> Unit
        }
    }

    private companion object {
        fun stateWithErrorMessage(
            result: BaseResult<PurchaseOrderDetailListBDModel>,
            state: PurchaseOrderDetailContract.State,
        ): PurchaseOrderDetailContract.State {
            return state.copy(errorMessage = (result as BaseResult.Error).message)
        }

        fun stateWithRows(
            list: List<PurchaseOrderDetailListBDRow>,
            state: PurchaseOrderDetailContract.State,
        ): PurchaseOrderDetailContract.State {
            return state.copy(purchaseOrderDetailList = list)
        }

        fun stateWithLoadingCleared(
            state: PurchaseOrderDetailContract.State,
        ): PurchaseOrderDetailContract.State {
            return state.copy(loading = Loading.NONE)
        }

        fun navBackEffect(): PurchaseOrderDetailContract.Effect {
            return PurchaseOrderDetailContract.Effect.NavBack
        }
    }
}
