/*
 * Defines what the receipt list holds, what it may be asked to do, and what navigation it can
 * request. The screen sends Events, and the view model answers each with a new State copy or with
 * a one-shot Effect.
 */
package com.example.jaywarehouse.presentation.manual_putaway.contracts

import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** The receipts whose rows are ready to put away. */
class PutawayContract {
    /**
     * sort defaults to the first sortList entry, receiptDate descending. A caller passing its own
     * sortList alone gets that list's first item, and an empty sortList with no sort throws from
     * first().
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Newest first", "receiptDate", Order.Desc),
            SortItem("Oldest first", "receiptDate", Order.Asc),
            SortItem("Reference, A to Z", "referenceNumber", Order.Asc),
            SortItem("Supplier, A to Z", "supplierName", Order.Asc),
        ),
        val sort: SortItem = sortList.first(),
        val lockKeyboard: Boolean = false,
        val page: Int = 1,
        val puts: List<PutawayListGroupedRow> = emptyList(),
        val keyword: String = "",
        val loading: Loading = Loading.NONE,
        val showSortList: Boolean = false,
        val error: String = "",
    )

    /**
     * ReloadScreen is sent once when the screen starts, and OnRefresh by the top bar's refresh
     * action. OnShowSortList opens or closes the sheet depending on its flag.
     */
    sealed class Event : UiEvent {
        data object ClearError : Event()
        data object OnBackPressed : Event()
        data object OnRefresh : Event()
        data object OnReachedEnd : Event()
        data object ReloadScreen : Event()
        data class OnNavToPutawayDetail(val readyToPutRow: PutawayListGroupedRow) : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
    }

    /**
     * Navigation only. NavToPutawayDetail carries the tapped receipt plus a selectedFromList flag
     * that PutawayScreen does not read.
     */
    sealed class Effect {
        data object NavBack : Effect()
        data class NavToPutawayDetail(val readyToPutRow: PutawayListGroupedRow, val selectedFromList: Boolean) : Effect()
    }
}
