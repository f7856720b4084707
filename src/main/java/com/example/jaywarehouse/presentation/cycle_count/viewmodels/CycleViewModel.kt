/*
 * Drives the cycle count location list. UI events update an immutable state through pure copy
 * helpers in the companion object. Any event that changes the keyword, sort or page then calls
 * getCycleList to fetch from the repository. The chosen sort is saved in prefs and restored at
 * construction by matching the saved sort and order against state.sortList. Fetched rows are
 * appended to the current cycleList, so every helper that resets to page 1 also empties the list.
 * The keyboard lock flag is mirrored from a preference flow for as long as the view model lives.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.common.utils.addAll
import com.example.jaywarehouse.data.cycle_count.CycleRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CycleViewModel(
    private val repository: CycleRepository,
    private val prefs: Prefs
) : BaseViewModel<CycleCountContract.Event, CycleCountContract.State, CycleCountContract.Effect>() {

    init {
        // A match needs both the saved sort and the saved order; if no entry in sortList matches,
        // the sort from the initial state is kept.
        val sortItem = state.sortList.firstOrNull {
            it.sort == prefs.cycleSort && it.order == Order.getFromValue(prefs.cycleOrder)
        }
        if (sortItem != null) {
            setState { applySortItem(sortItem, this) }
        }
        // Collection runs on the IO dispatcher until viewModelScope is cancelled, and each emitted
        // value is applied through setSuspendedState.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setSuspendedState { CycleViewModelLockKeyboardCollector.applyKeyboardLock(it, this) }
            }
        }
    }

    override fun onEvent(event: CycleCountContract.Event) {
        when (event) {
            is CycleCountContract.Event.OnChangeSort -> {
                // Saved before the fetch so that the init block restores this sort the next time
                // the view model is created.
                prefs.cycleSort = event.sort.sort
                prefs.cycleOrder = event.sort.order.value
                setState { applySortChange(event, this) }
                getCycleList()
            }
            is CycleCountContract.Event.OnNavToCycleCountDetail -> setEffect { CycleCountContract.Effect.NavToCycleCountDetail(event.item) }
            CycleCountContract.Event.ClearError -> setState { clearError(this) }
            // Example: on page 2 with 17 rows, 2 * 10 = 20 > 17, so nothing is loaded; with 20
            // rows the check fails and page 3 is requested.
            CycleCountContract.Event.OnReachedEnd -> {
                // The last page returned fewer than 10 items, nothing more to load
                if (state.page * 10 > state.cycleList.size)
                    return
                setState { incrementPage(this@CycleViewModel, this) }
                getCycleList()
            }
            CycleCountContract.Event.ReloadScreen -> {
                setState { applyReload(this) }
                getCycleList()
            }
            is CycleCountContract.Event.OnSearch -> {
                setState { applySearch(event, this) }
                getCycleList()
            }
            is CycleCountContract.Event.OnShowSortList -> setState { applySortListVisibility(event, this) }
            CycleCountContract.Event.OnRefresh -> {
                setState { applyRefresh(this) }
                getCycleList()
            }
            CycleCountContract.Event.OnBackPressed -> setEffect { navBackEffect() }
        }
    }

    override fun setInitState(): CycleCountContract.State {
        return CycleCountContract.State()
    }

    private fun getCycleList() {
        // The request reads keyword, page and sort from state when it is built, so each caller
        // updates state first and then calls this method.
        viewModelScope.launch {
            repository.getCycleCountLocations(
                query = state.keyword,
                page = state.page,
                sort = state.sort.sort,
                order = state.sort.order.value
            ).catch { e ->
                setSuspendedState { CycleViewModelCycleListErrorHandler.applyError(e, this) }
            }.collect { result ->
                setSuspendedState { CycleViewModelCycleListResultCollector.clearLoading(this) }
                when (result) {
                    // An unauthorized result changes nothing beyond clearing the loading flag
                    // above.
                    BaseResult.UnAuthorized -> {}
                    is BaseResult.Error -> {
                        setSuspendedState { CycleViewModelCycleListResultCollector.applyErrorResult(result, this) }
                    }
                    is BaseResult.Success -> {
                        // New rows are appended to the rows already loaded, which is why sort,
                        // search, reload and refresh start from an empty list; otherwise page 1
                        // would be added again after the old rows.
                        val list = state.cycleList.addAll(result.data?.rows)
                        setSuspendedState { CycleViewModelCycleListResultCollector.applySuccessResult(result, list, this) }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun applySortItem(sortItem: SortItem, state: CycleCountContract.State) = state.copy(sort = sortItem)

        @JvmStatic
        fun applySortChange(event: CycleCountContract.Event, state: CycleCountContract.State) = state.copy(
            sort = (event as CycleCountContract.Event.OnChangeSort).sort,
            page = 1,
            cycleList = emptyList(),
            loading = Loading.LOADING
        )

        /** The error dialog's dismissal: the error is cleared. */
        @JvmStatic
        fun clearError(state: CycleCountContract.State) = state.copy(error = "")

        @JvmStatic
        fun incrementPage(viewModel: CycleViewModel, state: CycleCountContract.State) =
            state.copy(loading = Loading.LOADING, page = viewModel.state.page + 1)

        @JvmStatic
        fun applyReload(state: CycleCountContract.State) =
            state.copy(cycleList = emptyList(), keyword = "", loading = Loading.LOADING, page = 1)

        @JvmStatic
        fun applySearch(event: CycleCountContract.Event, state: CycleCountContract.State) = state.copy(
            cycleList = emptyList(),
            keyword = (event as CycleCountContract.Event.OnSearch).keyword,
            loading = Loading.SEARCHING,
            page = 1
        )

        @JvmStatic
        fun applySortListVisibility(event: CycleCountContract.Event, state: CycleCountContract.State) =
            state.copy(showSortList = (event as CycleCountContract.Event.OnShowSortList).showSortList)

        @JvmStatic
        fun applyRefresh(state: CycleCountContract.State) =
            state.copy(cycleList = emptyList(), loading = Loading.REFRESHING, page = 1)

        @JvmStatic
        fun navBackEffect(): CycleCountContract.Effect = CycleCountContract.Effect.NavBack
    }
}
