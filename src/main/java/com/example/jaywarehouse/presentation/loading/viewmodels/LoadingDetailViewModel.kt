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
            it.sort == prefs.loadingDetailSort && it.order == Order.getFromValue(prefs.loadingDetailOrder)
        }

        if (sortItem != null) {
            setState { stateWithSort(sortItem, this) }
        }
        setState { stateWithViewModel(this@LoadingDetailViewModel, this) }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setSuspendedState { stateWithFlag(it, this) }
            }
        }
        getDetails()
    }

    private fun completeChecking(row: PalletConfirmRow) {
        if (state.onSaving) {
            return
        }
        setState { changeState(this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmLoading(row.palletManifestID).catch { e ->
                setState { stateWithError(e, this) }
            }.collect(LoadingDetailViewModelCompleteCheckingCollector(this@LoadingDetailViewModel))
        }
    }

    fun getDetails(loading: Loading = Loading.LOADING) {
        if (state.loading != Loading.NONE) {
            return
        }
        setState { stateWithLoading(loading, this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLoadingList(
                keyword = state.keyword,
                customer = row.customerCode.orEmpty(),
                page = state.page,
                sort = state.sort.sort,
                order = state.sort.order.value
            ).catch(LoadingDetailViewModelDetailsCatch(this@LoadingDetailViewModel))
                .collect(LoadingDetailViewModelDetailsCollector(this@LoadingDetailViewModel, loading))
        }
    }

    override fun setInitState(): State {
        return State()
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.HideToast -> setState { copyState(this) }
            Event.CloseError -> setState { updateState(this) }
            Event.OnReachEnd -> {
                // Pages hold 10 rows; stop when the last page was not full
                if (state.page * 10 > state.details.size) {
                    return
                }
                setState { stateFromViewModel(this@LoadingDetailViewModel, this) }
                getDetails()
            }
            Event.OnRefresh -> {
                setState { nextState(this) }
                getDetails(Loading.REFRESHING)
            }
            Event.OnNavBack -> setEffect { supplyValue() }
            is Event.OnConfirmLoading -> completeChecking(event.item)
            is Event.OnSearch -> {
                setState { stateForEvent(event, this) }
                getDetails(Loading.SEARCHING)
            }
            is Event.OnSelectDetail -> {
                setState { stateWithEvent(event, this) }
            }
            is Event.OnShowSortList -> setState { stateAfterEvent(event, this) }
            is Event.OnSortChange -> {
                prefs.loadingDetailSort = event.sortItem.sort
                prefs.loadingDetailOrder = event.sortItem.order.value
                setState { stateOnEvent(event, this) }
                getDetails()
            }
        }
    }

    companion object {
        @JvmStatic
        fun stateWithSort(sortItem: SortItem, state: State) = state.copy(sort = sortItem)

        @JvmStatic
        fun stateWithViewModel(viewModel: LoadingDetailViewModel, state: State) = state.copy(row = viewModel.row)

        @JvmStatic
        fun stateWithFlag(flag: Boolean, state: State) = state.copy(keyboardLocked = flag)

        @JvmStatic
        fun changeState(state: State) = state.copy(onSaving = true)

        @JvmStatic
        fun stateWithError(e: Throwable, state: State) = state.copy(toast = e.message ?: "", onSaving = false)

        @JvmStatic
        fun stateWithLoading(loading: Loading, state: State) = state.copy(loading = loading)

        @JvmStatic
        fun copyState(state: State) = state.copy(toast = "")

        @JvmStatic
        fun updateState(state: State) = state.copy(error = "")

        @JvmStatic
        fun stateFromViewModel(viewModel: LoadingDetailViewModel, state: State) = state.copy(page = viewModel.state.page + 1)

        @JvmStatic
        fun nextState(state: State) = state.copy(
            details = emptyList(),
            page = 1,
        )

        @JvmStatic
        fun supplyValue(): Effect = Effect.NavBack

        @JvmStatic
        fun stateForEvent(event: Event, state: State) = state.copy(
            details = emptyList(),
            page = 1,
            keyword = (event as Event.OnSearch).keyword
        )

        @JvmStatic
        fun stateWithEvent(event: Event, state: State) = state.copy(selectedDetail = (event as Event.OnSelectDetail).detail)

        @JvmStatic
        fun stateAfterEvent(event: Event, state: State) = state.copy(showSortList = (event as Event.OnShowSortList).show)

        @JvmStatic
        fun stateOnEvent(event: Event, state: State) = state.copy(
            details = emptyList(),
            page = 1,
            sort = (event as Event.OnSortChange).sortItem,
        )
    }
}
