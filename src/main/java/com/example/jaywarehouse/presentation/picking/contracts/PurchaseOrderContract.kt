/*
 * Defines the purchase order list screen's State, Events and Effects. The Event OnPurchaseClick
 * and the Effect NavToPurchaseOrderDetail carry the same PurchaseOrderListBDRow.
 * PurchaseOrderDetailContract keeps that type as purchaseRow, and PickingListBDContract keeps it
 * as purchase.
 */
package com.example.jaywarehouse.presentation.picking.contracts

import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** The purchase orders with detail rows to pick; an order opens its detail rows. */
class PurchaseOrderContract {
    /**
     * The default sort is order number ascending, and "Newest first" sorts on purchaseOrderDate
     * descending. Because sort takes sortList.first(), an empty sortList throws, and a copy with a
     * new sortList keeps the old sort.
     */
    data class State(
        val purchaseOrderList: List<PurchaseOrderListBDRow> = emptyList(),
        val keyword: String = "",
        val page: Int = 1,
        val loadingState: Loading = Loading.NONE,
        val errorMessage: String = "",
        val lockKeyboard: Boolean = false,
        val sortList: List<SortItem> = listOf(
            SortItem("Order number, A to Z", "purchaseOrderNumber", Order.Asc),
            SortItem("Order number, Z to A", "purchaseOrderNumber", Order.Desc),
            SortItem("Customer, A to Z", "customerName", Order.Asc),
            SortItem("Newest first", "purchaseOrderDate", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
    )

    /**
     * ReloadScreen, OnRefresh and OnReachedEnd are separate payload-free events, and OnSearch
     * passes a plain String.
     */
    sealed class Event : UiEvent {
        data object ClearError : Event()
        data object OnBackPressed : Event()
        data class OnPurchaseClick(val purchase: PurchaseOrderListBDRow) : Event()
        data object OnReachedEnd : Event()
        data object OnRefresh : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data object ReloadScreen : Event()
    }

    sealed class Effect {
        data object NavBack : Effect()
        data class NavToPurchaseOrderDetail(val purchase: PurchaseOrderListBDRow) : Effect()
    }
}
