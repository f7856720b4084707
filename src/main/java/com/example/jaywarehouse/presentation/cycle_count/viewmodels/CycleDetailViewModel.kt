package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.cycle_count.CycleRepository
import com.example.jaywarehouse.data.cycle_count.models.CycleDetailRow
import com.example.jaywarehouse.data.cycle_count.models.CycleRow
import com.example.jaywarehouse.data.transfer.TransferRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CycleDetailViewModel(
    private val repository: CycleRepository,
    private val transferRepo: TransferRepository,
    private val prefs: Prefs,
    private val row: CycleRow
) : BaseViewModel<CycleDetailContract.Event, CycleDetailContract.State, CycleDetailContract.Effect>() {

    init {
        prefs.cycleDetailSort.let { saved ->
            state.sortList.firstOrNull {
                it.sort == saved && it.order == Order.getFromValue(prefs.cycleDetailOrder)
            }?.let { sortItem ->
                setState { copy(sort = sortItem) }
            }
        }

        setState {
            copy(
                row = this@CycleDetailViewModel.row,
                addRow = prefs.addExtraCycleCount
            )
        }
        // Collect lockKeyboard preference updates
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect(CycleDetailViewModelClosure3x1(this@CycleDetailViewModel))
        }
    }

    override fun setInitState() = CycleDetailContract.State()

    override fun onEvent(event: CycleDetailContract.Event) {
        when (event) {
            is CycleDetailContract.Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is CycleDetailContract.Event.OnSortChange -> {
                prefs.cycleDetailSort = event.sortItem.sort
                prefs.cycleDetailOrder = event.sortItem.order.value
                setState {
                    copy(
                        isLoading = Loading.LOADING,
                        details = emptyList(),
                        page = 1,
                        sort = event.sortItem
                    )
                }
                getDetails()
            }

            CycleDetailContract.Event.FetchData -> {
                setState { resetState() }
                getDetails()
            }

            is CycleDetailContract.Event.OnSelectDetail -> {
                getStatusList()
                setState {
                    copy(
                        selectedDetail = event.detail,
                        showSearch = false,
                        quantity = TextFieldValue()
                    )
                }
            }

            CycleDetailContract.Event.CloseError -> {
                setState { clearErrorMessage() }
            }

            CycleDetailContract.Event.OnAdd -> add()

            is CycleDetailContract.Event.OnChangeBarcode -> setState {
                copy(
                    barcode = event.barcode
                )
            }

            is CycleDetailContract.Event.OnChangeStatus -> setState {
                copy(
                    status = event.status
                )
            }

            is CycleDetailContract.Event.OnChangeExpireDate -> setState {
                copy(
                    expireDate = event.expireDate
                )
            }

            is CycleDetailContract.Event.OnChangeLocationCode -> setState {
                copy(
                    locationCode = event.locationCode
                )
            }

            is CycleDetailContract.Event.OnChangeQuantity -> setState {
                copy(
                    quantity = event.quantity
                )
            }

            is CycleDetailContract.Event.OnChangeQuantityInPacket -> setState {
                copy(
                    quantityInPacket = event.quantityInPacket
                )
            }

            is CycleDetailContract.Event.OnSave -> updateQuantity(event.item)
            is CycleDetailContract.Event.OnSearch -> {
                setState {
                    copy(
                        details = emptyList(),
                        showSearch = true,
                        isLoading = Loading.SEARCHING,
                        page = 1,
                        keyword = event.keyword
                    )
                }
                getDetails()
            }

            is CycleDetailContract.Event.OnShowDatePicker -> setState { copy(showDatePicker = event.show) }
            is CycleDetailContract.Event.OnSelectStatus -> setState { copy(selectedStatus = event.status) }
            CycleDetailContract.Event.OnEndTaskClick -> finishCycleCount()
            CycleDetailContract.Event.OnRefresh -> {
                setState { copy(isLoading = Loading.REFRESHING, page = 1, details = emptyList()) }
                getDetails()
            }

            is CycleDetailContract.Event.OnShowSubmit -> setState { copy(showSubmit = event.show) }
            is CycleDetailContract.Event.OnShowAddDialog -> {
                if (event.show) getStatusList()
                setState {
                    copy(
                        showAddDialog = event.show,
                        locationCode = TextFieldValue(),
                        status = TextFieldValue(),
                        selectedStatus = null,
                        barcode = TextFieldValue(),
                        quantity = TextFieldValue(),
                        quantityInPacket = TextFieldValue(),
                        batchNumber = TextFieldValue(),
                        expireDate = TextFieldValue()
                    )
                }
            }

            CycleDetailContract.Event.OnNavBack -> setEffect { CycleDetailContract.Effect.NavBack }
            CycleDetailContract.Event.HideToast -> setState { copy(toastMsg = "") }
            CycleDetailContract.Event.OnReachEnd -> {
                // Pages hold 10 items; a shorter list means nothing more to load
                if (state.page * 10 > state.details.size)
                    return
                setState { incrementPage() }
                getDetails()
            }
        }
    }

    private fun getStatusList() {
        viewModelScope.launch(Dispatchers.IO) {
            transferRepo.getProductStatuses()
                .catch(CycleDetailViewModelGetStatusListClosure1x1(this@CycleDetailViewModel))
                .collect(CycleDetailViewModelGetStatusListClosure1x2(this@CycleDetailViewModel))
        }
    }

    private fun updateQuantity(item: CycleDetailRow) {
        if (!state.onSaving) {
            setState { copy(onSaving = true) }
            viewModelScope.launch(Dispatchers.IO) {
                repository.updateQuantity(item.cycleCountWorkerTaskDetailID, state.quantity.text)
                    .catch(CycleDetailViewModelUpdateQuantityClosure2x1(this@CycleDetailViewModel))
                    .collect(CycleDetailViewModelUpdateQuantityClosure2x2(this@CycleDetailViewModel))
            }
        }
    }

    private fun add() {
        if (state.selectedStatus != null) {
            setState { copy(onSaving = true) }
            viewModelScope.launch(Dispatchers.IO) {
                repository.insertTaskDetail(
                    locationCode = state.barcode.text,
                    cycleCountWorkerTaskId = row.cycleCountWorkerTaskID,
                    expireDate = state.expireDate.text,
                    quiddityTypeId = state.selectedStatus!!.quiddityTypeId.toString(),
                    quantity = state.quantity.text
                ).catch(CycleDetailViewModelAddClosure2x1(this@CycleDetailViewModel))
                    .collect(CycleDetailViewModelAddClosure2x2(this@CycleDetailViewModel))
            }
        }
    }

    private fun finishCycleCount() {
        if (!state.isCompleting) {
            setState { copy(isCompleting = true) }
            viewModelScope.launch(Dispatchers.IO) {
                repository.finishCycleCount(row.cycleCountWorkerTaskID)
                    .catch(CycleDetailViewModelFinishCycleCountClosure2x1(this@CycleDetailViewModel))
                    .collect(CycleDetailViewModelFinishCycleCountClosure2x2(this@CycleDetailViewModel))
            }
        }
    }

    fun getDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCycleCountLocationDetail(
                keyword = state.keyword,
                id = row.cycleCountWorkerTaskID,
                page = state.page,
                columnName = state.sort.sort,
                direction = state.sort.order.value
            )
                .catch(CycleDetailViewModelGetDetailsClosure1x1(this@CycleDetailViewModel))
                .collect(CycleDetailViewModelGetDetailsClosure1x2(this@CycleDetailViewModel))
        }
    }
}

// --- Reducer functions (file-private) ---

private fun CycleDetailContract.State.resetState() = copy(isLoading = Loading.LOADING, details = emptyList(), page = 1)

private fun CycleDetailContract.State.clearErrorMessage() = copy(errorMessage = "")

private fun CycleDetailContract.State.incrementPage(): CycleDetailContract.State =
    copy(isLoading = Loading.LOADING, page = page + 1)
