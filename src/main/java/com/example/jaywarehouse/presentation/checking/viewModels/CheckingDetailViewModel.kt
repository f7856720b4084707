/*
 * Loads one customer group's checking rows page by page with search and sort, and submits a
 * checked row with its count, barcode and pallet details. Construction starts collecting the
 * keyboard-lock preference and three one-time loads: the pallet mask, the pallet statuses and the
 * pallet types. Each event that changes the list first sets state with a companion reducer, then
 * calls fetch, which reads keyword, page and sort from state. Each repository flow sends its
 * results and errors to a collector or handler object that receives this view model. The companion
 * reducers each take a state and return a copy. Completing needs a selected row.
 */
package com.example.jaywarehouse.presentation.checking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.checking.CheckingRepository
import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract.Effect
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract.Event
import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract.State
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** The rows of one customer's group ([row]) waiting to be checked, and checking a row onto a pallet. */
class CheckingDetailViewModel(
    private val repository: CheckingRepository,
    prefs: Prefs,
    val row: CheckingListGroupedRow,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * These coroutines start in construction, before any event arrives. They run on the IO
     * dispatcher, and the three loads run at the same time, so their results can arrive in any
     * order.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The collector receives this view model, so it can move each lock value into state.
            prefs.lockKeyboard.collect(CheckingDetailLockKeyboardCollector(this@CheckingDetailViewModel))
        }
        // The mask is loaded once, for row.customerID. A row selected before the result arrives
        // gets whatever showPalletMaskAbbreviation holds at that time.
        getPalletMask()
        getPalletStatusList()
        getPalletTypeList()
    }

    /**
     * The starting state; FetchData is what fills in checkingRow and the first page.
     */
    override fun setInitState() = State()

    /**
     * fetch is always called after its setState, because it reads keyword, page and sort from
     * state.
     */
    override fun onEvent(event: Event) {
        when (event) {
            // A full reload stores the group row, clears the keyword and list, and goes back to
            // page 1.
            Event.FetchData -> {
                setState { reloadState(this@CheckingDetailViewModel, this) }
                fetch()
            }
            // A refresh keeps the keyword and sort, and only clears the list and goes back to page
            // 1.
            Event.OnRefresh -> {
                setState { refreshingState(this) }
                fetch()
            }
            // With pages of ten rows: on page 2 with 20 rows, 20 > 20 is false, so page 3 is
            // loaded. With 15 rows, 20 > 15 is true, so nothing is loaded.
            Event.OnReachEnd -> {
                // A short last page means there is nothing more to load
                if (state.page * 10 > state.checkingList.size) return
                // The list is kept and only the page number and loading flag change.
                setState { nextPageState(this@CheckingDetailViewModel, this) }
                fetch()
            }
            is Event.OnSearch -> {
                // A new keyword starts again from page 1 with an empty list.
                setState { searchState(event, this) }
                fetch()
            }
            is Event.OnShowSortList -> setState { showSortListState(event, this) }
            is Event.OnSortChange -> {
                // A new sort also starts again from page 1 with an empty list, and uses LOADING
                // rather than SEARCHING.
                setState { sortState(event.sort, this) }
                fetch()
            }
            is Event.OnSelectChecking -> {
                // The order matters: selection first, so a newly chosen row has an empty pallet
                // number by the time palletMaskState checks it and fills in the mask. The same row
                // keeps whatever number was already typed.
                setState { selectCheckingState(event, this) }
                setState { palletMaskState(this@CheckingDetailViewModel, this) }
            }
            // The sheet opens only when a row is selected.
            Event.OnOpenSheet -> setState { openSheetState(this) }
            Event.OnCloseSheet -> setState { closeSheetState(this) }
            is Event.OnCountChange -> setState { countState(event, this) }
            is Event.OnBarcodeChange -> setState { barcodeState(event, this) }
            is Event.OnPalletNumberChange -> setState { palletNumberState(event, this) }
            is Event.OnPalletStatusTitleChange -> setState { palletStatusTitleState(event, this) }
            is Event.OnPalletStatusChange -> setState { palletStatusState(event, this) }
            is Event.OnPalletTypeTitleChange -> setState { palletTypeTitleState(event, this) }
            is Event.OnPalletTypeChange -> setState { palletTypeState(event, this) }
            // The confirmation opens only when a row is selected.
            Event.OnShowConfirm -> setState { showConfirmState(this) }
            Event.OnCloseConfirm -> setState { closeConfirmState(this) }
            // If no row is selected, nothing happens. Otherwise the confirmation closes,
            // refreshOperation is set, and the selected row's checkingID is submitted.
            Event.OnCompleteChecking -> {
                val checking = state.selectedChecking ?: return
                setState { completingState(this) }
                completeChecking(checking.checkingID)
            }
            Event.HideToast -> setState { hideToastState(this) }
            Event.ClearError -> setState { clearErrorState(this) }
            Event.OnNavBack -> setEffect { navBackEffect() }
        }
    }

    /**
     * Every page asks for the group's customerID, whatever row is selected.
     */
    private fun fetch() = getCheckings(customerId = row.customerID, keyword = state.keyword, page = state.page, sort = state.sort)

    /**
     * catch only sees failures from the request flow, not from the collector. After the handler
     * runs, that collection ends.
     */
    fun getCheckings(customerId: Int, keyword: String, page: Int, sort: SortItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCheckingListModel(keyword, customerId, page, sort.sort, sort.order.value)
                .catch(CheckingDetailListErrorHandler(this@CheckingDetailViewModel))
                .collect(CheckingDetailListResultCollector(this@CheckingDetailViewModel))
        }
    }

    /**
     * The state is captured before launching, so the request sends the fields as they were when
     * confirmed, even if they change while it runs. Texts are trimmed, and a status or type that
     * was never chosen is sent as a null id.
     */
    private fun completeChecking(checkingId: Int) {
        val state = state
        viewModelScope.launch(Dispatchers.IO) {
            repository.checking(
                checkingId = checkingId,
                count = state.count.text.trim(),
                barcode = state.barcode.text.trim(),
                palletNumber = state.palletNumber.text.trim(),
                palletStatusId = state.selectedPalletStatus?.palletStatusID,
                palletTypeId = state.selectedPalletType?.palletTypeID,
            )
                .catch(CheckingDetailCompleteCheckingErrorHandler(this@CheckingDetailViewModel))
                .collect(CheckingDetailCompleteCheckingResultCollector(this@CheckingDetailViewModel))
        }
    }

    /**
     * Unlike the other handlers, the mask's error handler is built without the view model.
     */
    private fun getPalletMask() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPalletMask(row.customerID)
                .catch(CheckingDetailPalletMaskErrorHandler())
                .collect(CheckingDetailPalletMaskResultCollector(this@CheckingDetailViewModel))
        }
    }

    /**
     * Loaded once in construction; nothing here loads it again.
     */
    private fun getPalletStatusList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPalletStatusList()
                .catch(CheckingDetailPalletStatusListErrorHandler(this@CheckingDetailViewModel))
                .collect(CheckingDetailPalletStatusListResultCollector(this@CheckingDetailViewModel))
        }
    }

    /**
     * Loaded once in construction, like the status list.
     */
    private fun getPalletTypeList() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPalletTypeList()
                .catch(CheckingDetailPalletTypeListErrorHandler(this@CheckingDetailViewModel))
                .collect(CheckingDetailPalletTypeListResultCollector(this@CheckingDetailViewModel))
        }
    }

    /**
     * Each reducer casts event to the subtype it expects, so passing any other event throws
     * ClassCastException.
     */
    companion object {
        @JvmStatic
        fun initialState() = State()

        @JvmStatic
        fun navBackEffect(): Effect = Effect.NavBack

        /**
         * For example, OnSearch("ab") on page 3 gives keyword "ab", an empty list, SEARCHING and
         * page 1.
         */
        @JvmStatic
        fun searchState(event: Event, state: State) = state.copy(
            keyword = (event as Event.OnSearch).keyword, checkingList = emptyList(), isLoading = Loading.SEARCHING, page = 1,
        )

        @JvmStatic
        fun showSortListState(event: Event, state: State) = state.copy(showSortList = (event as Event.OnShowSortList).show)

        /** The row chosen, its sheet open; another row than before starts from empty fields. */
        @JvmStatic
        fun selectCheckingState(event: Event, state: State): State {
            // The pallet status and type chosen earlier are kept when moving to another row; only
            // count, barcode and pallet number are cleared.
            val row = (event as Event.OnSelectChecking).row
            // On the first selection the old id is null, so the row counts as new and the fields
            // start empty.
            val same = state.selectedChecking?.checkingID == row.checkingID
            return state.copy(
                selectedChecking = row,
                showSheet = true,
                count = if (same) state.count else TextFieldValue(),
                barcode = if (same) state.barcode else TextFieldValue(),
                palletNumber = if (same) state.palletNumber else TextFieldValue(),
            )
        }

        @JvmStatic
        fun countState(event: Event, state: State) = state.copy(count = (event as Event.OnCountChange).value)

        @JvmStatic
        fun barcodeState(event: Event, state: State) = state.copy(barcode = (event as Event.OnBarcodeChange).value)

        @JvmStatic
        fun palletNumberState(event: Event, state: State) = state.copy(palletNumber = (event as Event.OnPalletNumberChange).value)

        /** Typing in the field: a text that is not the chosen status's title leaves no status chosen. */
        @JvmStatic
        fun palletStatusTitleState(event: Event, state: State): State {
            val value = (event as Event.OnPalletStatusTitleChange).value
            // For example, with a chosen status titled "Full", typing "Ful" drops the choice.
            // Typing "Full" again does not bring it back, because kept is already null. A null
            // title compares as an empty string.
            val kept = state.selectedPalletStatus?.takeIf { it.palletStatusTitle.orEmpty() == value.text }
            return state.copy(palletStatusTitleUi = value, selectedPalletStatus = kept)
        }

        @JvmStatic
        fun palletStatusState(event: Event, state: State): State {
            val status = (event as Event.OnPalletStatusChange).status
            // The field is set to the chosen title, so the check in palletStatusTitleState matches
            // it until the text is edited.
            return state.copy(selectedPalletStatus = status, palletStatusTitleUi = TextFieldValue(status.palletStatusTitle.orEmpty()))
        }

        /** Typing in the field: a text that is not the chosen type's title leaves no type chosen. */
        @JvmStatic
        fun palletTypeTitleState(event: Event, state: State): State {
            val value = (event as Event.OnPalletTypeTitleChange).value
            // Same rule as for the status: an edited text that differs from the type's title drops
            // the chosen type.
            val kept = state.selectedPalletType?.takeIf { it.palletTypeTitle.orEmpty() == value.text }
            return state.copy(palletTypeTitleUi = value, selectedPalletType = kept)
        }

        @JvmStatic
        fun palletTypeState(event: Event, state: State): State {
            val type = (event as Event.OnPalletTypeChange).type
            return state.copy(selectedPalletType = type, palletTypeTitleUi = TextFieldValue(type.palletTypeTitle.orEmpty()))
        }

        @JvmStatic
        fun clearErrorState(state: State) = state.copy(errorMessage = "")

        @JvmStatic
        fun hideToastState(state: State) = state.copy(succeededMessage = "")

        /**
         * Opening has no effect on visibility unless a row is selected; showSheet stays false
         * otherwise.
         */
        @JvmStatic
        fun openSheetState(state: State) = state.copy(showSheet = state.selectedChecking != null)

        @JvmStatic
        fun closeSheetState(state: State) = state.copy(showSheet = false)

        @JvmStatic
        fun showConfirmState(state: State) = state.copy(showConfirm = state.selectedChecking != null)

        @JvmStatic
        fun closeConfirmState(state: State) = state.copy(showConfirm = false)

        /**
         * The confirmation closes as soon as the request starts; refreshOperation stays set,
         * because nothing here clears it.
         */
        @JvmStatic
        fun completingState(state: State) = state.copy(showConfirm = false, refreshOperation = true)

        @JvmStatic
        fun refreshingState(state: State) = state.copy(
            checkingList = emptyList(), isLoading = Loading.REFRESHING, page = 1,
        )

        @JvmStatic
        fun sortState(sort: SortItem, state: State) =
            state.copy(sort = sort, checkingList = emptyList(), isLoading = Loading.LOADING, page = 1)

        /**
         * The group row is copied from the view model into state here; until then checkingRow
         * holds the initial value.
         */
        @JvmStatic
        fun reloadState(viewModel: CheckingDetailViewModel, state: State) = state.copy(
            checkingRow = viewModel.row, keyword = "", checkingList = emptyList(), isLoading = Loading.LOADING, page = 1,
        )

        /**
         * The page number comes from viewModel.state rather than the given state; for example,
         * page 2 becomes 3.
         */
        @JvmStatic
        fun nextPageState(viewModel: CheckingDetailViewModel, state: State) =
            state.copy(page = viewModel.state.page + 1, isLoading = Loading.LOADING)

        /** An empty pallet number starts with the pallet mask. */
        @JvmStatic
        fun palletMaskState(viewModel: CheckingDetailViewModel, state: State) =
            if (state.palletNumber.text.isNotEmpty()) state
            else state.copy(palletNumber = TextFieldValue(viewModel.state.showPalletMaskAbbreviation))
    }
}
