/*
 * Declares the state, incoming events and outgoing navigation effects of the checking list screen.
 */
package com.example.jaywarehouse.presentation.checking.contracts

import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** The checking list: the rows waiting to be checked, grouped by customer; a group opens its rows. */
class CheckingContract {
    /**
     * sort defaults to sortList.first(), evaluated from whatever sortList is passed, so building a
     * State with an empty sortList and no sort throws NoSuchElementException.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Customer, A to Z", "customerName", Order.Asc),
            SortItem("Customer, Z to A", "customerName", Order.Desc),
            SortItem("Most rows first", "count", Order.Desc),
            SortItem("Fewest rows first", "count", Order.Asc),
        ),
        val sort: SortItem = sortList.first(),
        val keyword: String = "",
        val page: Int = 1,
        val checkingList: List<CheckingListGroupedRow> = emptyList(),
        val loading: Loading = Loading.NONE,
        val errorMessage: String = "",
        val showSortList: Boolean = false,
        val keyboardLocked: Boolean = false,
    )

    /**
     * Every event implements UiEvent; OnShowSortList carries the new visibility as a Boolean.
     */
    sealed class Event : UiEvent {
        data class OnSearch(val keyword: String) : Event()
        /**
         * OnReachedEnd carries no data; the page number lives in State.page, which starts at 1.
         */
        data object OnReachedEnd : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data object OnBackPressed : Event()
        /**
         * Carries the chosen group; NavToCheckingDetail below carries the same type for
         * navigation.
         */
        data class OnNavToCheckingDetail(val item: CheckingListGroupedRow) : Event()
        data object OnRefresh : Event()
        data object ReloadScreen : Event()
        data object ClearError : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
    }

    /**
     * Effects do not implement UiEvent; NavBack carries nothing, and NavToCheckingDetail carries
     * the group to open.
     */
    sealed class Effect {
        data object NavBack : Effect()
        data class NavToCheckingDetail(val item: CheckingListGroupedRow) : Effect()
    }
}
