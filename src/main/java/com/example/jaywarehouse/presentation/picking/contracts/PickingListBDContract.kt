/*
 * Holds the picking screen for one purchase order detail row. State keeps both the order
 * (purchase) and its detail row (purchaseDetail), the picking rows, and the modify, waste and
 * finish dialogs. Modify and waste each have a nullable show event and a non-null action event.
 * Finishing has a Boolean OnShowFinish and the payload-free OnFinish.
 */
package com.example.jaywarehouse.presentation.picking.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.picking.models.PickingListBDRow
import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/**
 * The picking rows of a purchase order's detail row: a row's quantity may be modified or a waste of it recorded,
 * and the detail row finished ([showFinish] asks first).
 */
class PickingListBDContract {
    /**
     * showModify and showWaste are rows rather than flags. Both use the single quantity field and
     * the single onSaving flag, so a value typed for one stays in place for the other unless a
     * copy resets it. Only two sort entries exist, and the default is location ascending.
     */
    data class State(
        val purchase: PurchaseOrderListBDRow? = null,
        val purchaseDetail: PurchaseOrderDetailListBDRow? = null,
        val pickingList: List<PickingListBDRow> = emptyList(),
        val keyword: String = "",
        val page: Int = 1,
        val loadingState: Loading = Loading.NONE,
        val errorMessage: String = "",
        val toast: String = "",
        val lockKeyboard: Boolean = false,
        val sortList: List<SortItem> = listOf(
            SortItem("Location, A to Z", "warehouseLocationCode", Order.Asc),
            SortItem("Largest quantity first", "quantity", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val showModify: PickingListBDRow? = null,
        val showWaste: PickingListBDRow? = null,
        val quantity: TextFieldValue = TextFieldValue(),
        val onSaving: Boolean = false,
        val showFinish: Boolean = false,
    )

    /**
     * ChangeQuantity passes a whole TextFieldValue. OnModifyPick and OnWastePick each name the
     * non-null row they act on.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnNavBack : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data object OnReachEnd : Event()
        data class OnShowModify(val row: PickingListBDRow?) : Event()
        data class OnShowWaste(val row: PickingListBDRow?) : Event()
        data class ChangeQuantity(val quantity: TextFieldValue) : Event()
        data class OnModifyPick(val row: PickingListBDRow) : Event()
        data class OnWastePick(val row: PickingListBDRow) : Event()
        data class OnShowFinish(val show: Boolean) : Event()
        data object OnFinish : Event()
        data object CloseError : Event()
        data object HideToast : Event()
    }

    sealed class Effect {
        data object NavBack : Effect()
    }
}
