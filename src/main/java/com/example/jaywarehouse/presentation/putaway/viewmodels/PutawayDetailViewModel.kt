/*
 * Drives the putaway detail screen for one grouped receipt row. The screen lists that receipt's
 * putaways with search, sort and paging, and has a sheet where one putaway is finished with a
 * location and a quantity. onEvent either only edits state, or edits it and then falls through to
 * getPutaways. getPutaways hands its flow to the list error handler and the result collector,
 * together with this view model. The companion holds pure State-to-State steps that serve as
 * setState receivers, and the lockKeyboard preference is copied into state for as long as the view
 * model lives.
 */
package com.example.jaywarehouse.presentation.putaway.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.putaway.PutawayRepository
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PutawayDetailViewModel(
    private val repository: PutawayRepository,
    val putRow: PutawayListGroupedRow,
    prefs: Prefs,
) : BaseViewModel<PutawayDetailContract.Event, PutawayDetailContract.State, PutawayDetailContract.Effect>() {

    init {
        setState { withViewModelData(this@PutawayDetailViewModel, this) }
        viewModelScope.launch(Dispatchers.IO) {
            // The collection runs on IO until viewModelScope is cancelled, so each later change of
            // the preference lands in state. It uses the suspending setter because it runs inside
            // a coroutine.
            prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } }
        }
    }

    override fun setInitState() = initialState()

    /**
     * Branches that return only change state or send an effect. FetchData, a next page, a search
     * and a sort change fall through to the fetch at the end, which reads keyword, page and sort
     * from state.
     */
    override fun onEvent(event: PutawayDetailContract.Event) {
        when (event) {
            // A fresh load drops the list and goes back to page 1 before the fetch.
            PutawayDetailContract.Event.FetchData -> setState { withLoading(this) }
            PutawayDetailContract.Event.OnNavBack -> return setEffect { PutawayDetailContract.Effect.NavBack }
            // Paging assumes ten rows per page. On page 2 with 20 rows loaded, 20 > 20 is false,
            // so page 3 is requested; with 15 rows, 20 > 15 is true and nothing more is loaded.
            PutawayDetailContract.Event.OnReachEnd -> {
                // The last page was not full, so there is nothing more to load
                if (state.page * 10 > state.putaways.size) return
                setState { withNextPageLoading(this) }
            }
            is PutawayDetailContract.Event.OnSearch -> setState { applyKeywordEvent(event, this) }
            is PutawayDetailContract.Event.OnSortChange -> setState { applySortEvent(event, this) }
            is PutawayDetailContract.Event.OnShowSortList -> return setState { applySortListEvent(event, this) }
            is PutawayDetailContract.Event.OnSelectPutaway -> return setState { applySelectedRowEvent(event, this) }
            PutawayDetailContract.Event.OnCloseSheet -> return setState { applySheetEvent(event, this) }
            PutawayDetailContract.Event.OnHideToast -> return setState { applyToastEvent(event, this) }
            PutawayDetailContract.Event.OnCloseError -> return setState { withClearedError(this) }
            is PutawayDetailContract.Event.OnLocationChange -> return setState { copy(headerInfo = event.value) }
            is PutawayDetailContract.Event.OnQuantityChange -> return setState { copy(footerInfo = event.value) }
            // Confirm starts the finish request instead of a list fetch.
            PutawayDetailContract.Event.OnConfirm -> return finishPutaway()
        }
        getPutaways(putRow.receiptID, state.keyword, state.page, state.sort)
    }

    /**
     * The sort is passed as its field and its order's value. Failures and results go to the list
     * handler and collector, each given this view model.
     */
    fun getPutaways(receiptID: Int, keyword: String, page: Int, sort: SortItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPutawayList(receiptID, keyword, page, sort.sort, sort.order.value)
                .catch(PutawayDetailListErrorHandler(this@PutawayDetailViewModel))
                .collect(PutawayDetailListResultCollector(this@PutawayDetailViewModel))
        }
    }

    /**
     * Finishes the putaway open in the sheet, sending the location (headerInfo) and quantity
     * (footerInfo) texts typed there.
     */
    private fun finishPutaway() {
        val row = state.dialog ?: return
        // showConfirm guards against a second request: Confirm does nothing while it is true, and
        // it is set before the launch.
        if (state.showConfirm) return
        setState { copy(showConfirm = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // State is read inside the coroutine, so the texts sent are the ones current when it
            // runs. The row was captured earlier, so the putaway id stays fixed.
            repository.finishPutaway(row.putawayID, state.headerInfo.text, state.footerInfo.text)
                .catch(PutawayDetailFinishErrorHandler(this@PutawayDetailViewModel))
                .collect(PutawayDetailFinishResultCollector(this@PutawayDetailViewModel))
        }
    }

    /**
     * Each helper returns a new State built from the one given, changing only the fields it names.
     */
    companion object {
        @JvmStatic
        fun initialState() = PutawayDetailContract.State()

        @JvmStatic
        fun withViewModelData(viewModel: PutawayDetailViewModel, state: PutawayDetailContract.State) =
            state.copy(putRow = viewModel.putRow)

        @JvmStatic
        fun withLoading(state: PutawayDetailContract.State) =
            state.copy(putaways = emptyList(), page = 1, loadingState = Loading.LOADING)

        @JvmStatic
        fun withNextPageLoading(state: PutawayDetailContract.State) =
            state.copy(page = state.page + 1, loadingState = Loading.LOADING)

        @JvmStatic
        fun withClearedError(state: PutawayDetailContract.State) = state.copy(errorMessage = "")

        /**
         * Each apply helper casts the event to one subtype, so it must only receive that subtype
         * or it throws ClassCastException. A new keyword restarts from page 1 with SEARCHING.
         */
        @JvmStatic
        fun applyKeywordEvent(event: PutawayDetailContract.Event, state: PutawayDetailContract.State) = state.copy(
            keyword = (event as PutawayDetailContract.Event.OnSearch).keyword,
            putaways = emptyList(),
            page = 1,
            loadingState = Loading.SEARCHING,
        )

        /**
         * A new sort closes the sort list and reloads from page 1.
         */
        @JvmStatic
        fun applySortEvent(event: PutawayDetailContract.Event, state: PutawayDetailContract.State) = state.copy(
            sort = (event as PutawayDetailContract.Event.OnSortChange).sort,
            showSortList = false,
            putaways = emptyList(),
            page = 1,
            loadingState = Loading.LOADING,
        )

        @JvmStatic
        fun applySortListEvent(event: PutawayDetailContract.Event, state: PutawayDetailContract.State) =
            state.copy(showSortList = (event as PutawayDetailContract.Event.OnShowSortList).show)

        /** Opens the row's sheet with empty inputs. */
        @JvmStatic
        fun applySelectedRowEvent(event: PutawayDetailContract.Event, state: PutawayDetailContract.State) = state.copy(
            dialog = (event as PutawayDetailContract.Event.OnSelectPutaway).row,
            headerInfo = androidx.compose.ui.text.input.TextFieldValue(),
            footerInfo = androidx.compose.ui.text.input.TextFieldValue(),
        )

        /**
         * The event is not read; any event passed closes the sheet.
         */
        @JvmStatic
        fun applySheetEvent(event: PutawayDetailContract.Event, state: PutawayDetailContract.State) = withClosedSheet(state)

        @JvmStatic
        fun withClosedSheet(state: PutawayDetailContract.State) = state.copy(dialog = null)

        @JvmStatic
        fun applyToastEvent(event: PutawayDetailContract.Event, state: PutawayDetailContract.State) = state.copy(toast = "")

        /**
         * Unlike applySortEvent, this keeps the list and the page as they are.
         */
        @JvmStatic
        fun withSortItem(sortItem: SortItem, state: PutawayDetailContract.State) = state.copy(sort = sortItem)

        /**
         * Same as withLoading, but with REFRESHING as the loading state.
         */
        @JvmStatic
        fun withRefreshing(state: PutawayDetailContract.State) =
            state.copy(putaways = emptyList(), page = 1, loadingState = Loading.REFRESHING)
    }
}
