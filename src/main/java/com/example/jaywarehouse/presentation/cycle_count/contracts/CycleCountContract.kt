/*
 * Holds the state, events and effects of the cycle count list: its rows, a total, search, paging
 * and sort. NavToCycleCountDetail carries a CycleRow, the type that CycleDetailContract keeps as
 * row.
 */
package com.example.jaywarehouse.presentation.cycle_count.contracts

import com.example.jaywarehouse.data.cycle_count.models.CycleRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** The cycle count list: the locations waiting to be counted, one task each; a row opens its products. */
class CycleCountContract {
    /**
     * sort defaults to location code ascending, the first item of sortList. total is an Int kept
     * apart from the size of cycleList. keyboardLocked starts false.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Location, A to Z", "locationCode", Order.Asc),
            SortItem("Location, Z to A", "locationCode", Order.Desc),
            SortItem("Most products first", "productCount", Order.Desc),
            SortItem("Fewest products first", "productCount", Order.Asc),
        ),
        val sort: SortItem = sortList.first(),
        val keyword: String = "",
        val page: Int = 1,
        val cycleList: List<CycleRow> = emptyList(),
        val total: Int = 0,
        val loading: Loading = Loading.NONE,
        val error: String = "",
        val showSortList: Boolean = false,
        val keyboardLocked: Boolean = false,
    )

    /**
     * ReloadScreen and OnRefresh are two distinct events without a payload. OnChangeSort takes a
     * SortItem.
     */
    sealed class Event : UiEvent {
        data class OnChangeSort(val sort: SortItem) : Event()
        data class OnNavToCycleCountDetail(val item: CycleRow) : Event()
        data object ClearError : Event()
        data object OnReachedEnd : Event()
        data object ReloadScreen : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
        data object OnRefresh : Event()
        data object OnBackPressed : Event()
    }

    sealed class Effect {
        data class NavToCycleCountDetail(val item: CycleRow) : Effect()
        data object NavBack : Effect()
    }
}
