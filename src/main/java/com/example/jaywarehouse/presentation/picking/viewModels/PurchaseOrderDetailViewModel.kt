/*
 * Drives the detail list of one purchase order. Init puts the given row and the sort saved in
 * prefs into state, then mirrors the keyboard-lock preference for the view model's lifetime.
 * Events become state copies, one-off effects, or paged repository loads on the IO dispatcher.
 * Every state change goes through the companion's pure reducers, each of which returns a copy of
 * the state. The reducers that take an event cast it to one subtype, so each must be called only
 * from the branch that matched that subtype.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.picking.PickingRepository
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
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
        setState { withPurchaseRow(this@PurchaseOrderDetailViewModel, this) }
        // The saved sort is restored only if an entry in sortList matches both the saved sort key
        // and the saved order; otherwise the state's default sort stays in place.
        val selectedSort = state.sortList.find {
            it.sort == this.prefs.purchaseOrderDetailSort &&
                    it.order == Order.getFromValue(this.prefs.purchaseOrderDetailOrder)
        }
        if (selectedSort != null) {
            setState { withSort(selectedSort, this) }
        }
        // Emissions arrive off the main thread, so each one goes through setSuspendedState rather
        // than setState.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setSuspendedState { PurchaseOrderDetailViewModelLockKeyboardCollector.withLockKeyboard(it, this) }
            }
        }
    }

    /**
     * The loading argument tells search, refresh and plain loads apart in the UI; isFirstLoad
     * false asks for the next page instead of starting from page 1.
     */
    private fun getPurchaseOrderDetailList(loading: Loading = Loading.LOADING, isFirstLoad: Boolean = true) {
        // A request made while another load is in progress is dropped, not queued.
        if (state.loadingState == Loading.NONE) {
            if (isFirstLoad) {
                setState { firstPageLoading(loading, this) }
            } else {
                setState { nextPageLoading(loading, this) }
            }
            viewModelScope.launch(Dispatchers.IO) {
                // The purchase order ID is sent as a string, together with the keyword, page, sort
                // key and order value taken from state.
                repository.getPurchaseOrderDetailListBD(
                    state.keyword,
                    purchaseRow.purchaseOrderID.toString(),
                    state.page,
                    state.sort.sort,
                    state.sort.order.value,
                ).catch {
                    // Failures become error state; the collector below receives each result along
                    // with the loading kind, so it can tell which load finished.
                    setSuspendedState { PurchaseOrderDetailViewModelDetailListErrorHandler.withError(it, this) }
                }.collect(
                    PurchaseOrderDetailViewModelDetailListResultCollector(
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
                // Pages hold 10 rows. On page 2 with 20 rows, 20 <= 20 loads page 3; with 15 rows,
                // 20 > 15 means the last page was short, so nothing more is loaded.
                if (state.page * 10 <= state.purchaseOrderDetailList.size) {
                    getPurchaseOrderDetailList(isFirstLoad = false)
                }
            }

            is PurchaseOrderDetailContract.Event.OnShowSortList -> setState { applyShowSortList(event, this) }

            PurchaseOrderDetailContract.Event.ReloadScreen -> getPurchaseOrderDetailList()

            PurchaseOrderDetailContract.Event.OnBackPressed -> setEffect { navBack() }

            PurchaseOrderDetailContract.Event.ClearError -> setState { clearError(this) }

            is PurchaseOrderDetailContract.Event.OnPurchaseDetailClick ->
                setEffect {
                    navToShippingOrderDetail(event)
                }

            is PurchaseOrderDetailContract.Event.OnChangeSort -> {
                // The choice is saved before the reload so that init restores it the next time
                // this screen opens.
                this.prefs.purchaseOrderDetailSort = event.sort.sort
                this.prefs.purchaseOrderDetailOrder = event.sort.order.value
                setState { applySort(event, this) }
                getPurchaseOrderDetailList()
            }
        }
    }

    // The reducers and effects, as the area's Java lambda classes call them
    companion object {
        @JvmStatic
        fun withPurchaseRow(viewModel: PurchaseOrderDetailViewModel, state: PurchaseOrderDetailContract.State) =
            state.copy(purchaseRow = viewModel.purchaseRow)

        @JvmStatic
        fun withSort(sort: SortItem, state: PurchaseOrderDetailContract.State) = state.copy(sort = sort)

        /**
         * A first load resets the page to 1 and empties the list, so the results replace old rows
         * instead of adding to them.
         */
        @JvmStatic
        fun firstPageLoading(loading: Loading, state: PurchaseOrderDetailContract.State) =
            state.copy(loadingState = loading, page = 1, purchaseOrderDetailList = emptyList())

        /**
         * Only the page number advances here; the rows already in the list are kept.
         */
        @JvmStatic
        fun nextPageLoading(loading: Loading, state: PurchaseOrderDetailContract.State) =
            state.copy(loadingState = loading, page = state.page + 1)

        @JvmStatic
        fun clearError(state: PurchaseOrderDetailContract.State) = state.copy(errorMessage = "")

        @JvmStatic
        fun navBack(): PurchaseOrderDetailContract.Effect = PurchaseOrderDetailContract.Effect.NavBack

        @JvmStatic
        fun navToShippingOrderDetail(event: PurchaseOrderDetailContract.Event): PurchaseOrderDetailContract.Effect = run {
            event as PurchaseOrderDetailContract.Event.OnPurchaseDetailClick
            PurchaseOrderDetailContract.Effect.NavToShippingOrderDetail(event.purchase)
        }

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
