/*
 * Drives the loading list screen by turning UI events into state changes, navigation effects and
 * paged repository queries. The sort choice is saved to prefs when changed and read back from
 * prefs on creation. Each query launched by getLoadingList reads its keyword, page and sort after
 * the matching state copy has been applied. The companion helpers are pure functions that return
 * modified copies of the state, and the event handlers pass them to setState.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.loading.LoadingRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.loading.contracts.LoadingContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class LoadingViewModel(
    private val repository: LoadingRepository, private val prefs: Prefs
) : BaseViewModel<LoadingContract.Event, LoadingContract.State, LoadingContract.Effect>() {

    init {
        // select sort
        val sort = state.sortList.firstOrNull {
            // The saved order is stored as order.value, so it is mapped back through
            // Order.getFromValue before comparing. If no entry in sortList matches, the state
            // keeps its default sort.
            it.sort == prefs.loadingSort && it.order == Order.getFromValue(prefs.loadingOrder)
        }
        if (sort != null) setState { applySortItem(sort, this) }
        // keyboard lock
        viewModelScope.launch(Dispatchers.IO) {
            // Runs for the life of viewModelScope and mirrors every keyboard-lock value emitted by
            // prefs into the state.
            prefs.lockKeyboard.collect { setSuspendedState { setLockKeyboard(it, this) } }
        }
    }


    override fun setInitState(): LoadingContract.State = LoadingContract.State()

    override fun onEvent(event: LoadingContract.Event) {
        when (event) {
            LoadingContract.Event.ClearError -> setState { clearError(this) }


            is LoadingContract.Event.OnNavToLoadingDetail -> {
                setEffect { LoadingContract.Effect.NavToLoadingDetail(event.item) }
            }

            is LoadingContract.Event.OnChangeSort -> {
                // set preference
                prefs.loadingSort = event.sort.sort
                // Both parts are persisted so that init can restore the same SortItem the next
                // time the screen opens.
                prefs.loadingOrder = event.sort.order.value
                setState { applyChangedSort(event, this) }
                // The sort is taken from the event itself rather than from state.
                getLoadingList(keyword = state.keyword, page = state.page, sort = event.sort)
            }

            is LoadingContract.Event.OnShowSortList -> {
                setState { applySortListVisibility(event, this) }
            }

            LoadingContract.Event.ReloadScreen -> {
                // Unlike OnRefresh, this also clears the search keyword, so the reload fetches the
                // unfiltered first page.
                setState { resetLoading(this) }
                getLoadingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }

            LoadingContract.Event.OnReachedEnd -> {
                // load the next page only while the loaded pages were full
                if (state.page * 10 <= state.loadingList.size) {
                    // The check assumes 10 items per page. At page 2 with 20 items, 20 <= 20, so
                    // page 3 is requested. At page 2 with 15 items, 20 > 15, so no request is made
                    // and the page does not advance.
                    setState { nextPageOnLoading(this@LoadingViewModel, this) }
                    getLoadingList(keyword = state.keyword, page = state.page, sort = state.sort)
                }
            }

            is LoadingContract.Event.OnSearch -> {
                setState { applySearch(event, this) }
                getLoadingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }

            LoadingContract.Event.OnBackPressed -> {
                setEffect { navBackEffect() }
            }

            LoadingContract.Event.OnRefresh -> {
                setState { markRefreshing(this) }
                getLoadingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }
        }
    }

    // loading
    private fun getLoadingList(keyword: String, page: Int = 1, sort: SortItem) {
        viewModelScope.launch {
            // A failure in the flow is turned into an error message and Loading.NONE. Results are
            // handed to LoadingViewModelLoadingListResultCollector with this view model.
            repository.getLoadingListGrouped(keyword, page, sort.sort, sort.order.value).catch {
                setSuspendedState { setErrorMessage(it, this) }
            }.collect(LoadingViewModelLoadingListResultCollector(this@LoadingViewModel))
        }
    }

    companion object {
        /**
         * Takes the page from the view model's current state rather than from the state argument,
         * then adds one.
         */
        @JvmStatic
        fun nextPageOnLoading(viewModel: LoadingViewModel, state: LoadingContract.State) =
            state.copy(loading = Loading.LOADING, page = viewModel.state.page + 1)

        @JvmStatic
        fun applySortItem(item: SortItem, state: LoadingContract.State) = state.copy(sort = item)

        @JvmStatic
        fun applyChangedSort(event: LoadingContract.Event, state: LoadingContract.State): LoadingContract.State {
            // Throws ClassCastException unless it is given an OnChangeSort. It resets to an empty
            // page 1 so the new sort starts from the beginning. applySortListVisibility and
            // applySearch make the same kind of cast for their own event types.
            val model = event as LoadingContract.Event.OnChangeSort
            return state.copy(
                loadingList = emptyList(),
                loading = Loading.LOADING,
                sort = model.sort,
                page = 1
            )
        }

        @JvmStatic
        fun applySortListVisibility(event: LoadingContract.Event, state: LoadingContract.State): LoadingContract.State {
            val model = event as LoadingContract.Event.OnShowSortList
            return state.copy(showSortList = model.showSortList)
        }

        @JvmStatic
        fun applySearch(event: LoadingContract.Event, state: LoadingContract.State): LoadingContract.State {
            val model = event as LoadingContract.Event.OnSearch
            // Uses Loading.SEARCHING instead of Loading.LOADING. Otherwise it clears the list and
            // resets to page 1 like a sort change.
            return state.copy(
                loadingList = emptyList(),
                keyword = model.keyword,
                page = 1,
                loading = Loading.SEARCHING
            )
        }

        @JvmStatic
        fun setErrorMessage(it: Throwable, state: LoadingContract.State) =
            state.copy(error = it.message ?: "", loading = Loading.NONE)

        @JvmStatic
        fun navBackEffect(): LoadingContract.Effect {
            return LoadingContract.Effect.NavBack
        }

        @JvmStatic
        fun clearError(state: LoadingContract.State) = state.copy(error = "")

        @JvmStatic
        fun resetLoading(state: LoadingContract.State) = state.copy(
            loading = Loading.LOADING, loadingList = emptyList(), page = 1, keyword = ""
        )

        @JvmStatic
        fun setLockKeyboard(b: Boolean, state: LoadingContract.State) = state.copy(lockKeyboard = b)

        /**
         * Keeps the current keyword, so a refresh reloads the same search from page 1.
         */
        @JvmStatic
        fun markRefreshing(state: LoadingContract.State) = state.copy(
            loading = Loading.REFRESHING, loadingList = emptyList(), page = 1
        )
    }
}
