package com.example.jaywarehouse.presentation.counting.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.receiving.repository.ReceivingRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.counting.contracts.CountingContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CountingViewModel(
    private val repository: ReceivingRepository,
    private val isCrossDock: Boolean = false,
    private val prefs: Prefs
) : BaseViewModel<CountingContract.Event,
        CountingContract.State,
        CountingContract.Effect>() {
    init {
        // Restore the sort option saved in preferences, if it is one of the offered ones
        state.sortList.find {
            it.sort == prefs.countingSort
                    && it.order == Order.getFromValue(prefs.countingOrder)
        }?.let {
            setState {
                copy(sort = it)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setSuspendedState {
                    copy(lockKeyboard = it)
                }
            }
        }
    }

    override fun setInitState(): CountingContract.State =
        CountingContract.State()

    override fun onEvent(event: CountingContract.Event) {
        when (event) {
            is CountingContract.Event.OnNavToReceivingDetail -> {
                setEffect {
                    CountingContract.Effect.NavToReceivingDetail(event.receivingRow)
                }
            }

            CountingContract.Event.ClearError -> {
                setState { copy(errorMessage = "") }
            }

            is CountingContract.Event.OnSelectSort -> {
                prefs.countingSort = event.sort.sort
                prefs.countingOrder = event.sort.order.value
                setState {
                    copy(
                        sort = event.sort,
                        page = 1,
                        loading = Loading.LOADING,
                        countingList = emptyList()
                    )
                }
                getCountingList(state.keyword, state.page, event.sort)
            }

            is CountingContract.Event.OnShowSortList -> {
                setState {
                    copy(showSortList = event.show)
                }

            }

            is CountingContract.Event.OnSelectOrder -> {
                prefs.countingOrder = event.order
                setState {
                    copy(
                        order = event.order,
                        page = 1,
                        loading = Loading.LOADING,
                        countingList = emptyList(),
                    )
                }
            }

            CountingContract.Event.OnListEndReached -> {
                // The last page was not full, so there is nothing more to load
                if (state.page * 10 > state.countingList.size)
                    return
                setState {
                    copy(page = page + 1, loading = Loading.LOADING)
                }
                getCountingList(state.keyword, state.page, state.sort)
            }


            CountingContract.Event.OnRefresh -> {
                setState {
                    copy(
                        page = 1,
                        loading = Loading.REFRESHING,
                        countingList = emptyList()
                    )
                }
                getCountingList(state.keyword, state.page, state.sort)
            }

            is CountingContract.Event.OnSearch -> {
                setState {
                    copy(
                        keyword = event.keyword,
                        page = 1,
                        loading = Loading.SEARCHING,
                        countingList = emptyList()
                    )
                }
                getCountingList(state.keyword, state.page, state.sort)
            }

            CountingContract.Event.FetchData -> {
                setState {
                    copy(
                        keyword = "",
                        page = 1,
                        loading = Loading.LOADING,
                        countingList = emptyList()
                    )
                }
                getCountingList(state.keyword, state.page, state.sort)
            }

            CountingContract.Event.OnBackPressed -> {
                setEffect { CountingContract.Effect.NavBack }
            }
        }
    }

    private fun getCountingList(keyword: String = "", page: Int = 1, sort: SortItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getReceivingList(
                keyword = keyword,
                isCrossDock = isCrossDock,
                page = page,
                perPage = 10,
                sort = sort.order.value,
                sortBy = sort.sort
            )
                .catch {
                    setSuspendedState {
                        copy(errorMessage = it.message ?: "", loading = Loading.NONE)
                    }
                }
                .collect { result ->
                    setSuspendedState {
                        copy(loading = Loading.NONE)
                    }
                    when (result) {
                        is BaseResult.Error -> {
                            setSuspendedState {
                                copy(errorMessage = result.message)
                            }
                        }

                        is BaseResult.Success -> {
                            setSuspendedState {
                                copy(
                                    receiving = result.data,
                                    countingList = (result.data?.rows ?: emptyList()) + countingList
                                )
                            }
                        }
                    }
                }
        }
    }
}
