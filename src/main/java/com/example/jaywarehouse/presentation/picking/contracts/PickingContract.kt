/*
 * Defines the picking list screen: a State of grouped customer rows with search, paging and sort,
 * the Events it takes, and two Effects. The Event OnNavToPickingDetail and the Effect
 * NavToPickingDetail carry the same PickingListGroupedRow type. The paging events, OnReachedEnd,
 * OnRefresh and ReloadScreen, carry no payload.
 */
package com.example.jaywarehouse.presentation.picking.contracts

import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** The customers with rows to pick; a customer opens its rows. */
class PickingContract {
    /**
     * sort defaults to sortList's first entry, customer name ascending. The two quantity entries
     * sort on "quantity" in opposite directions. A copy with a new sortList keeps the old sort,
     * and an empty sortList makes first() throw.
     */
    data class State(
        val pickings: List<PickingListGroupedRow> = emptyList(),
        val keyword: String = "",
        val page: Int = 1,
        val loading: Loading = Loading.NONE,
        val errorMessage: String = "",
        val keyboardLocked: Boolean = false,
        val sortList: List<SortItem> = listOf(
            SortItem("Customer, A to Z", "customerName", Order.Asc),
            SortItem("Customer, Z to A", "customerName", Order.Desc),
            SortItem("Most to pick first", "quantity", Order.Desc),
            SortItem("Least to pick first", "quantity", Order.Asc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
    )

    sealed class Event : UiEvent {
        data class OnNavToPickingDetail(val pick: PickingListGroupedRow) : Event()
        data object ClearError : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data class OnShowSortList(val showSortList: Boolean) : Event()
        data object ReloadScreen : Event()
        data object OnReachedEnd : Event()
        data class OnSearch(val keyword: String) : Event()
        data object OnRefresh : Event()
        data object OnBackPressed : Event()
    }

    /**
     * Effect does not implement UiEvent, unlike Event, so the two sets stay distinct types.
     */
    sealed class Effect {
        data class NavToPickingDetail(val pick: PickingListGroupedRow) : Effect()
        data object NavBack : Effect()
    }
}
