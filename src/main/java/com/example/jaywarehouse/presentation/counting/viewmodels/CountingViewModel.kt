/*
 * Loads a paged, sortable, searchable list of receiving records for the counting screen; whether
 * they are cross-dock records is fixed when the view model is built. Most list events go through
 * onEvent, which first resets or advances the paging fields in the state through a pure companion
 * helper. It then calls getCountingList, which fetches the matching page from the repository on
 * the IO dispatcher. Fetched rows are appended to countingList, so every event that restarts the
 * list also clears it and sets page back to 1. Sort and order are saved to Prefs and restored in
 * init, and the keyboard lock flag is mirrored from Prefs into the state.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.receiving.model.ReceivingModel
import com.example.jaywarehouse.data.receiving.repository.ReceivingRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.counting.contracts.CountingContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * isCrossDock is sent unchanged with every list request; the other fetch parameters come from the
 * state.
 */
class CountingViewModel(
    private val repository: ReceivingRepository,
    private val isCrossDock: Boolean = false,
    private val prefs: Prefs
) : BaseViewModel<CountingContract.Event,
        CountingContract.State,
        CountingContract.Effect>() {
    init {
        // Restore the sort option saved in preferences, if it is one of the offered ones
        state.sortList.find {
            it.sort == prefs.countingSort
                    && it.order == Order.getFromValue(prefs.countingOrder)
        }?.let {
            setState {
                applySortItem(it, this)
            }
        }

        // The collection keeps running in viewModelScope until the flow ends or the view model is
        // cleared, and each emitted flag replaces lockKeyboard in the state.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setSuspendedState {
                    lockKeyboardState(it, this)
                }
            }
        }
    }

    override fun setInitState(): CountingContract.State =
        CountingContract.State()

    override fun onEvent(event: CountingContract.Event) {
        when (event) {
            is CountingContract.Event.OnNavToReceivingDetail -> {
                setEffect {
                    navToReceivingDetailEffect(event)
                }
            }

            CountingContract.Event.ClearError -> {
                setState { clearErrorState(this) }
            }

            is CountingContract.Event.OnSelectSort -> {
                // Both parts of the sort item are stored so that init can later find the same
                // entry in sortList; the fetch below passes event.sort directly.
                prefs.countingSort = event.sort.sort
                prefs.countingOrder = event.sort.order.value
                setState {
                    selectSortState(event, this)
                }
                getCountingList(state.keyword, state.page, event.sort)
            }

            is CountingContract.Event.OnShowSortList -> {
                setState {
                    showSortListState(event, this)
                }

            }

            is CountingContract.Event.OnSelectOrder -> {
                // Only the order value is stored here, and the request below still takes its order
                // from state.sort.order.
                prefs.countingOrder = event.order
                setState {
                    selectOrderState(event, this)
                }
                getCountingList(state.keyword, state.page, state.sort)
            }

            // Paging assumes 10 rows per page, matching perPage in getCountingList. For example,
            // page 2 with 17 rows gives 20 > 17 and stops. With 20 rows, page 3 is requested, and
            // if it comes back empty, 30 > 20 stops any further requests.
            CountingContract.Event.OnListEndReached -> {
                // The last page was not full, so there is nothing more to load
                if (state.page * 10 > state.countingList.size)
                    return
                setState {
                    nextPageState(this)
                }
                getCountingList(state.keyword, state.page, state.sort)
            }


            // A refresh restarts at page 1 with the current keyword and sort, and replaces the
            // list rather than appending to it.
            CountingContract.Event.OnRefresh -> {
                setState {
                    refreshingState(this)
                }
                getCountingList(state.keyword, state.page, state.sort)
            }

            is CountingContract.Event.OnSearch -> {
                setState {
                    searchState(event, this)
                }
                getCountingList(state.keyword, state.page, state.sort)
            }

            // Unlike OnRefresh, the first fetch also drops any search keyword.
            CountingContract.Event.FetchData -> {
                setState {
                    resetKeywordState(this)
                }
                getCountingList(state.keyword, state.page, state.sort)
            }

            CountingContract.Event.OnBackPressed -> {
                setEffect { navBackEffect() }
            }
        }
    }

    /**
     * Each call launches a new coroutine and nothing here cancels an earlier fetch, so results are
     * applied in the order their flows emit them.
     */
    private fun getCountingList(keyword: String = "", page: Int = 1, sort: SortItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getReceivingList(
                keyword = keyword,
                isCrossDock = isCrossDock,
                page = page,
                perPage = 10,
                order = sort.order.value,
                sort = sort.sort
            )
                .catch {
                    // A thrown exception ends the flow here, and loading is cleared along with
                    // setting the message so the indicator does not stay on.
                    setSuspendedState {
                        applyError(it, this)
                    }
                }
                .collect { result ->
                    setSuspendedState {
                        // Loading is switched off before the result is examined, so it ends for
                        // both outcomes.
                        loadingDoneState(this)
                    }
                    when (result) {
                        is BaseResult.Error -> {
                            setSuspendedState {
                                errorState(result, this)
                            }
                        }

                        is BaseResult.Success -> {
                            setSuspendedState {
                                successState(result, this)
                            }
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * Every companion helper is a pure function that returns a copy of the given state or a
         * new effect. This keeps each transition testable without a running view model.
         */
        @JvmStatic
        fun applySortItem(sortItem: SortItem, state: CountingContract.State) = state.copy(sort = sortItem)

        @JvmStatic
        fun lockKeyboardState(flag: Boolean, state: CountingContract.State) = state.copy(lockKeyboard = flag)

        /**
         * The event must be OnNavToReceivingDetail, or the cast throws ClassCastException. The
         * same precondition holds for every helper that casts its event or result argument.
         */
        @JvmStatic
        fun navToReceivingDetailEffect(event: CountingContract.Event): CountingContract.Effect =
            CountingContract.Effect.NavToReceivingDetail((event as CountingContract.Event.OnNavToReceivingDetail).receivingRow)

        @JvmStatic
        fun clearErrorState(state: CountingContract.State) = state.copy(errorMessage = "")

        /**
         * countingList must be cleared together with page = 1 because successState appends rows.
         * Without this, the first page of the new sort would follow the old rows.
         */
        @JvmStatic
        fun selectSortState(event: CountingContract.Event, state: CountingContract.State) = state.copy(
            sort = (event as CountingContract.Event.OnSelectSort).sort,
            page = 1,
            loading = Loading.LOADING,
            countingList = emptyList()
        )

        @JvmStatic
        fun showSortListState(event: CountingContract.Event, state: CountingContract.State) =
            state.copy(showSortList = (event as CountingContract.Event.OnShowSortList).show)

        @JvmStatic
        fun selectOrderState(event: CountingContract.Event, state: CountingContract.State) = state.copy(
            order = (event as CountingContract.Event.OnSelectOrder).order,
            page = 1,
            loading = Loading.LOADING,
            countingList = emptyList(),
        )

        @JvmStatic
        fun nextPageState(state: CountingContract.State) = state.copy(page = state.page + 1, loading = Loading.LOADING)

        /**
         * This sets REFRESHING instead of the LOADING value used by the sort, order and
         * first-fetch helpers, and clears the list the same way.
         */
        @JvmStatic
        fun refreshingState(state: CountingContract.State) =
            state.copy(page = 1, loading = Loading.REFRESHING, countingList = emptyList())

        @JvmStatic
        fun searchState(event: CountingContract.Event, state: CountingContract.State) = state.copy(
            keyword = (event as CountingContract.Event.OnSearch).keyword,
            page = 1,
            loading = Loading.SEARCHING,
            countingList = emptyList()
        )

        @JvmStatic
        fun resetKeywordState(state: CountingContract.State) =
            state.copy(keyword = "", page = 1, loading = Loading.LOADING, countingList = emptyList())

        @JvmStatic
        fun navBackEffect(): CountingContract.Effect = CountingContract.Effect.NavBack

        @JvmStatic
        fun applyError(error: Throwable, state: CountingContract.State) =
            state.copy(errorMessage = error.message ?: "", loading = Loading.NONE)

        @JvmStatic
        fun loadingDoneState(state: CountingContract.State) = state.copy(loading = Loading.NONE)

        /**
         * Only the message changes; the rows already shown and the receiving model stay as they
         * were.
         */
        @JvmStatic
        fun errorState(result: BaseResult<*>, state: CountingContract.State) =
            state.copy(errorMessage = (result as BaseResult.Error).message)

        /** The page that came, after the rows already shown. */
        @JvmStatic
        fun successState(result: BaseResult<ReceivingModel>, state: CountingContract.State) = state.copy(
            receiving = (result as BaseResult.Success).data,
            countingList = state.countingList + (result.data?.rows ?: emptyList())
        )
    }
}
