/*
 * Holds the state, events and effects of the loading list: customer groups of
 * LoadingListGroupedRow with search, paging and sort, plus navigation to one group's detail or
 * back.
 */
package com.example.jaywarehouse.presentation.loading.contracts

import com.example.jaywarehouse.data.loading.models.LoadingListGroupedRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** The customers whose pallets wait to be loaded. */
class LoadingContract {
    /**
     * sort defaults to customer name ascending, the first item of sortList. An empty sortList
     * passed in makes first() throw NoSuchElementException. page starts at 1.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Customer, A to Z", "customerName", Order.Asc),
            SortItem("Customer, Z to A", "customerName", Order.Desc),
            SortItem("Most pallets first", "palletCount", Order.Desc),
            SortItem("Customer code", "customerCode", Order.Asc),
        ),
        val sort: SortItem = sortList.first(),
        val keyword: String = "",
        val page: Int = 1,
        val loadingList: List<LoadingListGroupedRow> = emptyList(),
        val loading: Loading = Loading.NONE,
        val showSortList: Boolean = false,
        val error: String = "",
        val lockKeyboard: Boolean = false,
    )

    /**
     * OnSearch carries the keyword, OnChangeSort a SortItem and OnShowSortList a Boolean.
     */
    sealed class Event : UiEvent {
        data object ClearError : Event()
        data class OnNavToLoadingDetail(val item: LoadingListGroupedRow) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
        data object ReloadScreen : Event()
        data object OnReachedEnd : Event()
        data class OnSearch(val keyword: String) : Event()
        data object OnBackPressed : Event()
        data object OnRefresh : Event()
    }

    /**
     * NavToLoadingDetail carries a whole grouped row, the same type that OnNavToLoadingDetail
     * brings in.
     */
    sealed class Effect {
        data class NavToLoadingDetail(val item: LoadingListGroupedRow) : Effect()
        data object NavBack : Effect()
    }
}
