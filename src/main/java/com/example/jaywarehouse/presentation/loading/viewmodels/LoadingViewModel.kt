package com.example.jaywarehouse.presentation.loading.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.loading.LoadingRepository
import com.example.jaywarehouse.data.loading.models.LoadingListGroupedModel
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
            it.sort == prefs.loadingSort && it.order == Order.getFromValue(prefs.loadingOrder)
        }
        if (sort != null) setState(applySortItem(sort))
        // keyboard lock
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState(setLoadingFlag(it)) }
        }
    }


    override fun setInitState(): LoadingContract.State = LoadingContract.State()

    override fun onEvent(event: LoadingContract.Event) {
        when (event) {
            LoadingContract.Event.ClearError -> setState(clearKeyword())


            is LoadingContract.Event.OnNavToLoadingDetail -> {
                setEffect { LoadingContract.Effect.NavToLoadingDetail(event.item) }
            }

            is LoadingContract.Event.OnChangeSort -> {
                // set preference
                prefs.loadingSort = event.sort.sort
                prefs.loadingOrder = event.sort.order.value
                setState(applyChangedSort(event))
                getLoadingList(keyword = state.keyword, page = state.page, sort = event.sort)
            }

            is LoadingContract.Event.OnShowSortList -> {
                setState(applySortListVisibility(event))
            }

            LoadingContract.Event.ReloadScreen -> {
                setState(resetLoading())
                getLoadingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }

            LoadingContract.Event.OnReachedEnd -> {
                // load the next page only while the loaded pages were full
                if (state.page * 10 <= state.loadingList.size) {
                    setState(nextPageOnLoading())
                    getLoadingList(keyword = state.keyword, page = state.page, sort = state.sort)
                }
            }

            is LoadingContract.Event.OnSearch -> {
                setState(applySearch(event))
                getLoadingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }

            LoadingContract.Event.OnBackPressed -> {
                setEffect { navBackEffect() }
            }

            LoadingContract.Event.OnRefresh -> {
                setState(markRefreshing())
                getLoadingList(keyword = state.keyword, page = state.page, sort = state.sort)
            }
        }
    }

    // loading
    private fun getLoadingList(keyword: String, page: Int = 1, sort: SortItem) {
        viewModelScope.launch {
            repository.getLoadingListGrouped(keyword, page, sort.sort, sort.order.value).catch {
                setSuspendedState(setErrorMessage(it))
            }.collect {
                setSuspendedState(clearLoading())
                when (it) {
                    is BaseResult.Error -> setSuspendedState(applyError(it))
                    BaseResult.UnAuthorized -> {}
                    is BaseResult.Success -> setSuspendedState(applyLoadedRows(it))
                }
            }
        }
    }

    private fun nextPageOnLoading(): LoadingContract.State.() -> LoadingContract.State = {
        copy(loading = Loading.LOADING, page = this@LoadingViewModel.state.page + 1)
    }

    private companion object {
        private fun applySortItem(item: SortItem): LoadingContract.State.() -> LoadingContract.State = {
            copy(sort = item)
        }

        private fun applyChangedSort(event: LoadingContract.Event): LoadingContract.State.() -> LoadingContract.State =
            {
                val model = event as LoadingContract.Event.OnChangeSort
                copy(
                    loadingList = emptyList(),
                    loading = Loading.LOADING,
                    sort = model.sort,
                    page = 1
                )
            }

        private fun applySortListVisibility(event: LoadingContract.Event): LoadingContract.State.() -> LoadingContract.State =
            {
                val model = event as LoadingContract.Event.OnShowSortList
                copy(showSortList = model.showSortList)
            }

        private fun applySearch(event: LoadingContract.Event): LoadingContract.State.() -> LoadingContract.State =
            {
                val model = event as LoadingContract.Event.OnSearch
                copy(
                    loadingList = emptyList(),
                    keyword = model.keyword,
                    page = 1,
                    loading = Loading.SEARCHING
                )
            }

        private fun setErrorMessage(it: Throwable): LoadingContract.State.() -> LoadingContract.State =
            {
                copy(error = it.message ?: "", loading = Loading.NONE)
            }

        private fun applyError(it: BaseResult.Error<LoadingListGroupedModel>): LoadingContract.State.() -> LoadingContract.State =
            { copy(error = it.message) }

        private fun applyLoadedRows(it: BaseResult.Success<LoadingListGroupedModel>): LoadingContract.State.() -> LoadingContract.State =
            {
                val oldList = loadingList
                val newList = it.data?.rows ?: emptyList()
                val mergedList = newList + oldList
                copy(loadingList = mergedList, loading = Loading.NONE)
            }

        private fun navBackEffect(): LoadingContract.Effect {
            return LoadingContract.Effect.NavBack
        }

        private fun clearKeyword(): LoadingContract.State.() -> LoadingContract.State = {
            copy(error = "")
        }

        private fun resetLoading(): LoadingContract.State.() -> LoadingContract.State = {
            copy(
                loading = Loading.LOADING, loadingList = emptyList(), page = 1, keyword = ""
            )
        }

        private fun setLoadingFlag(b: Boolean): LoadingContract.State.() -> LoadingContract.State = {
            copy(lockKeyboard = b)
        }

        private fun clearLoading(): LoadingContract.State.() -> LoadingContract.State = {
            copy(loading = Loading.NONE)
        }

        private fun markRefreshing(): LoadingContract.State.() -> LoadingContract.State = {
            copy(
                loading = Loading.REFRESHING, loadingList = emptyList(), page = 1
            )
        }
    }
}
