/*
 * Describes the manual putaway detail screen as one immutable State, a set of Events and a NavBack
 * Effect. The form inputs are TextFieldValue, so each keeps its text together with its cursor and
 * selection. OnRemove and OnFinish carry no payload. OnSelectDetailForRemove names a non-null
 * detail of the same type as selectedForRemove. OnShowRemoveConfirm and OnShowConfirmFinish only
 * pass a Boolean, alongside the showRemoveConfirm and showConfirmFinish flags.
 */
package com.example.jaywarehouse.presentation.manual_putaway.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayDetailRow
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** One row's manual putaway: what is put into which location so far, adding and removing one, finishing the row. */
class ManualPutawayDetailContract {
    /**
     * totalDetails is its own Int, not derived from details, so copying State with a new details
     * list leaves it unchanged. sort defaults to the first sortList entry, "Newest first"
     * (putawayDetailID descending). Passing an empty sortList makes first() throw, and copying
     * with a new sortList keeps the old sort.
     */
    data class State(
        val putaway: ManualPutawayRow? = null,
        val details: List<ManualPutawayDetailRow> = emptyList(),
        val totalDetails: Int = 0,
        val page: Int = 1,
        val quantity: TextFieldValue = TextFieldValue(),
        val locationCode: TextFieldValue = TextFieldValue(),
        val availableQtyItem: TextFieldValue = TextFieldValue(),
        val allocatedQtyItem: TextFieldValue = TextFieldValue(),
        val requestItems: Set<Any> = emptySet(),
        val selectedForRemove: ManualPutawayDetailRow? = null,
        val showRemoveConfirm: Boolean = false,
        val showConfirmFinish: Boolean = false,
        val showDoneConfirm: Boolean = false,
        val isFinishing: Boolean = false,
        val isScanning: Boolean = false,
        val lockKeyboard: Boolean = false,
        val loadingState: Loading = Loading.NONE,
        val errorMessage: String = "",
        val successMessage: String = "",
        val keyword: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Newest first", "putawayDetailID", Order.Desc),
            SortItem("Oldest first", "putawayDetailID", Order.Asc),
            SortItem("Location, A to Z", "locationCode", Order.Asc),
            SortItem("Largest quantity first", "quantity", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
    )

    /**
     * OnQuantityChange and OnLocationCodeChange pass the whole TextFieldValue rather than a
     * String, so selection survives the update. OnSearch passes a plain String keyword.
     */
    sealed class Event : UiEvent {
        data object OnNavBack : Event()
        data object OnAddClick : Event()
        data object OnReachEnd : Event()
        data object OnRemove : Event()
        data object OnFinish : Event()
        data object OnCloseError : Event()
        data object OnHideToast : Event()
        data class OnShowConfirmFinish(val show: Boolean) : Event()
        data class OnShowRemoveConfirm(val show: Boolean) : Event()
        data class OnSelectDetailForRemove(val detail: ManualPutawayDetailRow) : Event()
        data class OnQuantityChange(val value: TextFieldValue) : Event()
        data class OnLocationCodeChange(val value: TextFieldValue) : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
    }

    sealed class Effect {
        data object NavBack : Effect()
    }
}
