package com.example.jaywarehouse.presentation.picking.viewModels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.picking.PickingRepository
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderDetailContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PurchaseOrderDetailViewModel(
    private val repository: PickingRepository,
    private val prefs: Prefs,
    private val purchaseRow: PurchaseOrderListBDRow
) : BaseViewModel<PurchaseOrderDetailContract.Event, PurchaseOrderDetailContract.State, PurchaseOrderDetailContract.Effect>() {

    init {
        setState { copy(purchaseRow = this@PurchaseOrderDetailViewModel.purchaseRow) }
        val selectedSort = state.sortList.find {
            it.sort == this.prefs.purchaseOrderDetailSort &&
                    it.order == Order.getFromValue(this.prefs.purchaseOrderDetailOrder)
        }
        if (selectedSort != null) {
            setState { copy(sort = selectedSort) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setSuspendedState { copy(lockKeyboard = it) }
            }
        }
    }

    private fun getPurchaseOrderDetailList(loading: Loading = Loading.LOADING, isFirstLoad: Boolean = true) {
        if (state.loadingState == Loading.NONE) {
            if (isFirstLoad) {
                setState { copy(loadingState = loading, page = 1, purchaseOrderDetailList = emptyList()) }
            } else {
                setState { copy(loadingState = loading, page = page + 1) }
            }
            viewModelScope.launch(Dispatchers.IO) {
                repository.getPurchaseOrderDetailListBD(
                    state.keyword,
                    purchaseRow.purchaseOrderID.toString(),
                    state.page,
                    state.sort.sort,
                    state.sort.order.value,
                ).catch {
                    setSuspendedState { copy(loadingState = Loading.NONE, errorMessage = it.message ?: "") }
                }.collect(
                    PurchaseOrderDetailViewModelGetPurchaseOrderDetailListClosure3x2(
                        this@PurchaseOrderDetailViewModel,
                        loading
                    )
                )
            }
        }
    }

    override fun setInitState() = PurchaseOrderDetailContract.State()

    override fun onEvent(event: PurchaseOrderDetailContract.Event) {
        when (event) {
            is PurchaseOrderDetailContract.Event.OnSearch -> {
                setState { applySearchKeyword(event, this) }
                getPurchaseOrderDetailList(Loading.SEARCHING)
            }

            PurchaseOrderDetailContract.Event.OnRefresh -> getPurchaseOrderDetailList(Loading.REFRESHING)

            PurchaseOrderDetailContract.Event.OnReachedEnd -> {
                if (state.page * 10 <= state.purchaseOrderDetailList.size) {
                    getPurchaseOrderDetailList(isFirstLoad = false)
                }
            }

            is PurchaseOrderDetailContract.Event.OnShowSortList -> setState { applyShowSortList(event, this) }

            PurchaseOrderDetailContract.Event.ReloadScreen -> getPurchaseOrderDetailList()

            PurchaseOrderDetailContract.Event.OnBackPressed -> setEffect { PurchaseOrderDetailContract.Effect.NavBack }

            PurchaseOrderDetailContract.Event.ClearError -> setState { copy(errorMessage = "") }

            is PurchaseOrderDetailContract.Event.OnPurchaseDetailClick ->
                setEffect {
                    PurchaseOrderDetailContract.Effect.NavToShippingOrderDetail(event.purchase)
                }

            is PurchaseOrderDetailContract.Event.OnChangeSort -> {
                this.prefs.purchaseOrderDetailSort = event.sort.sort
                this.prefs.purchaseOrderDetailOrder = event.sort.order.value
                setState { applySort(event, this) }
                getPurchaseOrderDetailList()
            }
        }
    }

    // The event reducers, as the area's Java lambda classes call them
    companion object {
        @JvmStatic
        fun applySort(event: PurchaseOrderDetailContract.Event, state: PurchaseOrderDetailContract.State) =
            state.copy(sort = (event as PurchaseOrderDetailContract.Event.OnChangeSort).sort)

        @JvmStatic
        fun applySearchKeyword(event: PurchaseOrderDetailContract.Event, state: PurchaseOrderDetailContract.State) =
            state.copy(keyword = (event as PurchaseOrderDetailContract.Event.OnSearch).keyword)

        @JvmStatic
        fun applyShowSortList(event: PurchaseOrderDetailContract.Event, state: PurchaseOrderDetailContract.State) =
            state.copy(showSortList = (event as PurchaseOrderDetailContract.Event.OnShowSortList).showSortList)
    }
}
