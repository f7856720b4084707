/*
 * Drives the checking list screen. Each incoming event updates the immutable State through the
 * pure companion helpers, and most events then fetch a page of grouped rows from the repository.
 * Successful rows are appended to the current list. The chosen sort is written to prefs when it
 * changes and restored in init, while the keyboard lock is mirrored from a prefs flow for the life
 * of the view model. Navigation goes out as one-off effects, not as state.
 */
package com.example.jaywarehouse.presentation.checking.viewModels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.checking.CheckingRepository
import com.example.jaywarehouse.data.checking.models.CheckingListGroupedModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract
import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract.Effect
import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract.Event
import com.example.jaywarehouse.presentation.checking.contracts.CheckingContract.State
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CheckingViewModel(
    private val repository: CheckingRepository,
    private val prefs: Prefs,
) : BaseViewModel<CheckingContract.Event, CheckingContract.State, CheckingContract.Effect>() {

    init {
        // Restore the sort option saved in prefs, if it is one of the offered ones
        val savedSort = state.sortList.find {
            // A saved option counts only if both its sort key and its order match an entry in
            // sortList. Otherwise the default sort from State() is kept.
            it.sort == prefs.checkingSort && it.order == Order.getFromValue(prefs.checkingOrder)
        }
        if (savedSort != null) {
            setState { copyWithSortItem(savedSort, this) }
        }
        // The collect is launched on the IO dispatcher and runs until viewModelScope is cancelled,
        // so it uses the suspending state setter.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState { copyWithKeyboardLock(it, this) } }
        }
    }

    override fun setInitState() = State()

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnSearch -> {
                setState { searchState(event, this) }
                getCheckingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }

            is Event.OnReachedEnd -> {
                // A short last page means there is nothing more to load
                if (state.page * 10 > state.checkingList.size) return
                // Assumes ten rows per page. On page 2 with 20 rows, 20 > 20 is false, so the page
                // advances to 3; with 15 rows, 20 > 15 stops here.
                setState { nextPageState(this@CheckingViewModel, this) }
                getCheckingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }

            is Event.OnChangeSort -> {
                // Both parts are saved so that init can find the same SortItem again on the next
                // launch.
                prefs.checkingSort = event.sort.sort
                prefs.checkingOrder = event.sort.order.value
                setState { changeSortState(event, this) }
                // Passes the sort from the event itself instead of reading it back from state.
                getCheckingList(keyword = state.keyword, page = state.page, sort = event.sort)
            }

            Event.OnBackPressed -> setEffect { navBackEffect() }

            is Event.OnNavToCheckingDetail -> {
                setEffect { navToCheckingDetailEffect(event) }
            }

            Event.OnRefresh -> {
                setState { refreshingState(this) }
                getCheckingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }

            CheckingContract.Event.ReloadScreen -> {
                setState { reloadState(this) }
                getCheckingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }

            CheckingContract.Event.ClearError -> setState { clearErrorMessage(this) }

            is Event.OnShowSortList -> {
                setState { showSortListState(event, this) }
                return
            }
        }
    }

    /**
     * Launched in viewModelScope, so requests from rapid events may overlap. Each emission first
     * clears loading. An Error then sets the message, a Success appends its rows, and UnAuthorized
     * changes nothing beyond loading. Exceptions thrown by the flow are turned into errorState.
     */
    private fun getCheckingList(keyword: String, page: Int = 1, sort: SortItem) {
        viewModelScope.launch {
            repository.getCheckingListGroupedModel(keyword, page, sort.sort, sort.order.value)
                .catch { setSuspendedState { errorState(it, this) } }
                .collect { result ->
                    setSuspendedState { clearLoadingState(this) }
                    when (result) {
                        is BaseResult.Error -> setSuspendedState {
                            errorMessageState(
                                result, this
                            )
                        }

                        is BaseResult.Success -> setSuspendedState {
                            successRowsState(
                                result, this
                            )
                        }

                        is BaseResult.UnAuthorized -> {}
                    }
                }
        }
    }

    companion object {
        @JvmStatic
        fun copyWithSortItem(item: SortItem, state: State) = state.copy(sort = item)
        @JvmStatic
        fun navToCheckingDetailEffect(event: Event): Effect {
            // Callers must pass an OnNavToCheckingDetail; any other event fails the cast.
            return Effect.NavToCheckingDetail((event as Event.OnNavToCheckingDetail).item)
        }

        @JvmStatic
        fun clearErrorMessage(state: State) = state.copy(errorMessage = "")

        @JvmStatic
        fun changeSortState(event: Event, state: State): State {
            val sort = (event as Event.OnChangeSort).sort
            // The list is emptied and the page reset to 1, so rows fetched under the new sort are
            // not appended to rows from the old one.
            return state.copy(checkingList = emptyList(), loading = Loading.LOADING, sort = sort, page = 1)
        }

        @JvmStatic
        fun showSortListState(event: Event, state: State) =
            state.copy(showSortList = (event as Event.OnShowSortList).showSortList)

        @JvmStatic
        fun reloadState(state: State) = state.copy(keyword = "", checkingList = emptyList(), loading = Loading.LOADING, page = 1)

        @JvmStatic
        fun nextPageState(viewModel: CheckingViewModel, state: State): State {
            // Reads the page from the view model's current state, not from the state passed in, so
            // the two must agree when setState calls this; page 3 becomes 4.
            val nextPage = viewModel.state.page + 1
            return state.copy(loading = Loading.LOADING, page = nextPage)
        }

        @JvmStatic
        fun searchState(event: Event, state: State): State {
            val keyword = (event as Event.OnSearch).keyword
            return state.copy(keyword = keyword, checkingList = emptyList(), loading = Loading.SEARCHING, page = 1)
        }

        @JvmStatic
        fun refreshingState(state: State) = state.copy(loading = Loading.REFRESHING, checkingList = emptyList(), page = 1)

        @JvmStatic
        fun navBackEffect(): Effect = Effect.NavBack

        @JvmStatic
        fun errorState(e: Throwable, state: State) = state.copy(loading = Loading.NONE, errorMessage = e.message.orEmpty())
        @JvmStatic
        fun clearLoadingState(state: State) = state.copy(loading = Loading.NONE)
        @JvmStatic
        fun errorMessageState(result: BaseResult<*>, state: State) =
            state.copy(errorMessage = (result as BaseResult.Error).message)

        @JvmStatic
        fun successRowsState(result: BaseResult<*>, state: State): State {
            // Data that is not a CheckingListGroupedModel, or null rows, yields no rows, so only
            // loading is cleared.
            val rows = ((result as BaseResult.Success<*>).data as? CheckingListGroupedModel)?.rows.orEmpty()
            // Rows accumulate across pages; the search, refresh, reload and sort helpers empty the
            // list first so a new query starts fresh.
            return state.copy(checkingList = state.checkingList + rows, loading = Loading.NONE)
        }

        @JvmStatic
        fun copyWithKeyboardLock(isLock: Boolean, state: State) = state.copy(keyboardLocked = isLock)
    }
}
