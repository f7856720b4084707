/*
 * Holds the state, events and effects of one receiving's detail screen: its rows, the total and
 * counted quantities, search, paging and sort. It keeps the ReceivingRow that comes from the
 * counting list. NavToCountingInception carries a ReceivingDetailRow, the type that
 * CountingInceptionContract keeps as countingDetailRow.
 */
package com.example.jaywarehouse.presentation.counting.contracts

import com.example.jaywarehouse.data.receiving.model.ReceivingDetailModel
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailRow
import com.example.jaywarehouse.data.receiving.model.ReceivingRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** The detail rows (products) of one receiving, each of which opens its counts. */
class CountingDetailContract {
    /**
     * Both quantities are Doubles that start at 0.0. sort defaults to the first sort item, product
     * name ascending, and an empty sortList passed in makes first() throw. page starts at 1.
     */
    data class State(
        val receivingRow: ReceivingRow? = null,
        val countingDetailRow: List<ReceivingDetailRow> = emptyList(),
        val data: ReceivingDetailModel? = null,
        val totalQuantity: Double = 0.0,
        val countedQuantity: Double = 0.0,
        val keyword: String = "",
        val page: Int = 1,
        val loading: Loading = Loading.NONE,
        val errorMessage: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Product, A to Z", "productName", Order.Asc),
            SortItem("Product, Z to A", "productName", Order.Desc),
            SortItem("Largest quantity first", "quantity", Order.Desc),
            SortItem("Smallest quantity first", "quantity", Order.Asc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val lockKeyboard: Boolean = false,
    )

    /**
     * OnDetailClick carries a row of the same type that NavToCountingInception carries.
     * OnSortChange takes a SortItem, and OnShowSortList carries the Boolean for the sort sheet.
     */
    sealed class Event : UiEvent {
        data class OnDetailClick(val detail: ReceivingDetailRow) : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data object OnReachEnd : Event()
        data object FetchData : Event()
        data object OnBack : Event()
        data object CloseError : Event()
    }

    sealed class Effect {
        data class NavToCountingInception(val detail: ReceivingDetailRow) : Effect()
        data object NavBack : Effect()
    }
}
