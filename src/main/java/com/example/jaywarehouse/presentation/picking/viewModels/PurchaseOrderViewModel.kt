/*
 * Drives the picking purchase order list screen: it turns UI events into state changes, navigation
 * effects and paged repository loads. State changes only through the companion's reducer functions
 * passed to setState. The saved sort and order in Prefs are read once at startup and written on
 * every sort change. All loads go through getPurchaseOrderList. It refuses to start while any
 * loading state is active, then either resets or advances the page. It hands the repository flow's
 * results to a collector and its errors to an error handler.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.picking.PickingRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract
import com.example.jaywarehouse.presentation.picking.viewModels.PurchaseOrderViewModelLockKeyboardCollector.withLockKeyboard
import com.example.jaywarehouse.presentation.picking.viewModels.PurchaseOrderViewModelPurchaseOrderListErrorHandler.withErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PurchaseOrderViewModel(
    private val repository: PickingRepository,
    private val prefs: Prefs
) : BaseViewModel<PurchaseOrderContract.Event, PurchaseOrderContract.State, PurchaseOrderContract.Effect>() {

    /**
     * Restores the last chosen sort only when the saved sort key and the saved order both match
     * one entry of sortList; otherwise the sort that State starts with stays.
     */
    init {
        val initialSort =
            state.sortList.find {
                it.sort == prefs.purchaseOrderSort && it.order == Order.getFromValue(prefs.purchaseOrderOrder)
            }

        initialSort?.let {
            setState { withInitialSort(it, this) }
        }

        // Keeps the keyboard-lock flag in state in step with the preference for as long as the
        // view model's scope lives.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { it ->
                setSuspendedState { withLockKeyboard(it, this) }
            }
        }
    }

    override fun setInitState(): PurchaseOrderContract.State = PurchaseOrderContract.State()

    override fun onEvent(event: PurchaseOrderContract.Event) {
        when (event) {

            PurchaseOrderContract.Event.ClearError -> {
                setState { withClearedError(this) }
            }

            PurchaseOrderContract.Event.OnBackPressed -> {
                setEffect { navBackEffect() }
            }

            is PurchaseOrderContract.Event.OnPurchaseClick -> {
                setEffect {
                    navToPurchaseOrderDetail(event)
                }
            }

            // Treats a full page as 10 rows. With page 2 and 20 rows loaded, 20 <= 20 asks for
            // page 3. With 15 rows the last page came back short, so nothing more is fetched.
            PurchaseOrderContract.Event.OnReachedEnd -> {
                // Check if there are more purchase to get.
                if (state.page * 10 <= state.purchaseOrderList.size) {
                    // Get the next page of purchase.
                    getPurchaseOrderList(reset = false)
                }
            }

            PurchaseOrderContract.Event.OnRefresh -> {
                getPurchaseOrderList(Loading.REFRESHING)
            }

            is PurchaseOrderContract.Event.OnSearch -> {
                setState { withSearchKeyword(event, this) }
                getPurchaseOrderList(Loading.SEARCHING)
            }

            is PurchaseOrderContract.Event.OnShowSortList -> {
                setState { withSortListVisibility(event, this) }
            }

            is PurchaseOrderContract.Event.OnChangeSort -> {
                // Saves the choice before reloading so the init block can restore it next time the
                // screen opens.
                prefs.purchaseOrderSort = event.sort.sort
                prefs.purchaseOrderOrder = event.sort.order.value
                setState { withChangedSort(event, this) }
                getPurchaseOrderList()
            }

            PurchaseOrderContract.Event.ReloadScreen -> getPurchaseOrderList()
        }
    }


    /**
     * Any call made while loadingState is not NONE is dropped. For example, a search sent during a
     * load only updates the keyword and fetches nothing. A reset starts over at page 1 with an
     * empty list; otherwise the page grows by one.
     */
    private fun getPurchaseOrderList(
        loading: Loading = Loading.LOADING,
        reset: Boolean = true
    ) {

        if (state.loadingState != Loading.NONE) {
            return
        }

        if (reset) {
            setState { withResetLoading(loading, this) }
        } else {
            setState { withNextPageLoading(loading, this) }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The request takes keyword, page and sort from state. Errors from the flow become an
            // error message through the handler instead of escaping the coroutine as an exception.
            repository.getPurchaseOrderListBD(
                state.keyword, state.page, state.sort.sort, state.sort.order.value
            )
                .catch { error -> setSuspendedState { withErrorMessage(error, this) } }
                .collect(PurchaseOrderViewModelPurchaseOrderListResultCollector(this@PurchaseOrderViewModel))
        }
    }

    // The reducers and effects, as the area's Java lambda classes call them
    companion object {
        /** REDUCERS **/
        @JvmStatic
        fun withInitialSort(sortItem: SortItem, state: PurchaseOrderContract.State) =
            state.copy(sort = sortItem)

        @JvmStatic
        fun withResetLoading(loading: Loading, state: PurchaseOrderContract.State) = state.copy(
            purchaseOrderList = emptyList(),
            loadingState = loading,
            page = 1
        )

        /**
         * Only the loading state and page number change here; the rows already loaded are kept.
         */
        @JvmStatic
        fun withNextPageLoading(loading: Loading, state: PurchaseOrderContract.State) =
            state.copy(
                loadingState = loading,
                page = state.page + 1
            )

        @JvmStatic
        fun withClearedError(state: PurchaseOrderContract.State) = state.copy(errorMessage = "")

        @JvmStatic
        fun navBackEffect(): PurchaseOrderContract.Effect = PurchaseOrderContract.Effect.NavBack

        /**
         * Takes the general Event type and casts it, so it is only valid for OnPurchaseClick; any
         * other event throws ClassCastException.
         */
        @JvmStatic
        fun navToPurchaseOrderDetail(event: PurchaseOrderContract.Event): PurchaseOrderContract.Effect = run {
            event as PurchaseOrderContract.Event.OnPurchaseClick
            PurchaseOrderContract.Effect.NavToPurchaseOrderDetail(
                event.purchase
            )
        }

        /**
         * Like the other event-taking reducers, the cast means it must only receive the event
         * whose branch in onEvent calls it.
         */
        @JvmStatic
        fun withChangedSort(
            event: PurchaseOrderContract.Event,
            state: PurchaseOrderContract.State
        ) = state.copy(sort = (event as PurchaseOrderContract.Event.OnChangeSort).sort)

        @JvmStatic
        fun withSearchKeyword(
            event: PurchaseOrderContract.Event,
            state: PurchaseOrderContract.State
        ) = state.copy(keyword = (event as PurchaseOrderContract.Event.OnSearch).keyword)

        @JvmStatic
        fun withSortListVisibility(
            event: PurchaseOrderContract.Event,
            state: PurchaseOrderContract.State
        ) = state.copy(showSortList = (event as PurchaseOrderContract.Event.OnShowSortList).showSortList)
    }
}
