/*
 * Declares the state, events and effects of the counting list screen: the rows it shows, paging,
 * search and the chosen sort. Its NavToReceivingDetail effect carries a ReceivingRow, the same
 * type that CountingDetailContract keeps as receivingRow.
 */
package com.example.jaywarehouse.presentation.counting.contracts

import com.example.jaywarehouse.data.receiving.model.ReceivingModel
import com.example.jaywarehouse.data.receiving.model.ReceivingRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** The receivings (or cross-dock receivings) waiting to be counted. */
class CountingContract {
    /**
     * sort starts as the first item of sortList, which by default is newest first (receivingDate,
     * Desc). If a sortList passed in is empty, first() throws NoSuchElementException. page starts
     * at 1, and errorMessage starts empty. order is a separate String, set through OnSelectOrder.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Newest first", "receivingDate", Order.Desc),
            SortItem("Oldest first", "receivingDate", Order.Asc),
            SortItem("Reference, A to Z", "referenceNumber", Order.Asc),
            SortItem("Reference, Z to A", "referenceNumber", Order.Desc),
            SortItem("Supplier, A to Z", "supplierName", Order.Asc),
        ),
        val sort: SortItem = sortList.first(),
        val order: String = "",
        val keyword: String = "",
        val page: Int = 1,
        val loading: Loading = Loading.NONE,
        val countingList: List<ReceivingRow> = emptyList(),
        val receiving: ReceivingModel? = null,
        val errorMessage: String = "",
        val showSortList: Boolean = false,
        val lockKeyboard: Boolean = false,
    )

    sealed class Event : UiEvent {
        data class OnNavToReceivingDetail(val receivingRow: ReceivingRow) : Event()
        data object ClearError : Event()
        data class OnSelectSort(val sort: SortItem) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSelectOrder(val order: String) : Event()
        data object OnListEndReached : Event()
        data object OnRefresh : Event()
        data class OnSearch(val keyword: String) : Event()
        data object FetchData : Event()
        data object OnBackPressed : Event()
    }

    /**
     * The effects carry the screen's navigation: either to one receiving's detail or back.
     */
    sealed class Effect {
        data class NavToReceivingDetail(val receivingRow: ReceivingRow) : Effect()
        data object NavBack : Effect()
    }
}
