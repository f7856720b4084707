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
            it.sort == prefs.checkingSort && it.order == Order.getFromValue(prefs.checkingOrder)
        }
        if (savedSort != null) {
            setState { copyWithSortItem(savedSort) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState { copyWithKeyboardLock(it) } }
        }
    }

    override fun setInitState() = State()

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnSearch -> {
                setState { searchState(event) }
                getCheckingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }

            is Event.OnReachedEnd -> {
                // A short last page means there is nothing more to load
                if (state.page * 10 > state.checkingList.size) return
                setState { nextPageState(state.page) }
                getCheckingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }

            is Event.OnChangeSort -> {
                prefs.checkingSort = event.sort.sort
                prefs.checkingOrder = event.sort.order.value
                setState { changeSortState(event) }
                getCheckingList(keyword = state.keyword, page = state.page, sort = event.sort)
            }

            Event.OnBackPressed -> setEffect { navBackEffect() }

            is Event.OnNavToCheckingDetail -> {
                setEffect { navToCheckingDetailEffect(event) }
            }

            Event.OnRefresh -> {
                setState { refreshingState() }
                getCheckingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }

            CheckingContract.Event.ReloadScreen -> {
                setState { reloadState() }
                getCheckingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }

            CheckingContract.Event.ClearError -> setState { clearErrorMessage() }

            is Event.OnShowSortList -> {
                setState { showSortListState(event) }
                return
            }
        }
    }

    private fun getCheckingList(keyword: String, page: Int = 1, sort: SortItem) {
        viewModelScope.launch {
            repository.getCheckingListGroupedModel(keyword, page, sort.sort, sort.order.value)
                .catch { setSuspendedState { errorState(it) } }
                .collect { result ->
                    setSuspendedState { clearLoadingState() }
                    when (result) {
                        is BaseResult.Error -> setSuspendedState {
                            errorMessageState(
                                result
                            )
                        }

                        is BaseResult.Success -> setSuspendedState {
                            successRowsState(
                                result
                            )
                        }

                        is BaseResult.UnAuthorized -> {}
                    }
                }
        }
    }

    private companion object {
        fun State.copyWithSortItem(item: SortItem) = copy(sort = item)
        fun navToCheckingDetailEffect(event: Event): Effect {
            return Effect.NavToCheckingDetail((event as Event.OnNavToCheckingDetail).item)
        }

        fun State.clearErrorMessage() = copy(errorMessage = "")

        fun State.changeSortState(event: Event): State {
            val sort = (event as Event.OnChangeSort).sort
            return copy(checkingList = emptyList(), loading = Loading.LOADING, sort = sort, page = 1)
        }

        fun State.showSortListState(event: Event) =
            copy(showSortList = (event as Event.OnShowSortList).showSortList)

        fun State.reloadState() = copy(keyword = "", checkingList = emptyList(), loading = Loading.LOADING, page = 1)

        fun State.nextPageState(currentPage: Int): State {
            val nextPage = currentPage + 1
            return copy(loading = Loading.LOADING, page = nextPage)
        }

        fun State.searchState(event: Event): State {
            val keyword = (event as Event.OnSearch).keyword
            return this.copy(keyword = keyword, checkingList = emptyList(), loading = Loading.SEARCHING, page = 1)
        }

        fun State.refreshingState() = copy(loading = Loading.REFRESHING, checkingList = emptyList(), page = 1)

        fun navBackEffect() = Effect.NavBack

        fun State.errorState(e: Throwable) = copy(loading = Loading.NONE, errorMessage = e.message.orEmpty())
        fun State.clearLoadingState() = copy(loading = Loading.NONE)
        fun State.errorMessageState(result: BaseResult<*>) =
            copy(errorMessage = (result as BaseResult.Error).message)

        fun State.successRowsState(result: BaseResult<CheckingListGroupedModel>): State {
            val rows = (result as BaseResult.Success).data?.rows.orEmpty()
            return copy(checkingList = checkingList + rows, loading = Loading.NONE)
        }

        fun State.copyWithKeyboardLock(isLock: Boolean) = copy(keyboardLocked = isLock)
    }
}
