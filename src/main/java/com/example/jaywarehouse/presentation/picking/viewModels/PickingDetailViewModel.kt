/*
 * Drives the screen of one grouped picking row's detail rows. Each event either reduces the state
 * through a pure function in the companion or sets a flag and launches work on the IO dispatcher.
 * That work is a list load or a complete, modify or waste request to the repository. The grouped
 * row given at construction is copied into the state once, and the keyboard-lock preference is
 * collected for as long as viewModelScope lives. The state's page, keyword and sort are read when
 * each list request starts, so any reducer that resets paging must run before the load it
 * precedes.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.picking.PickingRepository
import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow
import com.example.jaywarehouse.data.picking.models.PickingListRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * pickRow's customerID scopes every list request. Its hasModify and hasWaste flags are copied into
 * the state once, in init, and are not read again.
 */
class PickingDetailViewModel(
    private val repository: PickingRepository,
    val pickRow: PickingListGroupedRow,
    prefs: Prefs,
) : BaseViewModel<PickingDetailContract.Event, PickingDetailContract.State, PickingDetailContract.Effect>() {

    /**
     * setState runs before the collector is launched, so the row is in the state before the first
     * keyboard-lock value can arrive; the collection ends when viewModelScope is cancelled.
     */
    init {
        setState { attachPickRow(this@PickingDetailViewModel, this) }
        viewModelScope.launch(Dispatchers.IO) { prefs.lockKeyboard.collect(PickingDetailViewModelLockKeyboardCollector(this@PickingDetailViewModel)) }
    }

    override fun setInitState() = PickingDetailContract.State()

    /**
     * Events that only edit fields are reduced at once. Events that load or save first write a
     * loading or saving flag into the state and then launch the request, so the screen sees the
     * flag before any result.
     */
    override fun onEvent(event: PickingDetailContract.Event) {
        when (event) {
            PickingDetailContract.Event.FetchData -> {
                // The page is reset to 1 and the list emptied before getPickings, because
                // getPickings reads state.page when its coroutine runs.
                setState { firstPage(this) }
                getPickings()
            }
            PickingDetailContract.Event.OnNavBack -> setEffect { navBack() }
            is PickingDetailContract.Event.OnSearch -> {
                // search also resets to page 1 through firstPage. Loading.SEARCHING is passed in
                // place of the default LOADING, so the state records which kind of load is
                // running.
                setState { search(event, this) }
                getPickings(Loading.SEARCHING)
            }
            is PickingDetailContract.Event.OnShowSortList -> setState { showSortList(event, this) }
            is PickingDetailContract.Event.OnSortChange -> {
                // changeSort resets paging before applying the new sort, so the reload starts from
                // page 1 in the new order.
                setState { changeSort(event, this) }
                getPickings()
            }
            PickingDetailContract.Event.OnReachEnd -> {
                // The last page was not full, so there is nothing more to load
                if (state.page * 10 > state.pickingList.size) return
                // Example: on page 2 with 20 rows, 20 > 20 is false, so page 3 is requested; with
                // 17 rows, 20 > 17 and nothing loads.
                setState { nextPage(this@PickingDetailViewModel, this) }
                getPickings()
            }
            is PickingDetailContract.Event.OnSelectPick -> setState { selectPick(event, this) }
            is PickingDetailContract.Event.OnChangeLocation -> setState { changeLocation(event, this) }
            is PickingDetailContract.Event.OnChangeBarcode -> setState { changeBarcode(event, this) }
            is PickingDetailContract.Event.OnCompletePick -> completePicking(event.row)
            is PickingDetailContract.Event.OnShowModify -> setState { showModify(event, this) }
            is PickingDetailContract.Event.ChangeQuantity -> setState { changeQuantity(event, this) }
            is PickingDetailContract.Event.OnModifyPick -> modifyPicking(event.row)
            is PickingDetailContract.Event.OnShowWaste -> setState { showWaste(event, this) }
            is PickingDetailContract.Event.OnWastePick -> wasteOfPicking(event.row)
            PickingDetailContract.Event.CloseError -> setState { closeError(this) }
            PickingDetailContract.Event.HideToast -> setState { hideToast(this) }
        }
    }

    /** Loads the page [PickingDetailContract.State.page] of the customer's rows, after those already shown. */
    fun getPickings(loading: Loading = Loading.LOADING) {
        // The loading flag is written before the launch, so it is already set if the request fails
        // at once.
        setState { withLoading(loading, this) }
        viewModelScope.launch(Dispatchers.IO) {
            // The page size of 10 is the same 10 that OnReachEnd multiplies by, so changing one
            // needs the other. keyword, page and sort are read from the state the event's reducers
            // have already updated.
            repository.getPickingList(pickRow.customerID, state.keyword, state.page, 10, state.sort.sort, state.sort.order.value)
                .catch(PickingDetailViewModelPickingsErrorHandler(this@PickingDetailViewModel))
                .collect(PickingDetailViewModelPickingsResultCollector(this@PickingDetailViewModel, loading))
        }
    }

    /** Picks [row] at the location and with the barcode the clerk entered; a row without a location takes none. */
    private fun completePicking(row: PickingListRow) {
        // Both inputs are trimmed, so text of only spaces counts as empty.
        val location = state.location.text.trim()
        val barcode = state.barcode.text.trim()
        when {
            // A location is required only when the row has a non-empty warehouse location code.
            // Because this case comes first, with both inputs empty the error names the location.
            !row.warehouseLocationCode.isNullOrEmpty() && location.isEmpty() -> setState { noLocation(this) }
            barcode.isEmpty() -> setState { noBarcode(this) }
            else -> {
                setState { startCompleting(this) }
                viewModelScope.launch(Dispatchers.IO) {
                    // For a row without a location code the trimmed location is sent as entered,
                    // which may be empty.
                    repository.completePicking(row.pickingID, location, barcode)
                        .catch(PickingDetailViewModelCompletePickingErrorHandler(this@PickingDetailViewModel))
                        .collect(PickingDetailViewModelCompletePickingResultCollector(this@PickingDetailViewModel))
                }
            }
        }
    }

    /**
     * The quantity sent is the trimmed text of state.quantity, which showModify prefilled with the
     * row's quantity.
     */
    private fun modifyPicking(row: PickingListRow) {
        setState { startModifying(this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.modifyPicking(row.pickingID, state.quantity.text.trim())
                .catch(PickingDetailViewModelModifyPickingErrorHandler(this@PickingDetailViewModel))
                .collect(PickingDetailViewModelModifyPickingResultCollector(this@PickingDetailViewModel))
        }
    }

    /**
     * The quantity sent is the trimmed text of state.quantity; showWaste emptied it when the row
     * was chosen, so it holds only what was typed since.
     */
    private fun wasteOfPicking(row: PickingListRow) {
        setState { startSavingWaste(this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.wasteOfPicking(row.pickingID, state.quantity.text.trim())
                .catch(PickingDetailViewModelWasteOfPickingErrorHandler(this@PickingDetailViewModel))
                .collect(PickingDetailViewModelWasteOfPickingResultCollector(this@PickingDetailViewModel))
        }
    }

    // The reducers and effect of the screen's events, as the area's Java lambda classes call them
    companion object {
        @JvmStatic
        fun attachPickRow(viewModel: PickingDetailViewModel, state: PickingDetailContract.State) =
            state.copy(pickRow = viewModel.pickRow, hasModify = viewModel.pickRow.hasModify, hasWaste = viewModel.pickRow.hasWaste)

        /** The list starts again from its first page. */
        @JvmStatic
        fun firstPage(state: PickingDetailContract.State) = state.copy(page = 1, pickingList = emptyList(), showSortList = false)

        /**
         * Adds one to the view model's current page, so page 2 becomes 3; every other field comes
         * from the state argument.
         */
        @JvmStatic
        fun nextPage(viewModel: PickingDetailViewModel, state: PickingDetailContract.State) = state.copy(page = viewModel.state.page + 1)

        @JvmStatic
        fun withLoading(loading: Loading, state: PickingDetailContract.State) = state.copy(loading = loading)

        @JvmStatic
        fun withSort(sort: SortItem, state: PickingDetailContract.State) = state.copy(sort = sort)

        @JvmStatic
        fun navBack(): PickingDetailContract.Effect = PickingDetailContract.Effect.NavBack

        /**
         * Each reducer that casts its event holds only because onEvent calls it for the matching
         * event type; any other event would throw ClassCastException. Paging is reset before the
         * keyword is set, so the search loads from page 1 with no rows shown.
         */
        @JvmStatic
        fun search(event: PickingDetailContract.Event, state: PickingDetailContract.State) =
            firstPage(state).copy(keyword = (event as PickingDetailContract.Event.OnSearch).keyword)

        @JvmStatic
        fun showSortList(event: PickingDetailContract.Event, state: PickingDetailContract.State) =
            state.copy(showSortList = (event as PickingDetailContract.Event.OnShowSortList).show)

        /**
         * firstPage runs first, closing the sort list and resetting paging, and the new sort is
         * then set on that result.
         */
        @JvmStatic
        fun changeSort(event: PickingDetailContract.Event, state: PickingDetailContract.State) =
            withSort((event as PickingDetailContract.Event.OnSortChange).sort, firstPage(state))

        /** A row chosen to pick (or none): its location and barcode are entered afresh. */
        @JvmStatic
        fun selectPick(event: PickingDetailContract.Event, state: PickingDetailContract.State) =
            state.copy(selectedPick = (event as PickingDetailContract.Event.OnSelectPick).row, location = TextFieldValue(), barcode = TextFieldValue())

        @JvmStatic
        fun changeLocation(event: PickingDetailContract.Event, state: PickingDetailContract.State) =
            state.copy(location = (event as PickingDetailContract.Event.OnChangeLocation).location)

        @JvmStatic
        fun changeBarcode(event: PickingDetailContract.Event, state: PickingDetailContract.State) =
            state.copy(barcode = (event as PickingDetailContract.Event.OnChangeBarcode).barcode)

        /** A row to modify (or none): its quantity is offered for change. */
        @JvmStatic
        fun showModify(event: PickingDetailContract.Event, state: PickingDetailContract.State): PickingDetailContract.State {
            val row = (event as PickingDetailContract.Event.OnShowModify).row
            // The quantity field is prefilled through removeZeroDecimal; with a null row its
            // receiver is null too.
            return state.copy(showModify = row, quantity = TextFieldValue(row?.quantity.removeZeroDecimal()))
        }

        @JvmStatic
        fun changeQuantity(event: PickingDetailContract.Event, state: PickingDetailContract.State) =
            state.copy(quantity = (event as PickingDetailContract.Event.ChangeQuantity).quantity)

        /** A row to record a waste of (or none): its waste quantity starts empty. */
        @JvmStatic
        fun showWaste(event: PickingDetailContract.Event, state: PickingDetailContract.State) =
            state.copy(selectedWasteItem = (event as PickingDetailContract.Event.OnShowWaste).row, quantity = TextFieldValue())

        @JvmStatic
        fun closeError(state: PickingDetailContract.State) = state.copy(errorMessage = "")

        @JvmStatic
        fun hideToast(state: PickingDetailContract.State) = state.copy(toast = "")

        @JvmStatic
        fun noLocation(state: PickingDetailContract.State) = state.copy(errorMessage = "Please enter the location code")

        @JvmStatic
        fun noBarcode(state: PickingDetailContract.State) = state.copy(errorMessage = "Please enter the barcode")

        @JvmStatic
        fun startCompleting(state: PickingDetailContract.State) = state.copy(isCompleting = true)

        @JvmStatic
        fun startModifying(state: PickingDetailContract.State) = state.copy(isModifying = true)

        @JvmStatic
        fun startSavingWaste(state: PickingDetailContract.State) = state.copy(isSavingWaste = true)

        // The Java lambda classes' other state reducers have no counterpart here: they leave the state as it is.
        @JvmStatic
        fun unchangedState(state: PickingDetailContract.State) = state
    }
}
