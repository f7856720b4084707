/*
 * Drives the detail screen of one cycle-count task: it pages, sorts and searches the task's detail
 * rows, saves a counted quantity, adds new detail rows and finishes the task. UI events arrive
 * through onEvent, which replaces state through pure companion helpers and, for loading events,
 * then calls getDetails. Each request runs on the IO dispatcher, and its flow's errors and results
 * go to separate handler and collector objects built around this view model. The chosen sort is
 * stored in Prefs and restored in init, and keyboard locking follows a preference flow.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.cycle_count.CycleRepository
import com.example.jaywarehouse.data.cycle_count.models.CycleDetailRow
import com.example.jaywarehouse.data.cycle_count.models.CycleRow
import com.example.jaywarehouse.data.transfer.TransferRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract.Event
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The task row is fixed for the view model's lifetime, and its cycleCountWorkerTaskID identifies
 * the task in every detail, insert and finish request.
 */
class CycleDetailViewModel(
    private val repository: CycleRepository,
    private val transferRepo: TransferRepository,
    private val prefs: Prefs,
    private val row: CycleRow
) : BaseViewModel<CycleDetailContract.Event, CycleDetailContract.State, CycleDetailContract.Effect>() {

    init {
        // Restores the saved sort only when an entry of state.sortList matches both the saved
        // column and the saved order. If no entry matches, for example because the stored order
        // value is unknown, no state change happens and the default sort stays.
        prefs.cycleDetailSort.let { saved ->
            state.sortList.firstOrNull {
                it.sort == saved && it.order == Order.getFromValue(prefs.cycleDetailOrder)
            }?.let { sortItem ->
                setState { applySortItem(sortItem, this) }
            }
        }

        // Puts the task row into state and reads the addExtraCycleCount preference once, so a
        // later change to that preference is not picked up by this instance.
        setState {
            copy(
                row = this@CycleDetailViewModel.row,
                addRow = prefs.addExtraCycleCount
            )
        }
        // Collect lockKeyboard preference updates
        viewModelScope.launch(Dispatchers.IO) {
            // The collection runs in viewModelScope, so it lasts until the view model is cleared.
            prefs.lockKeyboard.collect(CycleDetailViewModelLockKeyboardCollector(this@CycleDetailViewModel))
        }
    }

    override fun setInitState() = CycleDetailContract.State()

    override fun onEvent(event: CycleDetailContract.Event) {
        when (event) {
            is CycleDetailContract.Event.OnShowSortList -> setState { applyShowSortList(event, this) }
            is CycleDetailContract.Event.OnSortChange -> {
                // The sort is saved before reloading, so the next instance's init picks the same
                // column and order.
                prefs.cycleDetailSort = event.sortItem.sort
                prefs.cycleDetailOrder = event.sortItem.order.value
                // Clearing details and going back to page 1 makes the new sort load from the first
                // page instead of continuing the old ordering.
                setState {
                    copy(
                        isLoading = Loading.LOADING,
                        details = emptyList(),
                        page = 1,
                        sort = event.sortItem
                    )
                }
                // getDetails reads page and sort from state when it launches, so it must come
                // after the setState above.
                getDetails()
            }

            CycleDetailContract.Event.FetchData -> {
                setState { startLoading(this) }
                getDetails()
            }

            is CycleDetailContract.Event.OnSelectDetail -> {
                // Statuses are fetched each time a detail is selected. The quantity field is
                // cleared so an old entry is not saved against the new row.
                getStatusList()
                setState { applySelectedRow(event, this) }
            }

            CycleDetailContract.Event.CloseError -> {
                setState { clearErrorMessage(this) }
            }

            CycleDetailContract.Event.OnAdd -> add()

            is CycleDetailContract.Event.OnChangeBarcode -> setState { applyBarcode(event, this) }

            is CycleDetailContract.Event.OnChangeStatus -> setState { applyStatus(event, this) }

            is CycleDetailContract.Event.OnChangeExpireDate -> setState { applyExpireDate(event, this) }

            is CycleDetailContract.Event.OnChangeLocationCode -> setState { applyLocation(event, this) }

            is CycleDetailContract.Event.OnChangeQuantity -> setState { applyQuantity(event, this) }

            is CycleDetailContract.Event.OnChangeQuantityInPacket -> setState {
                copy(
                    quantityInPacket = event.quantityInPacket
                )
            }

            is CycleDetailContract.Event.OnSave -> updateQuantity(event.item)
            is CycleDetailContract.Event.OnSearch -> {
                setState { applyKeyword(event, this) }
                getDetails()
            }

            is CycleDetailContract.Event.OnShowDatePicker -> setState { applyShowDatePicker(event, this) }
            is CycleDetailContract.Event.OnSelectStatus -> setState { copy(selectedStatus = event.status) }
            CycleDetailContract.Event.OnEndTaskClick -> finishCycleCount()
            CycleDetailContract.Event.OnRefresh -> {
                setState { startRefresh(this) }
                getDetails()
            }

            is CycleDetailContract.Event.OnShowSubmit -> setState { applyShowConfirmFinish(event, this) }
            is CycleDetailContract.Event.OnShowAddDialog -> {
                // Statuses are fetched only when the sheet opens, not when it closes.
                if (event.show) getStatusList()
                setState { applyShowAddSheet(event, this) }
            }

            CycleDetailContract.Event.OnNavBack -> setEffect { navBackEffect() }
            CycleDetailContract.Event.HideToast -> setState { clearToastMessage(this) }
            CycleDetailContract.Event.OnReachEnd -> {
                // Pages hold 10 items; a shorter list means nothing more to load
                if (state.page * 10 > state.details.size)
                    return
                // For example, on page 2 with 20 rows loaded, 20 > 20 is false, so page 3 is
                // requested. With 15 rows, 20 > 15 and nothing more is fetched.
                setState { incrementPage(this@CycleDetailViewModel, this) }
                getDetails()
            }
        }
    }

    /**
     * Called from two events, and each call launches its own collection, so repeated selections
     * start repeated requests.
     */
    private fun getStatusList() {
        viewModelScope.launch(Dispatchers.IO) {
            transferRepo.getProductStatuses()
                .catch(CycleDetailViewModelStatusListErrorHandler(this@CycleDetailViewModel))
                .collect(CycleDetailViewModelStatusListResultCollector(this@CycleDetailViewModel))
        }
    }

    private fun updateQuantity(item: CycleDetailRow) {
        // While isSaving is true, further OnSave events are ignored, so repeated taps send only
        // one request.
        if (!state.isSaving) {
            setState { markSaving(this) }
            viewModelScope.launch(Dispatchers.IO) {
                // Only the detail ID comes from item. The quantity comes from the shared text
                // field in state.
                repository.updateQuantity(item.cycleCountWorkerTaskDetailID, state.quantity.text)
                    .catch(CycleDetailViewModelUpdateQuantityErrorHandler(this@CycleDetailViewModel))
                    .collect(CycleDetailViewModelUpdateQuantityResultCollector(this@CycleDetailViewModel))
            }
        }
    }

    private fun add() {
        // Without a selected status, OnAdd does nothing and shows no message. This check is what
        // the non-null assertion on selectedStatus below relies on.
        if (state.selectedStatus != null) {
            setState { markAdding(this) }
            viewModelScope.launch(Dispatchers.IO) {
                // The barcode, expire date and quantity are sent as the raw field text, with no
                // parsing here.
                repository.insertTaskDetail(
                    barcode = state.barcode.text,
                    cycleCountWorkerTaskId = row.cycleCountWorkerTaskID,
                    expireDate = state.expireDate.text,
                    quiddityTypeId = state.selectedStatus!!.quiddityTypeId.toString(),
                    quantity = state.quantity.text
                ).catch(CycleDetailViewModelAddErrorHandler(this@CycleDetailViewModel))
                    .collect(CycleDetailViewModelAddResultCollector(this@CycleDetailViewModel))
            }
        }
    }

    private fun finishCycleCount() {
        // finalizeLoading blocks a second finish request while the first one is pending.
        if (!state.finalizeLoading) {
            setState { markCompleting(this) }
            viewModelScope.launch(Dispatchers.IO) {
                repository.finishCycleCount(row.cycleCountWorkerTaskID)
                    .catch(CycleDetailViewModelFinishCycleCountErrorHandler(this@CycleDetailViewModel))
                    .collect(CycleDetailViewModelFinishCycleCountResultCollector(this@CycleDetailViewModel))
            }
        }
    }

    /**
     * Takes keyword, page and sort from state at call time, so callers update state first. Each
     * call starts a new coroutine, and overlapping calls are not cancelled.
     */
    fun getDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCycleCountLocationDetail(
                keyword = state.keyword,
                id = row.cycleCountWorkerTaskID,
                page = state.page,
                columnName = state.sort.sort,
                direction = state.sort.order.value
            )
                .catch(CycleDetailViewModelDetailsErrorHandler(this@CycleDetailViewModel))
                .collect(CycleDetailViewModelDetailsResultCollector(this@CycleDetailViewModel))
        }
    }

    companion object {
        /**
         * Shared by startLoading and resetPaging, so a first load and a paging reset give the same
         * state.
         */
        private fun State.reset() = copy(isLoading = Loading.LOADING, details = emptyList(), page = 1)

        @JvmStatic
        fun applySortItem(sortItem: SortItem, state: State) = state.copy(sort = sortItem)

        /**
         * These apply helpers cast the event to the subtype they expect, and another subtype would
         * throw ClassCastException. onEvent passes each one only its matching event.
         */
        @JvmStatic
        fun applyShowSortList(event: Event, state: State) = state.copy(showSortList = (event as Event.OnShowSortList).show)

        @JvmStatic
        fun startLoading(state: State) = state.reset()

        @JvmStatic
        fun resetPaging(viewModel: CycleDetailViewModel, state: State) = state.reset()

        /**
         * Existing details are kept and only the page number moves forward.
         */
        @JvmStatic
        fun incrementPage(viewModel: CycleDetailViewModel, state: State) = state.copy(isLoading = Loading.LOADING, page = state.page + 1)

        /**
         * isSearching is turned off when a row is chosen, which ends any search mode the list was
         * in.
         */
        @JvmStatic
        fun applySelectedRow(event: Event, state: State) = state.copy(
            selectedCycleDetail = (event as Event.OnSelectDetail).detail,
            isSearching = false,
            quantity = TextFieldValue()
        )

        @JvmStatic
        fun clearErrorMessage(state: State) = state.copy(errorMessage = "")

        @JvmStatic
        fun clearToastMessage(state: State) = state.copy(toast = "")

        @JvmStatic
        fun applyBarcode(event: Event, state: State) = state.copy(barcode = (event as Event.OnChangeBarcode).barcode)

        @JvmStatic
        fun applyStatus(event: Event, state: State) = state.copy(status = (event as Event.OnChangeStatus).status)

        @JvmStatic
        fun applyExpireDate(event: Event, state: State) = state.copy(expireDate = (event as Event.OnChangeExpireDate).expireDate)

        @JvmStatic
        fun applyLocation(event: Event, state: State) = state.copy(locationCode = (event as Event.OnChangeLocationCode).locationCode)

        @JvmStatic
        fun applyQuantity(event: Event, state: State) = state.copy(quantity = (event as Event.OnChangeQuantity).quantity)

        /**
         * A new keyword starts again from page 1 with an empty list. SEARCHING marks this load
         * apart from LOADING and REFRESHING.
         */
        @JvmStatic
        fun applyKeyword(event: Event, state: State) = state.copy(
            details = emptyList(),
            isSearching = true,
            isLoading = Loading.SEARCHING,
            page = 1,
            keyword = (event as Event.OnSearch).keyword
        )

        /**
         * Like reset, but with REFRESHING as the loading kind.
         */
        @JvmStatic
        fun startRefresh(state: State) = state.copy(isLoading = Loading.REFRESHING, page = 1, details = emptyList())

        @JvmStatic
        fun applyShowConfirmFinish(event: Event, state: State) = state.copy(showSubmit = (event as Event.OnShowSubmit).show)

        /**
         * Every entry field is cleared and selectedStatus set to null on both opening and closing,
         * so a reopened sheet starts empty.
         */
        @JvmStatic
        fun applyShowAddSheet(event: Event, state: State) = state.copy(
            showAddDialog = (event as Event.OnShowAddDialog).show,
            locationCode = TextFieldValue(),
            status = TextFieldValue(),
            selectedStatus = null,
            barcode = TextFieldValue(),
            quantity = TextFieldValue(),
            quantityInPacket = TextFieldValue(),
            batchNumber = TextFieldValue(),
            expireDate = TextFieldValue()
        )

        /**
         * markSaving, markAdding and markCompleting each only set their flag.
         */
        @JvmStatic
        fun markSaving(state: State) = state.copy(isSaving = true)

        @JvmStatic
        fun markAdding(state: State) = state.copy(addLoading = true)

        @JvmStatic
        fun markCompleting(state: State) = state.copy(finalizeLoading = true)

        /**
         * Returned for OnNavBack, which changes no state.
         */
        @JvmStatic
        fun navBackEffect(): CycleDetailContract.Effect = CycleDetailContract.Effect.NavBack

        /** The add sheet's date picker shown or hidden. */
        @JvmStatic
        fun applyShowDatePicker(event: Event, state: State) = state.copy(showDatePicker = (event as Event.OnShowDatePicker).show)
    }
}
