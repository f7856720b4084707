package com.example.jaywarehouse.presentation.picking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.picking.PickingRepository
import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow
import com.example.jaywarehouse.data.picking.models.PickingListRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PickingDetailViewModel(
    private val repository: PickingRepository,
    val pickRow: PickingListGroupedRow,
    prefs: Prefs,
) : BaseViewModel<PickingDetailContract.Event, PickingDetailContract.State, PickingDetailContract.Effect>() {

    init {
        setState { attachPickRow(this@PickingDetailViewModel.pickRow, this) }
        viewModelScope.launch(Dispatchers.IO) { prefs.lockKeyboard.collect(PickingDetailViewModelClosure3x1(this@PickingDetailViewModel)) }
    }

    override fun setInitState() = PickingDetailContract.State()

    override fun onEvent(event: PickingDetailContract.Event) {
        when (event) {
            PickingDetailContract.Event.FetchData -> {
                setState { firstPage(this) }
                getPickings()
            }
            PickingDetailContract.Event.OnNavBack -> setEffect { PickingDetailContract.Effect.NavBack }
            is PickingDetailContract.Event.OnSearch -> {
                setState { firstPage(this).copy(keyword = event.keyword) }
                getPickings(Loading.SEARCHING)
            }
            is PickingDetailContract.Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is PickingDetailContract.Event.OnSortChange -> {
                setState { firstPage(this).copy(sort = event.sort) }
                getPickings()
            }
            PickingDetailContract.Event.OnReachEnd -> {
                // The last page was not full, so there is nothing more to load
                if (state.page * 10 > state.pickingList.size) return
                setState { copy(page = page + 1) }
                getPickings()
            }
            is PickingDetailContract.Event.OnSelectPick -> setState { selectPick(event.row, this) }
            is PickingDetailContract.Event.OnChangeLocation -> setState { copy(location = event.location) }
            is PickingDetailContract.Event.OnChangeBarcode -> setState { copy(barcode = event.barcode) }
            is PickingDetailContract.Event.OnCompletePick -> completePicking(event.row)
            is PickingDetailContract.Event.OnShowModify -> setState { showModify(event.row, this) }
            is PickingDetailContract.Event.ChangeQuantity -> setState { copy(quantity = event.quantity) }
            is PickingDetailContract.Event.OnModifyPick -> modifyPicking(event.row)
            is PickingDetailContract.Event.OnShowWaste -> setState { copy(selectedWasteItem = event.row, quantity = TextFieldValue()) }
            is PickingDetailContract.Event.OnWastePick -> wasteOfPicking(event.row)
            PickingDetailContract.Event.CloseError -> setState { copy(errorMessage = "") }
            PickingDetailContract.Event.HideToast -> setState { copy(toast = "") }
        }
    }

    /** Loads the page [PickingDetailContract.State.page] of the customer's rows, after those already shown. */
    fun getPickings(loading: Loading = Loading.LOADING) {
        setState { copy(loading = loading) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPickingList(pickRow.customerID, state.keyword, state.page, 10, state.sort.sort, state.sort.order.value)
                .catch(PickingDetailViewModelGetPickingsClosure2x1(this@PickingDetailViewModel))
                .collect(PickingDetailViewModelGetPickingsClosure2x2(this@PickingDetailViewModel, loading))
        }
    }

    /** Picks [row] at the location and with the barcode the clerk entered; a row without a location takes none. */
    private fun completePicking(row: PickingListRow) {
        val location = state.location.text.trim()
        val barcode = state.barcode.text.trim()
        when {
            !row.warehouseLocationCode.isNullOrEmpty() && location.isEmpty() -> setState { copy(errorMessage = "Please enter the location code") }
            barcode.isEmpty() -> setState { copy(errorMessage = "Please enter the barcode") }
            else -> {
                setState { copy(isCompleting = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    repository.completePicking(row.pickingID, location, barcode)
                        .catch(PickingDetailViewModelCompletePickingClosure7x1(this@PickingDetailViewModel))
                        .collect(PickingDetailViewModelCompletePickingClosure7x2(this@PickingDetailViewModel))
                }
            }
        }
    }

    private fun modifyPicking(row: PickingListRow) {
        setState { copy(isModifying = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.modifyPicking(row.pickingID, state.quantity.text.trim())
                .catch(PickingDetailViewModelModifyPickingClosure3x1(this@PickingDetailViewModel))
                .collect(PickingDetailViewModelModifyPickingClosure3x2(this@PickingDetailViewModel))
        }
    }

    private fun wasteOfPicking(row: PickingListRow) {
        setState { copy(isSavingWaste = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.wasteOfPicking(row.pickingID, state.quantity.text.trim())
                .catch(PickingDetailViewModelWasteOfPickingClosure3x1(this@PickingDetailViewModel))
                .collect(PickingDetailViewModelWasteOfPickingClosure3x2(this@PickingDetailViewModel))
        }
    }

    companion object {
        @JvmStatic
        fun attachPickRow(pickRow: PickingListGroupedRow, state: PickingDetailContract.State) =
            state.copy(pickRow = pickRow, hasModify = pickRow.hasModify, hasWaste = pickRow.hasWaste)

        /** The list starts again from its first page. */
        @JvmStatic
        fun firstPage(state: PickingDetailContract.State) = state.copy(page = 1, pickingList = emptyList(), showSortList = false)

        /** A row chosen to pick (or none): its location and barcode are entered afresh. */
        @JvmStatic
        fun selectPick(row: PickingListRow?, state: PickingDetailContract.State) =
            state.copy(selectedPick = row, location = TextFieldValue(), barcode = TextFieldValue())

        /** A row to modify (or none): its quantity is offered for change. */
        @JvmStatic
        fun showModify(row: PickingListRow?, state: PickingDetailContract.State) =
            state.copy(showModify = row, quantity = TextFieldValue(row?.quantity.removeZeroDecimal()))
    }
}
