package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.common.utils.addAll
import com.example.jaywarehouse.data.cycle_count.CycleRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CycleViewModel(
    private val repository: CycleRepository,
    private val prefs: Prefs
) : BaseViewModel<CycleCountContract.Event, CycleCountContract.State, CycleCountContract.Effect>() {

    init {
        val sortItem = state.sortList.firstOrNull {
            it.sort == prefs.cycleSort && it.order == Order.getFromValue(prefs.cycleOrder)
        }
        if (sortItem != null) {
            setState { state ->
                state.copy(sort = sortItem)
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setSuspendedState { state -> state.copy(keyboardLocked = it) }
            }
        }
    }

    override fun onEvent(event: CycleCountContract.Event) {
        when (event) {
            is CycleCountContract.Event.OnChangeSort -> {
                prefs.cycleSort = event.sort.sort
                prefs.cycleOrder = event.sort.order.value
                setState {
                    it.copy(
                        sort = event.sort,
                        page = 1,
                        cycleList = emptyList(),
                        loading = Loading.LOADING
                    )
                }
                getCycleList()
            }
            is CycleCountContract.Event.OnNavToCycleCountDetail -> setEffect { CycleCountContract.Effect.NavToCycleCountDetail(event.item) }
            CycleCountContract.Event.ClearError -> setState { it.copy(error = "") }
            CycleCountContract.Event.OnReachedEnd -> {
                // The last page returned fewer than 10 items, nothing more to load
                if (state.page * 10 > state.cycleList.size)
                    return
                setState {
                    it.copy(
                        loading = Loading.LOADING,
                        page = state.page + 1
                    )
                }
                getCycleList()
            }
            CycleCountContract.Event.ReloadScreen -> {
                setState {
                    it.copy(
                        cycleList = emptyList(),
                        keyword = "",
                        loading = Loading.LOADING,
                        page = 1
                    )
                }
                getCycleList()
            }
            is CycleCountContract.Event.OnSearch -> {
                setState {
                    it.copy(
                        cycleList = emptyList(),
                        keyword = event.keyword,
                        loading = Loading.SEARCHING,
                        page = 1
                    )
                }
                getCycleList()
            }
            is CycleCountContract.Event.OnShowSortList -> setState { it.copy(showSortList = event.showSortList) }
            CycleCountContract.Event.OnRefresh -> {
                setState {
                    it.copy(
                        cycleList = emptyList(),
                        loading = Loading.REFRESHING,
                        page = 1
                    )
                }
                getCycleList()
            }
            CycleCountContract.Event.OnBackPressed -> setEffect { CycleCountContract.Effect.NavBack }
        }
    }

    override fun setInitState(): CycleCountContract.State {
        return CycleCountContract.State()
    }

    private fun getCycleList() {
        viewModelScope.launch {
            repository.getCycleCountLocations(
                query = state.keyword,
                page = state.page,
                sort = state.sort.sort,
                order = state.sort.order.value
            ).catch { e ->
                setSuspendedState { state ->
                    state.copy(
                        error = e.message ?: "",
                        loading = Loading.NONE
                    )
                }
            }.collect { result ->
                setSuspendedState { state ->
                    state.copy(loading = Loading.NONE)
                }
                when (result) {
                    BaseResult.UnAuthorized -> {}
                    is BaseResult.Error -> {
                        setSuspendedState { state ->
                            state.copy(error = result.message)
                        }
                    }
                    is BaseResult.Success -> {
                        val list = state.cycleList.addAll(result.data?.rows)
                        setSuspendedState { state ->
                            state.copy(
                                cycleList = list,
                                total = result.data?.total ?: 0,
                                loading = Loading.NONE
                            )
                        }
                    }
                }
            }
        }
    }
}
