/*
 * Runs the picking list screen: it turns UI events into state changes and navigation effects, and
 * pages through the repository's grouped picking list ten rows at a time. Each event that changes
 * the query (sort, search, reload, refresh, end of list) first applies a companion reducer that
 * resets or advances the page and sets a loading mode, then calls getPickings with the keyword,
 * page and sort. getPickings collects the repository flow and folds each result, or any thrown
 * error, into state through the collector and error-handler objects. The chosen sort is saved in
 * Prefs so init can restore it, and the keyboard-lock preference is mirrored into state while the
 * view model lives.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.picking.PickingRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.picking.contracts.PickingContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PickingViewModel(
    private val repository: PickingRepository,
    private val prefs: Prefs
) : BaseViewModel<PickingContract.Event, PickingContract.State, PickingContract.Effect>() {

    /**
     * If no entry in sortList matches both the saved sort key and the saved order, find returns
     * null and the default sort from the initial state stays.
     */
    init {
        // restore the customer's saved sort item
        state.sortList.find { it.sort == prefs.pickingCustomerSort && it.order == Order.getFromValue(prefs.pickingCustomerOrder) }
            ?.let { item -> setState { withSort(item, this) } }

        // observe keyboard locking state
        viewModelScope.launch(Dispatchers.IO) {
            // This collection runs until viewModelScope is cancelled, so every later change to the
            // preference reaches state, not just the first value.
            prefs.lockKeyboard.collect { isLocked ->
                setSuspendedState {
                    PickingViewModelLockKeyboardCollector.withKeyboardLocked(isLocked, this)
                }
            }
        }
    }

    override fun onEvent(event: PickingContract.Event) {
        when (event) {
            is PickingContract.Event.OnNavToPickingDetail -> {
                setEffect { navToPickingDetail(event) }
            }

            PickingContract.Event.ClearError -> {
                setState { clearError(this) }
            }

            is PickingContract.Event.OnChangeSort -> {
                // Both halves of the sort are saved before the reload, so init can find the same
                // SortItem the next time the view model is created.
                prefs.pickingCustomerSort = event.sort.sort
                prefs.pickingCustomerOrder = event.sort.order.value
                setState {
                    changeSort(event, this)
                }
                // The sort comes from the event itself rather than being read back from state.
                getPickings(
                    keyword = state.keyword,
                    page = state.page,
                    sort = event.sort
                )
            }

            is PickingContract.Event.OnShowSortList -> {
                setState { showSortList(event, this) }
            }

            // Unlike OnRefresh, reload also clears the keyword, so this fetches the unfiltered
            // first page.
            PickingContract.Event.ReloadScreen -> {
                setState {
                    reload(this)
                }
                getPickings(
                    keyword = state.keyword,
                    page = state.page,
                    sort = state.sort
                )
            }

            PickingContract.Event.OnReachedEnd -> {
                // Stops paging when the last response came back short. For example, on page 2 with
                // 15 rows, 20 > 15, so nothing more is loaded. With 20 rows, 20 > 20 is false, so
                // page 3 is requested. The factor 10 must match the pageSize in getPickings.
                if ((state.page * 10) > state.pickings.size) {
                    return
                }
                setState {
                    nextPage(this@PickingViewModel, this)
                }
                getPickings(
                    keyword = state.keyword,
                    page = state.page,
                    sort = state.sort
                )
            }

            is PickingContract.Event.OnSearch -> {
                setState {
                    search(event, this)
                }
                getPickings(
                    keyword = state.keyword,
                    page = state.page,
                    sort = state.sort
                )
            }

            PickingContract.Event.OnRefresh -> {
                setState {
                    refresh(this)
                }
                getPickings(
                    keyword = state.keyword,
                    page = state.page,
                    sort = state.sort
                )
            }

            PickingContract.Event.OnBackPressed -> {
                setEffect { navBack() }
            }
        }

    }

    override fun setInitState(): PickingContract.State {
        return PickingContract.State()
    }

    /**
     * Every emission first marks loading as finished and then applies an Error or Success.
     * UnAuthorized changes nothing here. An exception thrown by the flow skips collect and goes
     * through catch instead.
     */
    private fun getPickings(
        keyword: String,
        page: Int = 1,
        sort: SortItem
    ) {
        viewModelScope.launch {
            repository.getPickingListGrouped(
                keyword = keyword,
                page = page,
                pageSize = 10,
                sort = sort.sort,
                order = sort.order.value
            )
                .catch { e ->
                    setSuspendedState {
                        PickingViewModelPickingsErrorHandler.loadError(e, this)
                    }
                }
                .collect { result ->
                    setSuspendedState { PickingViewModelPickingsResultCollector.loaded(this) }
                    when (result) {
                        is BaseResult.Error -> {
                            setSuspendedState { PickingViewModelPickingsResultCollector.errorResult(result, this) }
                        }

                        is BaseResult.Success -> {
                            setSuspendedState {
                                PickingViewModelPickingsResultCollector.pageLoaded(result, this)
                            }
                        }

                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    // The reducers and effects of onEvent, as the area's Java lambda classes call them
    companion object {
        /**
         * Keeps every other field, including the loaded pickings and the page.
         */
        @JvmStatic
        fun clearError(state: PickingContract.State) = state.copy(errorMessage = "")

        /**
         * The new page is taken from the view model's current state rather than the state passed
         * in.
         */
        @JvmStatic
        fun nextPage(viewModel: PickingViewModel, state: PickingContract.State) = with(state) {
            copy(
                loading = Loading.LOADING,
                page = viewModel.state.page + 1
            )
        }

        /**
         * The event must be an OnNavToPickingDetail, because any other event type makes the cast
         * throw.
         */
        @JvmStatic
        fun navToPickingDetail(event: PickingContract.Event): PickingContract.Effect =
            PickingContract.Effect.NavToPickingDetail(pick = (event as PickingContract.Event.OnNavToPickingDetail).pick)

        @JvmStatic
        fun reload(state: PickingContract.State) = with(state) {
            copy(
                pickings = emptyList(),
                keyword = "",
                loading = Loading.LOADING,
                page = 1
            )
        }

        /**
         * The event must be an OnChangeSort. The list is emptied and the page goes back to 1,
         * because rows already loaded under the old order would not fit the new one.
         */
        @JvmStatic
        fun changeSort(event: PickingContract.Event, state: PickingContract.State) = with(state) {
            event as PickingContract.Event.OnChangeSort
            copy(
                pickings = emptyList(),
                loading = Loading.LOADING,
                sort = event.sort,
                page = 1
            )
        }

        @JvmStatic
        fun navBack(): PickingContract.Effect = PickingContract.Effect.NavBack

        /**
         * Keeps the keyword, so a pull-to-refresh reloads the current search from page 1.
         * REFRESHING lets the screen tell this apart from a full LOADING.
         */
        @JvmStatic
        fun refresh(state: PickingContract.State) = with(state) {
            copy(
                pickings = emptyList(),
                loading = Loading.REFRESHING,
                page = 1
            )
        }

        /**
         * The event must be an OnShowSortList, or the cast throws.
         */
        @JvmStatic
        fun showSortList(event: PickingContract.Event, state: PickingContract.State) =
            state.copy(showSortList = (event as PickingContract.Event.OnShowSortList).showSortList)

        @JvmStatic
        fun withSort(item: SortItem, state: PickingContract.State) = state.copy(sort = item)

        /**
         * A new keyword restarts paging from page 1 with an empty list, and SEARCHING marks the
         * load as a search.
         */
        @JvmStatic
        fun search(event: PickingContract.Event, state: PickingContract.State) = with(state) {
            event as PickingContract.Event.OnSearch
            copy(
                pickings = emptyList(),
                keyword = event.keyword,
                loading = Loading.SEARCHING,
                page = 1
            )
        }
    }
}
