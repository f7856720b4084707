/*
 * Holds the transfer screen's immutable State, the Event values the UI sends in and its single
 * Effect. State keeps transferList next to the page, keyword and sort it is shown with, and page
 * starts at 1. It also keeps the fields of the sheet for one selected row. Location and status
 * each have three parts: a typed TextFieldValue, a chosen row and a list of candidate rows, so the
 * text typed and the row picked are held apart. Events implement UiEvent, while Effect, holding
 * only NavBack, does not.
 */
package com.example.jaywarehouse.presentation.transfer.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.transfer.models.ProductStatusRow
import com.example.jaywarehouse.data.transfer.models.TransferRow
import com.example.jaywarehouse.data.transfer.models.WarehouseLocationRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/**
 * The stock of each product in each location; [selectedTransfer] is the row whose sheet is open ([showSheet]):
 * the [location] it goes to, the [status] it gets, the [quantity] moved and its [quantityInPacket].
 */
class TransferContract {
    /**
     * sort defaults to sortList.first(), so an empty sortList with no sort given throws
     * NoSuchElementException. quantity and quantityInPacket are TextFieldValue, not numbers, so
     * this class never checks that they hold digits.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Location, A to Z", "locationCode", Order.Asc),
            SortItem("Location, Z to A", "locationCode", Order.Desc),
            SortItem("Product, A to Z", "productName", Order.Asc),
            SortItem("Quantity, most first", "quantity", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val keyword: String = "",
        val page: Int = 1,
        val transferList: List<TransferRow> = emptyList(),
        val isLoading: Loading = Loading.NONE,
        val lockKeyboard: Boolean = false,
        val selectedTransfer: TransferRow? = null,
        val showSheet: Boolean = false,
        val location: TextFieldValue = TextFieldValue(),
        val selectedLocation: WarehouseLocationRow? = null,
        val warehouseLocations: List<WarehouseLocationRow> = emptyList(),
        val status: TextFieldValue = TextFieldValue(),
        val selectedStatus: ProductStatusRow? = null,
        val productStatuses: List<ProductStatusRow> = emptyList(),
        val quantity: TextFieldValue = TextFieldValue(),
        val quantityInPacket: TextFieldValue = TextFieldValue(),
        val isTransferring: Boolean = false,
        val message: String = "",
        val toast: String = "",
    )

    /**
     * FetchData, OnRefresh and OnReachedEnd carry no page or keyword, so whatever they act on must
     * come from the current State.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnRefresh : Event()
        data object OnBackPressed : Event()
        data object OnReachedEnd : Event()
        data object OnCloseSheet : Event()
        data object OnSubmit : Event()
        data object ClearError : Event()
        data object ClearToast : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        /**
         * The row is passed whole, while the sheet's editing fields are separate State values.
         */
        data class OnSelectTransfer(val row: TransferRow) : Event()
        /**
         * OnLocationChange carries the typed text on each edit, while OnLocationSelected carries a
         * WarehouseLocationRow. OnStatusChange and OnStatusSelected split the same way.
         */
        data class OnLocationChange(val value: TextFieldValue) : Event()
        data class OnLocationSelected(val location: WarehouseLocationRow) : Event()
        data class OnStatusChange(val value: TextFieldValue) : Event()
        data class OnStatusSelected(val status: ProductStatusRow) : Event()
        data class OnQuantityChange(val value: TextFieldValue) : Event()
        data class OnQuantityInPacketChange(val value: TextFieldValue) : Event()
        /**
         * OnError is the only event carrying free text in; ClearError and ClearToast take no
         * value.
         */
        data class OnError(val message: String) : Event()
    }

    /**
     * OnBackPressed is the event, and NavBack is the one effect sent back out.
     */
    sealed class Effect {
        data object NavBack : Effect()
    }
}
