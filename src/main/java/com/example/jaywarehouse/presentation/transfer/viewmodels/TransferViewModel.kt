/*
 * Runs the transfer screen: a paged, searchable, sortable list of rows from TransferRepository,
 * and a bottom sheet where one chosen row is moved to a location with a status and quantities.
 * onEvent maps each event to a pure State transform from the companion. The branches that do not
 * return then fall through to getTransferList, which reads keyword, page and sort from state, so
 * those branches set them first. Every repository call runs on Dispatchers.IO and reports to a
 * separate error handler and result collector that hold this view model. The sort is saved in
 * prefs and restored in init, and a successful transfer ends with reload().
 */
package com.example.jaywarehouse.presentation.transfer.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.transfer.TransferRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class TransferViewModel(
    private val repository: TransferRepository,
    private val prefs: Prefs,
) : BaseViewModel<TransferContract.Event, TransferContract.State, TransferContract.Effect>() {

    /**
     * Only a sortList item that matches both the saved sort key and the saved order is applied;
     * when none matches, the State's default sort stays.
     */
    init {
        // The sort chosen last time
        state.sortList.find { it.sort == prefs.transferSort && it.order == Order.getFromValue(prefs.transferOrder) }
            ?.let { item -> setState { withSortItem(item, this) } }
        viewModelScope.launch(Dispatchers.IO) {
            // Collected for as long as viewModelScope lives; each value goes to a collector that
            // holds this view model.
            prefs.lockKeyboard.collect(TransferViewModelLockKeyboardCollector(this@TransferViewModel))
        }
    }

    override fun setInitState() = initialState()

    /**
     * Branches that return end here without a list request. FetchData, OnRefresh, OnReachedEnd,
     * OnSearch and OnSortChange instead reach getTransferList at the end.
     */
    override fun onEvent(event: TransferContract.Event) {
        when (event) {
            TransferContract.Event.FetchData -> {
                // FetchData also empties the keyword, so it starts from an unfiltered first page,
                // and it asks for the product statuses before the list request that follows.
                setState { startLoading(this) }
                getProductStatuses()
            }
            // Unlike FetchData, a refresh keeps the keyword and only restarts at page 1.
            TransferContract.Event.OnRefresh -> setState { startRefreshing(this) }
            TransferContract.Event.OnReachedEnd -> {
                // Pages hold 10 rows; a shorter list means there is nothing more to load
                if (state.page * 10 > state.transferList.size) return
                // For example, at page 2 with 20 rows, 2 × 10 = 20 is not above 20, so page 3 is
                // requested. With 15 rows, 20 > 15 and the handler returns without a request.
                setState { withNextPage(this@TransferViewModel, this) }
            }
            is TransferContract.Event.OnSearch -> setState { applySearchEvent(event, this) }
            is TransferContract.Event.OnSortChange -> {
                // Saved before the state changes, so that the next view model's init restores this
                // sort.
                prefs.transferSort = event.sort.sort
                prefs.transferOrder = event.sort.order.value
                setState { applySortEvent(event, this) }
            }
            is TransferContract.Event.OnShowSortList -> return setState { applySortListEvent(event, this) }
            TransferContract.Event.OnBackPressed -> return setEffect { TransferContract.Effect.NavBack }
            is TransferContract.Event.OnSelectTransfer -> return setState { applySelectTransferEvent(event, this) }
            TransferContract.Event.OnCloseSheet -> {
                // Hiding and clearing are two separate updates; the sheet closes before its inputs
                // are emptied.
                setState { hideBottomSheet(this) }
                return setState { clearSelectedTransfer(this) }
            }
            is TransferContract.Event.OnLocationChange -> {
                setState { applyLocationEvent(event, this) }
                // Every typed value starts its own location search with the raw text, whether or
                // not a location was chosen.
                return getWarehouseLocations(event.value.text)
            }
            is TransferContract.Event.OnLocationSelected -> return setState { applyLocationSelectedEvent(event, this) }
            is TransferContract.Event.OnStatusChange -> return setState { applyStatusEvent(event, this) }
            is TransferContract.Event.OnStatusSelected -> return setState { applyStatusSelectedEvent(event, this) }
            is TransferContract.Event.OnQuantityChange -> return setState { applyQuantityEvent(event, this) }
            is TransferContract.Event.OnQuantityInPacketChange -> return setState { applyQuantityInPacketEvent(event, this) }
            // No list request follows a submit here; the result collector calls reload() after a
            // successful transfer.
            TransferContract.Event.OnSubmit -> return transfer()
            is TransferContract.Event.OnError -> return setState { applyErrorEvent(event, this) }
            TransferContract.Event.ClearError -> return setState { clearError(this) }
            TransferContract.Event.ClearToast -> return setState { clearToast(this) }
        }
        getTransferList()
    }

    /** The list again from its first page, as it stands after a transfer. */
    fun reload() {
        // Keeps keyword, sort and isLoading as they are; only the list and the page start again.
        setState { resetPage(this) }
        getTransferList()
    }

    /**
     * The arguments are read from state when the coroutine runs, not when this is called. Failures
     * in the flow go to the error handler, so the collector sees only emitted results.
     */
    private fun getTransferList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getTransferList(state.keyword, state.page, state.sort.sort, state.sort.order.value)
                .catch(TransferViewModelTransferListErrorHandler(this@TransferViewModel))
                .collect(TransferViewModelTransferListResultCollector(this@TransferViewModel))
        }
    }

    /**
     * Asked for only on FetchData.
     */
    private fun getProductStatuses() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProductStatuses()
                .catch(TransferViewModelProductStatusesErrorHandler(this@TransferViewModel))
                .collect(TransferViewModelProductStatusesResultCollector(this@TransferViewModel))
        }
    }

    private fun getWarehouseLocations(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getWarehouseLocations(keyword)
                .catch(TransferViewModelWarehouseLocationsErrorHandler(this@TransferViewModel))
                .collect(TransferViewModelWarehouseLocationsResultCollector(this@TransferViewModel))
        }
    }

    /**
     * Does nothing when no row is selected or a transfer is already running. isTransferring is set
     * before the request, and the result collector sets it back to false.
     */
    private fun transfer() {
        val row = state.selectedTransfer ?: return
        if (state.isTransferring) return
        setState { copy(isTransferring = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // Sends the location field's text rather than selectedLocation, and the quantities as
            // typed text; selectedStatus may still be null here.
            repository.transferLocation(row, state.location.text, state.selectedStatus, state.quantity.text, state.quantityInPacket.text)
                .catch(TransferViewModelTransferErrorHandler(this@TransferViewModel))
                .collect(TransferViewModelTransferResultCollector(this@TransferViewModel))
        }
    }

    /**
     * Each function takes a State and returns a changed copy without touching the view model,
     * except withNextPage, which reads the view model's current page.
     */
    companion object {
        @JvmStatic
        fun initialState() = TransferContract.State()

        @JvmStatic
        fun withSortItem(item: SortItem, state: TransferContract.State) = state.copy(sort = item)

        /**
         * The next page is counted from viewModel.state.page rather than from the state argument.
         */
        @JvmStatic
        fun withNextPage(viewModel: TransferViewModel, state: TransferContract.State) =
            state.copy(page = viewModel.state.page + 1, isLoading = Loading.LOADING)

        @JvmStatic
        fun startLoading(state: TransferContract.State) =
            state.copy(transferList = emptyList(), keyword = "", page = 1, isLoading = Loading.LOADING)

        @JvmStatic
        fun startRefreshing(state: TransferContract.State) =
            state.copy(transferList = emptyList(), page = 1, isLoading = Loading.REFRESHING)

        @JvmStatic
        fun resetPage(state: TransferContract.State) = state.copy(transferList = emptyList(), page = 1)

        /**
         * The event must be OnSearch, or the cast throws ClassCastException; the same holds for
         * each apply…Event function and its own event type.
         */
        @JvmStatic
        fun applySearchEvent(event: TransferContract.Event, state: TransferContract.State) = state.copy(
            keyword = (event as TransferContract.Event.OnSearch).keyword,
            transferList = emptyList(),
            page = 1,
            isLoading = Loading.SEARCHING,
        )

        /**
         * Closes the sort list and restarts from page 1, since the rows already loaded were
         * ordered by the old sort.
         */
        @JvmStatic
        fun applySortEvent(event: TransferContract.Event, state: TransferContract.State) = state.copy(
            sort = (event as TransferContract.Event.OnSortChange).sort,
            showSortList = false,
            transferList = emptyList(),
            page = 1,
            isLoading = Loading.LOADING,
        )

        @JvmStatic
        fun applySortListEvent(event: TransferContract.Event, state: TransferContract.State) =
            if ((event as TransferContract.Event.OnShowSortList).show) showSortList(state) else hideSortList(state)

        @JvmStatic
        fun showSortList(state: TransferContract.State) = state.copy(showSortList = true)

        @JvmStatic
        fun hideSortList(state: TransferContract.State) = state.copy(showSortList = false)

        /** Opens the row's sheet with empty inputs. */
        @JvmStatic
        fun applySelectTransferEvent(event: TransferContract.Event, state: TransferContract.State) = state.copy(
            selectedTransfer = (event as TransferContract.Event.OnSelectTransfer).row,
            showSheet = true,
        )

        @JvmStatic
        fun hideBottomSheet(state: TransferContract.State) = state.copy(showSheet = false)

        /** No row chosen, and the sheet's inputs emptied for the next one. */
        @JvmStatic
        fun clearSelectedTransfer(state: TransferContract.State) = state.copy(
            selectedTransfer = null,
            location = TextFieldValue(),
            selectedLocation = null,
            warehouseLocations = emptyList(),
            status = TextFieldValue(),
            selectedStatus = null,
            quantity = TextFieldValue(),
            quantityInPacket = TextFieldValue(),
        )

        /** A typed location: the one chosen before no longer holds. */
        @JvmStatic
        fun applyLocationEvent(event: TransferContract.Event, state: TransferContract.State) =
            state.copy(location = (event as TransferContract.Event.OnLocationChange).value, selectedLocation = null)

        @JvmStatic
        fun applyLocationSelectedEvent(event: TransferContract.Event, state: TransferContract.State) =
            (event as TransferContract.Event.OnLocationSelected).location.let {
                // A null locationCode leaves the field empty while selectedLocation still holds
                // the location.
                state.copy(selectedLocation = it, location = TextFieldValue(it.locationCode.orEmpty()))
            }

        /**
         * Typing over the status, as with the location, drops the status chosen before.
         */
        @JvmStatic
        fun applyStatusEvent(event: TransferContract.Event, state: TransferContract.State) =
            state.copy(status = (event as TransferContract.Event.OnStatusChange).value, selectedStatus = null)

        @JvmStatic
        fun applyStatusSelectedEvent(event: TransferContract.Event, state: TransferContract.State) =
            (event as TransferContract.Event.OnStatusSelected).status.let {
                // The field shows quiddityTypeTitle, or nothing when it is null.
                state.copy(selectedStatus = it, status = TextFieldValue(it.quiddityTypeTitle.orEmpty()))
            }

        @JvmStatic
        fun applyQuantityEvent(event: TransferContract.Event, state: TransferContract.State) =
            state.copy(quantity = (event as TransferContract.Event.OnQuantityChange).value)

        @JvmStatic
        fun applyQuantityInPacketEvent(event: TransferContract.Event, state: TransferContract.State) =
            state.copy(quantityInPacket = (event as TransferContract.Event.OnQuantityInPacketChange).value)

        @JvmStatic
        fun applyErrorEvent(event: TransferContract.Event, state: TransferContract.State) =
            state.copy(message = (event as TransferContract.Event.OnError).message)

        /**
         * Cleared to an empty string, not to null.
         */
        @JvmStatic
        fun clearError(state: TransferContract.State) = state.copy(message = "")

        @JvmStatic
        fun clearToast(state: TransferContract.State) = state.copy(toast = "")
    }
}
