/*
 * Defines what the manual putaway row list holds, what it may be asked to do, and what navigation
 * it can request. The screen sends Events, and the view model answers each with a new State copy
 * or with a one-shot Effect.
 */
package com.example.jaywarehouse.presentation.manual_putaway.contracts

import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** One receipt's rows to put away by hand. */
class ManualPutawayContract {
    /**
     * Kotlin evaluates defaults in order, so selectedSort is the first sortList entry (Product, A
     * to Z). A caller that passes only its own sortList gets that list's first item, and an empty
     * sortList with no selectedSort throws from first().
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Product, A to Z", "productName", Order.Asc),
            SortItem("Product, Z to A", "productName", Order.Desc),
            SortItem("Quantity, most first", "quantity", Order.Desc),
        ),
        val selectedSort: SortItem = sortList.first(),
        val putaway: PutawayListGroupedRow? = null,
        val lockKeyboard: Boolean = false,
        val keyword: String = "",
        val page: Int = 1,
        val loading: Loading = Loading.NONE,
        val putaways: List<ManualPutawayRow> = emptyList(),
        val errorMsg: String = "",
        val showSortList: Boolean = false,
    )

    /**
     * The screen sends these. OnPutawayClick carries the tapped row, and OnShowSortList both opens
     * and closes the sheet.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnReloadScreen : Event()
        data object OnReachEnd : Event()
        data object OnNavBack : Event()
        data object OnCloseError : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data class OnPutawayClick(val putaway: ManualPutawayRow) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
    }

    /**
     * Navigation only. NavToPutawayDetail carries the row whose putaways should open.
     */
    sealed class Effect {
        data object NavBack : Effect()
        data class NavToPutawayDetail(val putaway: ManualPutawayRow) : Effect()
    }
}
