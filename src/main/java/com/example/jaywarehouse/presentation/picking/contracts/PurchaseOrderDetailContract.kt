/*
 * Describes a purchase order's detail list screen. State holds the parent order as purchaseRow and
 * its detail rows, with search, paging and sort. The Effect NavToShippingOrderDetail carries a
 * PurchaseOrderDetailListBDRow, the same type PickingListBDContract stores as purchaseDetail.
 */
package com.example.jaywarehouse.presentation.picking.contracts

import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** A purchase order's open detail rows; a row opens its picking rows. */
class PurchaseOrderDetailContract {
    /**
     * purchaseRow starts null and page starts at 1. The default sort is product name ascending,
     * and one entry sorts by quantity, largest first. An empty sortList makes first() throw.
     */
    data class State(
        val purchaseRow: PurchaseOrderListBDRow? = null,
        val purchaseOrderDetailList: List<PurchaseOrderDetailListBDRow> = emptyList(),
        val keyword: String = "",
        val page: Int = 1,
        val loadingState: Loading = Loading.NONE,
        val errorMessage: String = "",
        val lockKeyboard: Boolean = false,
        val sortList: List<SortItem> = listOf(
            SortItem("Product, A to Z", "productName", Order.Asc),
            SortItem("Product, Z to A", "productName", Order.Desc),
            SortItem("Largest quantity first", "quantity", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
    )

    sealed class Event : UiEvent {
        data class OnSearch(val keyword: String) : Event()
        data object OnRefresh : Event()
        data object OnReachedEnd : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
        data object ReloadScreen : Event()
        data object OnBackPressed : Event()
        data object ClearError : Event()
        /**
         * OnPurchaseDetailClick passes a non-null detail row of the same type
         * NavToShippingOrderDetail carries.
         */
        data class OnPurchaseDetailClick(val purchase: PurchaseOrderDetailListBDRow) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
    }

    sealed class Effect {
        data object NavBack : Effect()
        data class NavToShippingOrderDetail(val purchase: PurchaseOrderDetailListBDRow) : Effect()
    }
}
