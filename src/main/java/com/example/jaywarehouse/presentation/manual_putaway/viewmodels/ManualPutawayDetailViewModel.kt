/*
 * Drives the detail screen for one manual-putaway row. It lists the row's putaways page by page,
 * adds one from a typed quantity and location, removes a chosen one, and finishes the row. Each
 * event either copies State through a pure companion helper, or does that and then starts a
 * repository Flow on the IO dispatcher. The errors and results of that Flow go to separate handler
 * and collector objects that hold this view model. Search, sort and next-page events first write
 * the keyword, sort or page into state, and only then call getManualPutawayDetails, which reads
 * them. isScanning and isFinishing stop a second scan or finish from starting while one runs, and
 * errorState clears both.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.manual_putaway.ManualPutawayRepository
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract.Event
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The row passed in fixes the putawayID for every repository call. prefs is used only in init and
 * is not kept.
 */
class ManualPutawayDetailViewModel(
    private val repository: ManualPutawayRepository,
    private val putaway: ManualPutawayRow,
    prefs: Prefs,
) : BaseViewModel<ManualPutawayDetailContract.Event, ManualPutawayDetailContract.State, ManualPutawayDetailContract.Effect>() {

    /**
     * Order matters: the row goes into state first, then the keyboard-lock preference is followed,
     * then page 1 is requested with the default keyword and the first sort.
     */
    init {
        setState { putawayState(this@ManualPutawayDetailViewModel, this) }
        // collect does not return while the preference flow stays open, so it runs in its own
        // coroutine and ends when viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            // Each lockKeyboard value goes to the collector, which writes it into this view
            // model's state.
            prefs.lockKeyboard.collect(ManualPutawayDetailLockKeyboardCollector(this@ManualPutawayDetailViewModel))
        }
        // Loading starts here in init, so the screen needs no fetch event to show the first page.
        getManualPutawayDetails()
    }

    /**
     * The base class starts from the contract's defaults, with no row yet; init then adds the row.
     */
    override fun setInitState() = initialState()

    /**
     * Pure UI events map to one companion helper. List events update state and then refetch.
     * Action events hand off to the private methods below.
     */
    override fun onEvent(event: ManualPutawayDetailContract.Event) {
        when (event) {
            // Back changes no state; it only emits NavBack for the screen to act on.
            ManualPutawayDetailContract.Event.OnNavBack -> setEffect { backEffect() }
            // OnAddClick starts a scan with the quantity and location currently typed.
            ManualPutawayDetailContract.Event.OnAddClick -> scanManualPutaway()
            // Removes the detail picked earlier through OnSelectDetailForRemove; with none picked,
            // nothing happens.
            ManualPutawayDetailContract.Event.OnRemove -> removeManualPutaway()
            // Finishes the whole row.
            ManualPutawayDetailContract.Event.OnFinish -> finishManualPutaway()
            // The code assumes 10 putaways per page. On page 2 with 20 details, 20 > 20 is false,
            // so page 3 loads; with 15 details it returns. On page 1 with none loaded, 10 > 0
            // returns.
            ManualPutawayDetailContract.Event.OnReachEnd -> {
                // The last page was not full, so there is nothing more to load
                if (state.page * 10 > state.details.size) return
                // The page is raised before the fetch, which reads state.page.
                setState { getDetailsEventState(event, this) }
                // The fetch asks for the page just set.
                getManualPutawayDetails()
            }
            // errorMessage is set to empty.
            ManualPutawayDetailContract.Event.OnCloseError -> setState { clearErrorState(this) }
            // successMessage is set to empty.
            ManualPutawayDetailContract.Event.OnHideToast -> setState { hideState(this) }
            is ManualPutawayDetailContract.Event.OnShowConfirmFinish -> setState { finishEventState(event, this) }
            is ManualPutawayDetailContract.Event.OnShowRemoveConfirm,
            is ManualPutawayDetailContract.Event.OnSelectDetailForRemove -> setState { removeEventState(event, this) }
            is ManualPutawayDetailContract.Event.OnQuantityChange,
            is ManualPutawayDetailContract.Event.OnLocationCodeChange -> setState { scanEventState(event, this) }
            is ManualPutawayDetailContract.Event.OnSearch -> {
                // The keyword is stored, the list emptied, the page reset to 1 and loading marked
                // SEARCHING, all before the fetch reads them.
                setState { searchEventState(event, this) }
                // The fetch uses the new keyword from page 1.
                getManualPutawayDetails()
            }
            is ManualPutawayDetailContract.Event.OnSortChange -> {
                // withSortItem empties the list, resets to page 1, marks LOADING and stores the
                // sort before the fetch.
                setState { withSortItem(event.sort, this) }
                // The fetch uses the new sort field and order.
                getManualPutawayDetails()
            }
            is ManualPutawayDetailContract.Event.OnShowSortList -> setState { showSortListState(event, this) }
        }
    }

    /**
     * Loading is set at once, on the calling thread. The repository call then reads keyword, page,
     * sort field and order value from state inside the IO coroutine.
     */
    fun getManualPutawayDetails() {
        // Marks LOADING; errorState later sets it back to NONE if the call fails.
        setState { loadingState(this) }
        // Runs on Dispatchers.IO inside viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // Failures go to the list error handler, and each emitted result goes to the list
            // result collector.
            repository.getManualPutawayDetails(putaway.putawayID, state.keyword, state.page, state.sort.sort, state.sort.order.value)
                .catch(ManualPutawayDetailListErrorHandler(this@ManualPutawayDetailViewModel))
                .collect(ManualPutawayDetailListResultCollector(this@ManualPutawayDetailViewModel))
        }
    }

    /**
     * Sends one putaway built from the typed quantity and location for this row.
     */
    private fun scanManualPutaway() {
        // While a scan is in flight, another OnAddClick is ignored, so a double tap sends one
        // request.
        if (state.isScanning) return
        // The flag is set before launching, so the guard holds from this point on.
        setState { scanState(this) }
        // Runs on Dispatchers.IO inside viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            // Quantity and location are sent as the typed text, unparsed here. Failures go to the
            // scan error handler and results to the scan result collector.
            repository.scanManualPutaway(putaway.putawayID, state.quantity.text, state.locationCode.text)
                .catch(ManualPutawayDetailScanErrorHandler(this@ManualPutawayDetailViewModel))
                .collect(ManualPutawayDetailScanResultCollector(this@ManualPutawayDetailViewModel))
        }
    }

    /**
     * Deletes one putaway of this row.
     */
    private fun removeManualPutaway() {
        // With no putaway selected for removal, the call returns without doing anything.
        val detail = state.selectedForRemove ?: return
        // Runs on Dispatchers.IO inside viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            // Removal is by the detail's putawayDetailID, not by the row's putawayID.
            repository.removeManualPutaway(detail.putawayDetailID)
                .catch(ManualPutawayDetailRemoveErrorHandler(this@ManualPutawayDetailViewModel))
                .collect(ManualPutawayDetailRemoveResultCollector(this@ManualPutawayDetailViewModel))
        }
    }

    /**
     * Closes this row's manual putaway.
     */
    private fun finishManualPutaway() {
        // While a finish is in flight, another OnFinish is ignored.
        if (state.isFinishing) return
        // doneState sets isFinishing before the launch, so the guard holds from here.
        setState { doneState(this) }
        // Runs on Dispatchers.IO inside viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            // The whole row is finished by its putawayID. Failures go to the finish error handler
            // and results to the finish result collector.
            repository.finishManualPutaway(putaway.putawayID)
                .catch(ManualPutawayDetailFinishErrorHandler(this@ManualPutawayDetailViewModel))
                .collect(ManualPutawayDetailFinishResultCollector(this@ManualPutawayDetailViewModel))
        }
    }

    /**
     * Each helper is pure: it takes a State and returns a copy, so every setState call stays a
     * single expression.
     */
    companion object {
        /**
         * The contract's defaults, used by setInitState.
         */
        @JvmStatic
        fun initialState() = ManualPutawayDetailContract.State()

        /**
         * Takes the view model only to reach its private putaway row.
         */
        @JvmStatic
        fun putawayState(viewModel: ManualPutawayDetailViewModel, state: ManualPutawayDetailContract.State) =
            state.copy(putaway = viewModel.putaway)

        /** A weight row's weight is not typed: it is what the row ([task]) still has to put away; a quantity stays [quantity]. */
        @JvmStatic
        fun weightLeft(task: ManualPutawayRow?, quantity: TextFieldValue) =
            if (task?.isWeight != true) quantity else TextFieldValue(((task.quantity ?: 0.0) - (task.putQuantity ?: 0.0)).removeZeroDecimal())

        /**
         * Only the loading kind changes; the list and page stay as they are.
         */
        @JvmStatic
        fun loadingState(state: ManualPutawayDetailContract.State) = state.copy(loadingState = Loading.LOADING)

        /**
         * Read by scanManualPutaway's guard.
         */
        @JvmStatic
        fun scanState(state: ManualPutawayDetailContract.State) = state.copy(isScanning = true)

        /**
         * An empty errorMessage.
         */
        @JvmStatic
        fun clearErrorState(state: ManualPutawayDetailContract.State) = state.copy(errorMessage = "")

        /**
         * The only effect this view model emits in the shown code.
         */
        @JvmStatic
        fun backEffect(): ManualPutawayDetailContract.Effect = ManualPutawayDetailContract.Effect.NavBack

        /**
         * Like detailsState, it empties the list and goes back to page 1, but marks REFRESHING
         * instead of LOADING.
         */
        @JvmStatic
        fun refreshingState(state: State) = state.copy(details = emptyList(), page = 1, loadingState = Loading.REFRESHING)

        /** A call that failed: nothing loads, scans or finishes any more. */
        @JvmStatic
        fun errorState(state: State) = state.copy(loadingState = Loading.NONE, isScanning = false, isFinishing = false)

        /** The putaway's inputs emptied. */
        @JvmStatic
        fun resetState(state: State) = state.copy(quantity = TextFieldValue(), locationCode = TextFieldValue())

        /** The putaways reloaded from their first page. */
        @JvmStatic
        fun detailsState(state: State) = state.copy(details = emptyList(), page = 1, loadingState = Loading.LOADING)

        /** The row's putaway being finished. */
        @JvmStatic
        fun doneState(state: State) = state.copy(isFinishing = true)

        /** The remove dialog closed. */
        @JvmStatic
        fun removeState(state: State) = state.copy(showRemoveConfirm = false)

        /** The messages are the state's own: nothing to apply. */
        @JvmStatic
        fun applyMessageState(state: State) = state

        /**
         * Delegates to the collector's helper with the lock on.
         */
        @JvmStatic
        fun lockState(state: State) = ManualPutawayDetailLockKeyboardCollector.lockKeyboardState(true, state)

        /**
         * Delegates to the collector's helper with the lock off.
         */
        @JvmStatic
        fun unlockState(state: State) = ManualPutawayDetailLockKeyboardCollector.lockKeyboardState(false, state)

        /** The details shown with no dialog over them. */
        @JvmStatic
        fun showDetailsState(state: State) = state.copy(showConfirmFinish = false, showRemoveConfirm = false, showDoneConfirm = false)

        /** The toast hidden. */
        @JvmStatic
        fun hideState(state: State) = state.copy(successMessage = "")

        /** The putaways reloaded in the sort chosen. */
        @JvmStatic
        fun withSortItem(sortItem: SortItem, state: State) = detailsState(state).copy(sort = sortItem)

        /**
         * Casts the event, so only OnShowSortList may be passed; onEvent passes nothing else, and
         * any other event would throw ClassCastException.
         */
        @JvmStatic
        fun showSortListState(event: Event, state: State) = state.copy(showSortList = (event as Event.OnShowSortList).show)

        /**
         * Casts to OnShowConfirmFinish, so only that event may be passed; any other would throw
         * ClassCastException.
         */
        @JvmStatic
        fun finishEventState(event: Event, state: State) = state.copy(showConfirmFinish = (event as Event.OnShowConfirmFinish).show)

        /** The next page of putaways to get. */
        @JvmStatic
        fun getDetailsEventState(event: Event, state: State) = state.copy(page = state.page + 1)

        /** The done of the row asked to be confirmed. */
        @JvmStatic
        fun manualPutawayDoneState(event: Event, state: State) = state.copy(showDoneConfirm = true)

        /** The remove dialog opened on a putaway, or closed. */
        @JvmStatic
        fun removeEventState(event: Event, state: State) = when (event) {
            is Event.OnShowRemoveConfirm ->
                state.copy(showRemoveConfirm = event.show, selectedForRemove = state.selectedForRemove.takeIf { event.show })
            is Event.OnSelectDetailForRemove -> state.copy(selectedForRemove = event.detail, showRemoveConfirm = true)
            else -> state
        }

        /** The inputs the scan adds from. */
        @JvmStatic
        fun scanEventState(event: Event, state: State) = when (event) {
            is Event.OnQuantityChange -> state.copy(quantity = event.value)
            is Event.OnLocationCodeChange -> state.copy(locationCode = event.value)
            else -> state
        }

        /** The putaways searched for the keyword, from their first page. */
        @JvmStatic
        fun searchEventState(event: Event, state: State) =
            state.copy(keyword = (event as Event.OnSearch).keyword, details = emptyList(), page = 1, loadingState = Loading.SEARCHING)

        /**
         * Ignores the event and does what loadingState does.
         */
        @JvmStatic
        fun loadingEventState(event: Event, state: State) = loadingState(state)

        /** Back (its effect leaves the screen) and the other events change no state. */
        @JvmStatic
        fun defaultEventState(event: Event, state: State) = state
    }
}
