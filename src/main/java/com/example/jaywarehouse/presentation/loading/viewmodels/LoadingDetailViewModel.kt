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
        val sortItem: SortItem? = getState().sortList.firstOrNull {
            it.sort == prefs.loadingDetailSort && it.order == Order.getFromValue(prefs.loadingDetailOrder)
        }

        if (sortItem != null) {
            setState { copy(sort = sortItem) }
        }
        setState { copy(row = this@LoadingDetailViewModel.row) }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setSuspendedState { copy(keyboardLocked = it) }
            }
        }
        getDetails()
    }

    private fun completeChecking(row: PalletConfirmRow) {
        if (getState().onSaving) {
            return
        }
        setState { copy(onSaving = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.confirmLoading(row.palletManifestID).catch { e ->
                setState { copy(toast = e.message ?: "", onSaving = false) }
            }.collect(LoadingDetailViewModelCompleteCheckingClosure2x2(this@LoadingDetailViewModel))
        }
    }

    private fun getDetails(loading: Loading = Loading.LOADING) {
        if (getState().loadingState != Loading.NONE) {
            return
        }
        setState { copy(loadingState = loading) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLoadingList(
                keyword = getState().keyword,
                customer = row.customerCode.orEmpty(),
                page = getState().page,
                sort = getState().sort.sort,
                order = getState().sort.order.value
            ).catch(LoadingDetailViewModelGetDetailsClosure2x1(this@LoadingDetailViewModel))
                .collect(LoadingDetailViewModelGetDetailsClosure2x2(this@LoadingDetailViewModel, loading))
        }
    }

    override fun setInitState(): State {
        return State()
    }

    override fun onEvent(event: Event) {
        when (event) {
            Event.HideToast -> setState { copy(toast = "") }
            Event.CloseError -> setState { copy(errorMessage = "") }
            Event.OnReachEnd -> {
                // Pages hold 10 rows; stop when the last page was not full
                if (getState().page * 10 > getState().details.size) {
                    return
                }
                setState { copy(page = getState().page + 1) }
                getDetails()
            }
            Event.OnRefresh -> {
                setState {
                    copy(
                        details = emptyList(),
                        page = 1,
                    )
                }
                getDetails(Loading.REFRESHING)
            }
            Event.OnNavBack -> setEffect { Effect.NavBack }
            is Event.OnConfirmLoading -> completeChecking(event.item)
            is Event.OnSearch -> {
                setState {
                    copy(
                        details = emptyList(),
                        page = 1,
                        keyword = event.keyword
                    )
                }
                getDetails(Loading.SEARCHING)
            }
            is Event.OnSelectDetail -> {
                setState { copy(selectedDetail = event.detail) }
            }
            is Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is Event.OnSortChange -> {
                prefs.loadingDetailSort = event.sortItem.sort
                prefs.loadingDetailOrder = event.sortItem.order.value
                setState {
                    copy(
                        details = emptyList(),
                        page = 1,
                        sort = event.sortItem,
                    )
                }
                getDetails()
            }
        }
    }
}
