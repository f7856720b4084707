/*
 * Drives the list of one receiving's detail rows for counting, loading them ten at a time from
 * ReceivingRepository. It holds the receiving row and cross-dock flag it was built with, and turns
 * screen events into new state or one-off navigation effects. Every fetch goes through
 * getReceivingDetailList, which sets the loading kind and then reads keyword, page and sort from
 * the current state, so callers set those first. Results and failures go to
 * CountingDetailListResultCollector and CountingDetailListErrorHandler, which write back into
 * state. The companion's functions each return a copy of the state or an effect.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.receiving.model.ReceivingRow
import com.example.jaywarehouse.data.receiving.repository.ReceivingRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CountingDetailViewModel(
    private val repository: ReceivingRepository,
    prefs: Prefs,
    val receivingRow: ReceivingRow,
    val isCrossDock: Boolean,
) : BaseViewModel<CountingDetailContract.Event, CountingDetailContract.State, CountingDetailContract.Effect>() {

    /**
     * The receiving row goes into state first, so the screen can show it before any rows arrive.
     * Fetching itself waits for FetchData.
     */
    init {
        setState { withReceivingRow(this@CountingDetailViewModel, this) }
        // The lock-keyboard collector runs on IO for the view model's whole life and stops only
        // when viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO, block = CountingDetailLockKeyboardCollector(prefs, this))
    }

    override fun setInitState() = CountingDetailContract.State()

    override fun onEvent(event: CountingDetailContract.Event) {
        when (event) {
            is CountingDetailContract.Event.OnDetailClick -> setEffect { navToCountingInceptionEffect(event) }
            is CountingDetailContract.Event.OnSearch -> {
                // searchState already resets the page to 1 and empties the rows. The fetch that
                // follows therefore loads the first page for the new keyword and shows the
                // searching indicator rather than the general one.
                setState { searchState(event, this) }
                getReceivingDetailList(Loading.SEARCHING)
            }
            is CountingDetailContract.Event.OnShowSortList -> setState { showSortListState(event, this) }
            is CountingDetailContract.Event.OnSortChange -> {
                // Same reset as a search, but with the general loading indicator.
                setState { applySortItem(event.sort, this) }
                getReceivingDetailList(Loading.LOADING)
            }
            // Example: on page 2 with 20 rows, 20 > 20 is false, so page 3 is requested. On page 2
            // with 17 rows, 20 > 17 is true and the event is ignored.
            CountingDetailContract.Event.OnReachEnd -> {
                // The last page was not full, so there is nothing more to load
                if (state.page * 10 > state.countingDetailRow.size) return
                setState { nextPageState(this) }
                getReceivingDetailList(Loading.LOADING)
            }
            CountingDetailContract.Event.FetchData -> {
                // Starting again from page 1 with an empty list makes a refetch replace the rows
                // instead of appending to them.
                setState { firstPageState(this) }
                getReceivingDetailList(Loading.LOADING)
            }
            CountingDetailContract.Event.OnBack -> setEffect { navBackEffect() }
            CountingDetailContract.Event.CloseError -> setState { clearErrorState(this) }
        }
    }

    private fun getReceivingDetailList(loading: Loading) {
        setState { applyLoading(loading, this) }
        // State is read inside the coroutine, so the request uses the keyword, page and sort set
        // just before. rows is fixed at 10, the same page size OnReachEnd multiplies by.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getReceivingDetails(
                receivingId = receivingRow.receivingID,
                keyword = state.keyword,
                page = state.page,
                rows = 10,
                sort = state.sort.sort,
                order = state.sort.order.value,
            )
                .catch(CountingDetailListErrorHandler(this@CountingDetailViewModel))
                .collect(CountingDetailListResultCollector(this@CountingDetailViewModel, loading))
        }
    }

    companion object {
        @JvmStatic
        fun withReceivingRow(viewModel: CountingDetailViewModel, state: CountingDetailContract.State) =
            state.copy(receivingRow = viewModel.receivingRow)

        /**
         * The cast throws ClassCastException for any event other than OnDetailClick, so it must
         * only be used from that branch, as onEvent does.
         */
        @JvmStatic
        fun navToCountingInceptionEffect(event: CountingDetailContract.Event): CountingDetailContract.Effect =
            CountingDetailContract.Effect.NavToCountingInception((event as CountingDetailContract.Event.OnDetailClick).detail)

        /** A new keyword: the list starts again from its first page. */
        @JvmStatic
        fun searchState(event: CountingDetailContract.Event, state: CountingDetailContract.State) = state.copy(
            keyword = (event as CountingDetailContract.Event.OnSearch).keyword,
            page = 1,
            countingDetailRow = emptyList(),
        )

        @JvmStatic
        fun showSortListState(event: CountingDetailContract.Event, state: CountingDetailContract.State) =
            state.copy(showSortList = (event as CountingDetailContract.Event.OnShowSortList).show)

        /**
         * A new order also goes back to page 1 and empties the list, so rows fetched in the old
         * order are not mixed with the new.
         */
        @JvmStatic
        fun applySortItem(sortItem: SortItem, state: CountingDetailContract.State) =
            state.copy(sort = sortItem, page = 1, countingDetailRow = emptyList())

        @JvmStatic
        fun nextPageState(state: CountingDetailContract.State) = state.copy(page = state.page + 1)

        @JvmStatic
        fun firstPageState(state: CountingDetailContract.State) = state.copy(page = 1, countingDetailRow = emptyList())

        @JvmStatic
        fun clearErrorState(state: CountingDetailContract.State) = state.copy(errorMessage = "")

        @JvmStatic
        fun navBackEffect(): CountingDetailContract.Effect = CountingDetailContract.Effect.NavBack

        @JvmStatic
        fun applyLoading(loading: Loading, state: CountingDetailContract.State) = state.copy(loading = loading)

        /** A sort chosen ([CountingDetailContract.Event.OnSortChange]). */
        @JvmStatic
        fun sortChangeState(event: CountingDetailContract.Event, state: CountingDetailContract.State) =
            applySortItem((event as CountingDetailContract.Event.OnSortChange).sort, state)

        /** The loading an event's fetch shows: searching for a search, loading otherwise. */
        @JvmStatic
        fun fetchLoadingState(event: CountingDetailContract.Event, state: CountingDetailContract.State) =
            applyLoading(if (event is CountingDetailContract.Event.OnSearch) Loading.SEARCHING else Loading.LOADING, state)

        /** The state an event with a value leads to: a search, the sort list shown or hidden, a sort chosen. */
        @JvmStatic
        fun valueEventState(event: CountingDetailContract.Event, state: CountingDetailContract.State) = when (event) {
            is CountingDetailContract.Event.OnSearch -> searchState(event, state)
            is CountingDetailContract.Event.OnShowSortList -> showSortListState(event, state)
            is CountingDetailContract.Event.OnSortChange -> sortChangeState(event, state)
            else -> state
        }
    }
}
