/*
 * Gathers the RS integration screen's State, Events and NavBack Effect. The screen has a paged,
 * searchable, sortable list of PODInvoiceRow, one selected invoice, and a driver sheet of four
 * TextFieldValues. OnSelectRs accepts null, while OnSubmit needs a non-null PODInvoiceRow, the
 * type selectedRs holds.
 */
package com.example.jaywarehouse.presentation.rs

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.rs.models.PODInvoiceRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** The POD invoices for the RS integration, and the driver given to the shipping of the one chosen. */
class RSIntegrationContract {
    /**
     * successMessage is nullable and starts null, whereas errorMessage and toast start as empty
     * strings. A check for no message must therefore handle null for the first and "" for the
     * others. isDriverLoading and isSubmitting are separate flags. The default sort is invoice
     * ascending, and the four entries cover invoice and customer in each direction.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Invoice, A to Z", "invoiceNumber", Order.Asc),
            SortItem("Invoice, Z to A", "invoiceNumber", Order.Desc),
            SortItem("Customer, A to Z", "customerName", Order.Asc),
            SortItem("Customer, Z to A", "customerName", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val lockKeyboard: Boolean = false,
        val keyword: String = "",
        val page: Int = 1,
        val loading: Loading = Loading.NONE,
        val rsList: List<PODInvoiceRow> = emptyList(),
        val selectedRs: PODInvoiceRow? = null,
        val showUpdateDriverSheet: Boolean = false,
        val driverTin: TextFieldValue = TextFieldValue(),
        val driver: TextFieldValue = TextFieldValue(),
        val carNumber: TextFieldValue = TextFieldValue(),
        val trailer: TextFieldValue = TextFieldValue(),
        val isDriverLoading: Boolean = false,
        val isSubmitting: Boolean = false,
        val successMessage: String? = null,
        val errorMessage: String = "",
        val toast: String = "",
    )

    /**
     * The four driver change events each carry a whole TextFieldValue, while OnScanDriverTin
     * carries nothing.
     */
    sealed class Event : UiEvent {
        data class OnCarNumberChange(val carNumber: TextFieldValue) : Event()
        data class OnDriverChange(val driver: TextFieldValue) : Event()
        data class OnDriverTinChange(val driverTin: TextFieldValue) : Event()
        data class OnTrailerChange(val trailer: TextFieldValue) : Event()
        data class OnSelectRs(val rs: PODInvoiceRow?) : Event()
        data object OnScanDriverTin : Event()
        data object OnNavBack : Event()
        data object OnRefresh : Event()
        data class OnSubmit(val rs: PODInvoiceRow) : Event()
        data object CloseError : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data object OnReachEnd : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data object FetchData : Event()
    }

    sealed class Effect {
        data object NavBack : Effect()
    }
}
