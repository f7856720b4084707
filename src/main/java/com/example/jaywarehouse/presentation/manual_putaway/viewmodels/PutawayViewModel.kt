/*
 * Drives the manual putaway list screen: UI events become state changes or one-shot navigation
 * effects, and most events then fetch a page of grouped putaway rows from the repository. The
 * chosen sort is saved to Prefs and restored at startup, and the keyboard lock flag follows a
 * Prefs flow. Fetched rows are appended to the current list, so each event that starts a fresh
 * query (search, refresh, reload, sort change) first empties the list and resets the page to 1.
 * The companion holds pure builders that take a State and return a modified copy, which the view
 * model passes to setState or setSuspendedState.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.putaway.PutawayRepository
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedModel
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.manual_putaway.contracts.PutawayContract
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PutawayViewModel(
    private val repository: PutawayRepository,
    private val prefs: Prefs,
) : BaseViewModel<PutawayContract.Event, PutawayContract.State, PutawayContract.Effect>() {
    init {
        // Restore the sort order saved in preferences
        state.sortList.find {
            // The saved sort is applied only if an entry in sortList matches both the saved field
            // and the saved order; otherwise the default sort from State() stays.
            it.sort == prefs.putawaySort && it.order == Order.getFromValue(prefs.putawayOrder)
        }?.let { item ->
            setState { withSort(item, this) }
        }

        // Collects for the life of viewModelScope, copying each emitted lock flag into state.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setSuspendedState { lockKeyboardState(it, this) }
            }
        }
    }

    override fun setInitState(): PutawayContract.State = PutawayContract.State()

    /**
     * Events that return early only change UI state or navigate. Every other branch falls through
     * to the fetch at the end, which reads keyword, page and sort from state after the setState
     * call.
     */
    override fun onEvent(event: PutawayContract.Event) {
        when (event) {
            PutawayContract.Event.ClearError -> {
                setState { clearErrorState(this) }
                return
            }
            PutawayContract.Event.OnBackPressed -> {
                setEffect { navBackEffect() }
                return
            }
            is PutawayContract.Event.OnNavToPutawayDetail -> {
                setEffect { navToDetailEffect(event) }
                return
            }

            PutawayContract.Event.OnRefresh -> setState { refreshingState(this) }
            PutawayContract.Event.OnReachedEnd -> {
                // Pages hold 10 items; a short list means there is nothing more to load
                if (state.page * 10 > state.puts.size) return
                setState { nextPageState(this@PutawayViewModel, this) }
            }

            PutawayContract.Event.ReloadScreen -> setState { loadingState(this) }
            is PutawayContract.Event.OnSearch -> setState { searchingState(event, this) }
            is PutawayContract.Event.OnChangeSort -> {
                // Prefs are written before the fetch so that init restores this choice the next
                // time the view model is created.
                prefs.putawaySort = event.sort.sort
                prefs.putawayOrder = event.sort.order.value
                setState { changeSortState(event, this) }
                // The sort comes straight from the event. The return stops the shared fetch at the
                // end from running a second time.
                getPutawayList(state.keyword, state.page, event.sort)
                return
            }

            is PutawayContract.Event.OnShowSortList -> {
                setState { showSortListState(event, this) }
                return
            }
        }
        getPutawayList(state.keyword, state.page, state.sort)
    }

    private fun getPutawayList(
        keyword: String,
        page: Int = 1,
        sort: SortItem,
    ) {
        viewModelScope.launch {
            // Each emission clears the loading indicator before its result is handled.
            // UnAuthorized leaves the rows and the error unchanged. A thrown exception is turned
            // into an error message instead.
            repository.getPutawayListGrouped(keyword, page, sort.sort, sort.order.value)
                .catch { setSuspendedState { errorMessageState(it, this) } }
                .collect { result ->
                    setSuspendedState { idleState(this) }
                    when (result) {
                        is BaseResult.Error ->
                            setSuspendedState { errorResultState(result, this) }

                        is BaseResult.Success -> setSuspendedState { rowsState(result, this) }
                        BaseResult.UnAuthorized -> {}
                    }
                }
        }
    }

    companion object {
        @JvmStatic
        fun withSort(item: SortItem, s: PutawayContract.State) =
            s.copy(sort = item)


        @JvmStatic
        fun searchingState(
            event: PutawayContract.Event,
            s: PutawayContract.State,
        ) = s.copy(
            puts = emptyList(),
            keyword = (event as PutawayContract.Event.OnSearch).keyword,
            loading = Loading.SEARCHING,
            page = 1
        )

        @JvmStatic
        fun changeSortState(
            event: PutawayContract.Event,
            s: PutawayContract.State,
        ) = s.copy(
            puts = emptyList(),
            loading = Loading.LOADING,
            sort = (event as PutawayContract.Event.OnChangeSort).sort,
            page = 1
        )

        @JvmStatic
        fun showSortListState(
            event: PutawayContract.Event,
            s: PutawayContract.State,
        ) = s.copy(showSortList = (event as PutawayContract.Event.OnShowSortList).showSortList)

        @JvmStatic
        fun navBackEffect() = PutawayContract.Effect.NavBack

        /**
         * This screen always sends selectedFromList = false.
         */
        @JvmStatic
        fun navToDetailEffect(event: PutawayContract.Event) =
            PutawayContract.Effect.NavToPutawayDetail(
                readyToPutRow = (event as PutawayContract.Event.OnNavToPutawayDetail).readyToPutRow,
                selectedFromList = false
            )

        /** The error dialog's dismissal: the error is cleared. */
        @JvmStatic
        fun clearErrorState(s: PutawayContract.State) = s.copy(error = "")

        /**
         * The new page is counted from the view model's current state, not from s.
         */
        @JvmStatic
        fun nextPageState(
            viewModel: PutawayViewModel,
            s: PutawayContract.State,
        ) =
            s.copy(loading = Loading.LOADING, page = viewModel.state.page + 1)

        @JvmStatic
        fun refreshingState(s: PutawayContract.State) = s.copy(
            puts = emptyList(),
            loading = Loading.REFRESHING,
            page = 1
        )

        /**
         * Unlike refreshingState, this also clears the keyword, so the reload fetches without a
         * search filter.
         */
        @JvmStatic
        fun loadingState(s: PutawayContract.State) = s.copy(
            puts = emptyList(),
            keyword = "",
            loading = Loading.LOADING,
            page = 1
        )

        internal fun lockKeyboardState(
            it: Boolean,
            s: PutawayContract.State,
        ) =
            s.copy(lockKeyboard = it)

        internal fun idleState(s: PutawayContract.State) =
            s.copy(loading = Loading.NONE)

        /**
         * A null exception message becomes an empty error, the same value clearErrorState sets.
         */
        internal fun errorMessageState(
            it: Throwable,
            s: PutawayContract.State,
        ) =
            s.copy(loading = Loading.NONE, error = (it.message ?: ""))

        /**
         * The cast expects an Error result, as passed from the Error branch of the collect.
         */
        internal fun errorResultState(
            it: BaseResult<*>,
            s: PutawayContract.State,
        ) =
            s.copy(error = (it as BaseResult.Error).message)

        /**
         * New rows are appended to the existing ones. A success with null data adds nothing but
         * still clears loading.
         */
        internal fun rowsState(
            it: BaseResult<PutawayListGroupedModel>,
            s: PutawayContract.State,
        ) =
            s.copy(
                puts = s.puts + ((it as BaseResult.Success).data?.rows ?: emptyList()),
                loading = Loading.NONE
            )
    }
}
