/*
 * Drives a screen of loading details for one grouped row's customer: at start it restores a saved
 * sort, copies the row into state, follows the keyboard-lock preference and loads the first page.
 * Screen events reach onEvent, which maps them onto pure state-copying helpers in the companion
 * object. Events that change the list contents reset the page and the details before calling
 * getDetails again. getDetails and confirmLoading each refuse to start while their own flag shows
 * work in progress, and they hand results to collector and error-handler objects that receive this
 * view model.
 */
package com.example.jaywarehouse.presentation.loading.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.loading.LoadingRepository
import com.example.jaywarehouse.data.loading.models.LoadingListGroupedRow
import com.example.jaywarehouse.data.pallet.model.PalletConfirmRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract.Effect
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract.Event
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class LoadingDetailViewModel(
    private val repository: LoadingRepository,
    private val prefs: Prefs,
    private val row: LoadingListGroupedRow,
) : BaseViewModel<Event, State, Effect>() {

    init {
        // Restore the sort order saved in preferences, if it is one of the offered options
        val sortItem: SortItem? = state.sortList.firstOrNull {
            // Both the saved sort key and the saved order must match one offered option; when
            // nothing matches, the default sort from State stays in place.
            it.sort == prefs.loadingDetailSort && it.order == Order.getFromValue(prefs.loadingDetailOrder)
        }

        if (sortItem != null) {
            setState { applySortItem(sortItem, this) }
        }
        // The row is stored in state so the screen can read it from state.
        setState { applyRow(this@LoadingDetailViewModel, this) }
        viewModelScope.launch(Dispatchers.IO) {
            // This collection runs for as long as viewModelScope lives, and each value emitted
            // updates keyboardLocked.
            prefs.lockKeyboard.collect {
                setSuspendedState { setKeyboardLocked(it, this) }
            }
        }
        // Runs after the sort is restored, so the first request already uses the saved sort.
        getDetails()
    }

    private fun confirmLoading(row: PalletConfirmRow) {
        // Drops repeated confirm requests while one is in flight; savingFailed clears the flag
        // when the request throws.
        if (state.onSaving) {
            return
        }
        setState { markSaving(this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmLoading(row.palletManifestID).catch { e ->
                setState { savingFailed(e, this) }
            }.collect(LoadingDetailViewModelConfirmLoadingResultCollector(this@LoadingDetailViewModel))
        }
    }

    /**
     * Does nothing unless state.loading is NONE; the argument only records what kind of load is
     * shown (first load, refresh or search).
     */
    fun getDetails(loading: Loading = Loading.LOADING) {
        if (state.loading != Loading.NONE) {
            return
        }
        setState { setLoading(loading, this) }
        viewModelScope.launch(Dispatchers.IO) {
            // The keyword, page and sort are read from state inside the coroutine, so callers
            // update state first and then call this.
            repository.getLoadingList(
                keyword = state.keyword,
                customer = row.customerCode.orEmpty(),
                page = state.page,
                sort = state.sort.sort,
                order = state.sort.order.value
            ).catch(LoadingDetailViewModelDetailsErrorHandler(this@LoadingDetailViewModel))
                .collect(LoadingDetailViewModelDetailsResultCollector(this@LoadingDetailViewModel, loading))
        }
    }

    override fun setInitState(): State {
        return State()
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.HideToast -> setState { hideToast(this) }
            Event.CloseError -> setState { clearError(this) }
            Event.OnReachEnd -> {
                // Pages hold 10 rows; stop when the last page was not full
                if (state.page * 10 > state.details.size) {
                    return
                }
                setState { nextPage(this@LoadingDetailViewModel, this) }
                getDetails()
            }
            Event.OnRefresh -> {
                // Clears the rows and returns to page 1 so the refreshed result replaces the list
                // instead of being appended to it.
                setState { refreshList(this) }
                getDetails(Loading.REFRESHING)
            }
            Event.OnNavBack -> setEffect { navBackEffect() }
            is Event.OnConfirmLoading -> confirmLoading(event.item)
            is Event.OnSearch -> {
                setState { applySearch(event, this) }
                getDetails(Loading.SEARCHING)
            }
            is Event.OnSelectDetail -> {
                setState { selectDetail(event, this) }
            }
            is Event.OnShowSortList -> setState { applySortListVisibility(event, this) }
            is Event.OnSortChange -> {
                // Saving the choice first means a later instance restores the same sort in init.
                prefs.loadingDetailSort = event.sortItem.sort
                prefs.loadingDetailOrder = event.sortItem.order.value
                setState { applySortChange(event, this) }
                getDetails()
            }
        }
    }

    companion object {
        @JvmStatic
        fun applySortItem(sortItem: SortItem, state: State) = state.copy(sort = sortItem)

        @JvmStatic
        fun applyRow(viewModel: LoadingDetailViewModel, state: State) = state.copy(row = viewModel.row)

        @JvmStatic
        fun setKeyboardLocked(flag: Boolean, state: State) = state.copy(keyboardLocked = flag)

        @JvmStatic
        fun markSaving(state: State) = state.copy(onSaving = true)

        /**
         * A throwable with no message leaves an empty toast and still clears onSaving so
         * confirming can be tried again.
         */
        @JvmStatic
        fun savingFailed(e: Throwable, state: State) = state.copy(toast = e.message ?: "", onSaving = false)

        @JvmStatic
        fun setLoading(loading: Loading, state: State) = state.copy(loading = loading)

        @JvmStatic
        fun hideToast(state: State) = state.copy(toast = "")

        @JvmStatic
        fun clearError(state: State) = state.copy(error = "")

        /**
         * The next page number comes from the view model's current state, not from the state
         * argument.
         */
        @JvmStatic
        fun nextPage(viewModel: LoadingDetailViewModel, state: State) = state.copy(page = viewModel.state.page + 1)

        @JvmStatic
        fun refreshList(state: State) = state.copy(
            details = emptyList(),
            page = 1,
        )

        @JvmStatic
        fun navBackEffect(): Effect = Effect.NavBack

        @JvmStatic
        fun applySearch(event: Event, state: State) = state.copy(
            details = emptyList(),
            page = 1,
            keyword = (event as Event.OnSearch).keyword
        )

        @JvmStatic
        fun selectDetail(event: Event, state: State) = state.copy(selectedDetail = (event as Event.OnSelectDetail).detail)

        @JvmStatic
        fun applySortListVisibility(event: Event, state: State) = state.copy(showSortList = (event as Event.OnShowSortList).show)

        /**
         * The event must be an OnSortChange; the rows are cleared because rows fetched under the
         * old order cannot be merged with the new ones.
         */
        @JvmStatic
        fun applySortChange(event: Event, state: State) = state.copy(
            details = emptyList(),
            page = 1,
            sort = (event as Event.OnSortChange).sortItem,
        )
    }
}
