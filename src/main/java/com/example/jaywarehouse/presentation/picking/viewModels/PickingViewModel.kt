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

    init {
        // restore the customer's saved sort item
        state.sortList.find { it.sort == prefs.pickingCustomerSort && it.order == Order.getFromValue(prefs.pickingCustomerOrder) }
            ?.let { item -> setState { copy(sort = item) } }

        // observe keyboard locking state
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { isLocked ->
                setSuspendedState {
                    copy(keyboardLocked = isLocked)
                }
            }
        }
    }

    override fun onEvent(event: PickingContract.Event) {
        when (event) {
            is PickingContract.Event.OnNavToPickingDetail -> {
                setEffect { PickingContract.Effect.NavToPickingDetail(pick = event.pick) }
            }

            PickingContract.Event.ClearError -> {
                setState { copy(errorMessage = "") }
            }

            is PickingContract.Event.OnChangeSort -> {
                prefs.pickingCustomerSort = event.sort.sort
                prefs.pickingCustomerOrder = event.sort.order.value
                setState {
                    copy(
                        pickings = emptyList(),
                        loading = Loading.LOADING,
                        sort = event.sort,
                        page = 1
                    )
                }
                getPickings(
                    keyword = state.keyword,
                    page = state.page,
                    sort = event.sort
                )
            }

            is PickingContract.Event.OnShowSortList -> {
                setState { copy(showSortList = event.showSortList) }
            }

            PickingContract.Event.ReloadScreen -> {
                setState {
                    copy(
                        pickings = emptyList(),
                        keyword = "",
                        loading = Loading.LOADING,
                        page = 1
                    )
                }
                getPickings(
                    keyword = state.keyword,
                    page = state.page,
                    sort = state.sort
                )
            }

            PickingContract.Event.OnReachedEnd -> {
                if ((state.page * 10) > state.pickings.size) {
                    return
                }
                setState {
                    copy(
                        loading = Loading.LOADING,
                        page = this@PickingViewModel.state.page + 1
                    )
                }
                getPickings(
                    keyword = state.keyword,
                    page = state.page,
                    sort = state.sort
                )
            }

            is PickingContract.Event.OnSearch -> {
                setState {
                    copy(
                        pickings = emptyList(),
                        keyword = event.keyword,
                        loading = Loading.SEARCHING,
                        page = 1
                    )
                }
                getPickings(
                    keyword = state.keyword,
                    page = state.page,
                    sort = state.sort
                )
            }

            PickingContract.Event.OnRefresh -> {
                setState {
                    copy(
                        pickings = emptyList(),
                        loading = Loading.REFRESHING,
                        page = 1
                    )
                }
                getPickings(
                    keyword = state.keyword,
                    page = state.page,
                    sort = state.sort
                )
            }

            PickingContract.Event.OnBackPressed -> {
                setEffect { PickingContract.Effect.NavBack }
            }
        }

    }

    override fun setInitState(): PickingContract.State {
        return PickingContract.State()
    }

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
                        copy(
                            loading = Loading.NONE,
                            errorMessage = e.message ?: ""
                        )
                    }
                }
                .collect { result ->
                    setSuspendedState { copy(loading = Loading.NONE) }
                    when (result) {
                        is BaseResult.Error -> {
                            setSuspendedState { copy(errorMessage = result.message) }
                        }

                        is BaseResult.Success -> {
                            setSuspendedState {
                                copy(
                                    pickings = pickings + result.data?.rows.orEmpty(),
                                    loading = Loading.NONE
                                )
                            }
                        }

                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

}
