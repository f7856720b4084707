/*
 * Models the picking detail screen as one State, its Events and two navigation Effects. Each kind
 * of row work pairs a nullable selecting event with a non-null action event: OnSelectPick with
 * OnCompletePick, OnShowModify with OnModifyPick, and OnShowWaste with OnWastePick. Location,
 * barcode and quantity are TextFieldValues, which keep cursor and selection with the text.
 */
package com.example.jaywarehouse.presentation.picking.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow
import com.example.jaywarehouse.data.picking.models.PickingListRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/**
 * One customer's rows to pick: a row's sheet takes its location and barcode and picks it; a row may be
 * modified (its quantity) or wasted where the customer allows it ([hasModify], [hasWaste]).
 */
class PickingDetailContract {
    /**
     * selectedPick, showModify and selectedWasteItem are separate nullable rows, all null at
     * start. isCompleting, isModifying and isSavingWaste are separate flags, so a copy that sets
     * one leaves the others as they were. There is a single quantity field. hasModify and hasWaste
     * start false. sort defaults to the first of four entries, product name ascending.
     */
    data class State(
        val pickRow: PickingListGroupedRow? = null,
        val pickingList: List<PickingListRow> = emptyList(),
        val keyword: String = "",
        val page: Int = 1,
        val loading: Loading = Loading.NONE,
        val errorMessage: String = "",
        val toast: String = "",
        val lockKeyboard: Boolean = false,
        val sortList: List<SortItem> = listOf(
            SortItem("Product, A to Z", "productName", Order.Asc),
            SortItem("Product, Z to A", "productName", Order.Desc),
            SortItem("Location, A to Z", "warehouseLocationCode", Order.Asc),
            SortItem("Largest quantity first", "quantity", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val hasModify: Boolean = false,
        val hasWaste: Boolean = false,
        val selectedPick: PickingListRow? = null,
        val location: TextFieldValue = TextFieldValue(),
        val barcode: TextFieldValue = TextFieldValue(),
        val isCompleting: Boolean = false,
        val showModify: PickingListRow? = null,
        val quantity: TextFieldValue = TextFieldValue(),
        val isModifying: Boolean = false,
        val selectedWasteItem: PickingListRow? = null,
        val isSavingWaste: Boolean = false,
    )

    /**
     * FetchData and OnReachEnd carry no payload. Every row event passes a PickingListRow, the
     * element type of pickingList, and only the selecting ones accept null.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnNavBack : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data object OnReachEnd : Event()
        data class OnSelectPick(val row: PickingListRow?) : Event()
        data class OnChangeLocation(val location: TextFieldValue) : Event()
        data class OnChangeBarcode(val barcode: TextFieldValue) : Event()
        data class OnCompletePick(val row: PickingListRow) : Event()
        data class OnShowModify(val row: PickingListRow?) : Event()
        data class ChangeQuantity(val quantity: TextFieldValue) : Event()
        data class OnModifyPick(val row: PickingListRow) : Event()
        data class OnShowWaste(val row: PickingListRow?) : Event()
        data class OnWastePick(val row: PickingListRow) : Event()
        data object CloseError : Event()
        data object HideToast : Event()
    }

    /**
     * Besides NavBack there is NavToDashboard, and neither carries data.
     */
    sealed class Effect {
        data object NavBack : Effect()
        data object NavToDashboard : Effect()
    }
}
