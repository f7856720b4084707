/*
 * Holds the state, events and effects of one location's cycle count: its product rows with paging,
 * search and sort, the add dialog with its fields and status list, the date picker and the submit
 * prompt. The CycleRow opened from the cycle count list sits in row, and NavBack is the only
 * effect.
 */
package com.example.jaywarehouse.presentation.cycle_count.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.cycle_count.models.CycleDetailRow
import com.example.jaywarehouse.data.cycle_count.models.CycleRow
import com.example.jaywarehouse.data.transfer.models.ProductStatusRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** A location's cycle count: its products, each counted and saved; a product added; the task ended. */
class CycleDetailContract {
    /**
     * Loading is split: isLoading is a Loading value, while isRefreshing, isSearching, isSaving,
     * addLoading and finalizeLoading are independent Booleans. The seven TextFieldValue fields
     * start empty. sort defaults to product name ascending, and an empty sortList passed in makes
     * first() throw NoSuchElementException.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Product, A to Z", "productName", Order.Asc),
            SortItem("Product, Z to A", "productName", Order.Desc),
            SortItem("Code, A to Z", "productCode", Order.Asc),
            SortItem("Code, Z to A", "productCode", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val row: CycleRow? = null,
        val addRow: Boolean = false,
        val keyword: String = "",
        val page: Int = 1,
        val details: List<CycleDetailRow> = emptyList(),
        val rowsCount: Int = 0,
        val isLoading: Loading = Loading.NONE,
        val isRefreshing: Boolean = false,
        val errorMessage: String = "",
        val toast: String = "",
        val selectedCycleDetail: CycleDetailRow? = null,
        val isSearching: Boolean = false,
        val isSaving: Boolean = false,
        val addLoading: Boolean = false,
        val finalizeLoading: Boolean = false,
        val showAddDialog: Boolean = false,
        val showSubmit: Boolean = false,
        val showSortList: Boolean = false,
        val showDatePicker: Boolean = false,
        val statusList: List<ProductStatusRow> = emptyList(),
        val selectedStatus: ProductStatusRow? = null,
        val quantity: TextFieldValue = TextFieldValue(),
        val barcode: TextFieldValue = TextFieldValue(),
        val status: TextFieldValue = TextFieldValue(),
        val expireDate: TextFieldValue = TextFieldValue(),
        val locationCode: TextFieldValue = TextFieldValue(),
        val quantityInPacket: TextFieldValue = TextFieldValue(),
        val batchNumber: TextFieldValue = TextFieldValue(),
        val lockKeyboard: Boolean = false,
    )

    /**
     * Each OnChange event carries the whole TextFieldValue for one field, and each OnShow event
     * carries the Boolean for its dialog, picker or list.
     */
    sealed class Event : UiEvent {
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sortItem: SortItem) : Event()
        data object FetchData : Event()
        // The detail may be null, which is the same as selectedCycleDetail's default.
        data class OnSelectDetail(val detail: CycleDetailRow?) : Event()
        data object CloseError : Event()
        data object OnAdd : Event()
        data class OnChangeBarcode(val barcode: TextFieldValue) : Event()
        data class OnChangeStatus(val status: TextFieldValue) : Event()
        data class OnChangeExpireDate(val expireDate: TextFieldValue) : Event()
        data class OnChangeLocationCode(val locationCode: TextFieldValue) : Event()
        data class OnChangeQuantity(val quantity: TextFieldValue) : Event()
        data class OnChangeQuantityInPacket(val quantityInPacket: TextFieldValue) : Event()
        // OnSave carries its own row, apart from selectedCycleDetail.
        data class OnSave(val item: CycleDetailRow) : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowDatePicker(val show: Boolean) : Event()
        // The status is nullable like selectedStatus. Its type is ProductStatusRow, the element
        // type of statusList.
        data class OnSelectStatus(val status: ProductStatusRow?) : Event()
        data object OnEndTaskClick : Event()
        data object OnRefresh : Event()
        data class OnShowSubmit(val show: Boolean) : Event()
        data class OnShowAddDialog(val show: Boolean) : Event()
        data object OnNavBack : Event()
        data object HideToast : Event()
        data object OnReachEnd : Event()
    }

    sealed class Effect {
        data object NavBack : Effect()
    }
}
