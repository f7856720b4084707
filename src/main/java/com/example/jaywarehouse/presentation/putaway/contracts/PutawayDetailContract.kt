/*
 * Models the putaway detail screen for one grouped receipt row. State holds the rows, search,
 * paging, sort and a single row sheet, alongside the Events and two navigation Effects.
 * OnSelectPutaway names a non-null row, while OnCloseSheet and OnConfirm carry no payload.
 */
package com.example.jaywarehouse.presentation.putaway.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow
import com.example.jaywarehouse.data.putaway.model.PutawayListRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/**
 * One receipt's rows to put away. [dialog] is the row whose sheet is open: its location goes in [headerInfo],
 * the quantity to put in [footerInfo].
 */
class PutawayDetailContract {
    /**
     * dialog starts null and showConfirm starts false. headerInfo and footerInfo are
     * TextFieldValues kept apart from dialog, so a copy that only changes dialog leaves their text
     * in place. sort defaults to product name ascending.
     */
    data class State(
        val putRow: PutawayListGroupedRow? = null,
        val putaways: List<PutawayListRow> = emptyList(),
        val sortList: List<SortItem> = listOf(
            SortItem("Product, A to Z", "productName", Order.Asc),
            SortItem("Product, Z to A", "productName", Order.Desc),
            SortItem("Quantity, most first", "quantity", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val keyword: String = "",
        val page: Int = 1,
        val loadingState: Loading = Loading.NONE,
        val lockKeyboard: Boolean = false,
        val dialog: PutawayListRow? = null,
        val headerInfo: TextFieldValue = TextFieldValue(),
        val footerInfo: TextFieldValue = TextFieldValue(),
        val showConfirm: Boolean = false,
        val errorMessage: String = "",
        val toast: String = "",
    )

    /**
     * OnLocationChange and OnQuantityChange pass whole TextFieldValues, so cursor and selection
     * are kept. OnSearch passes a plain String.
     */
    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnNavBack : Event()
        data object OnReachEnd : Event()
        data object OnCloseError : Event()
        data object OnHideToast : Event()
        data object OnCloseSheet : Event()
        data object OnConfirm : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        data class OnSelectPutaway(val row: PutawayListRow) : Event()
        data class OnLocationChange(val value: TextFieldValue) : Event()
        data class OnQuantityChange(val value: TextFieldValue) : Event()
    }

    /**
     * NavToDashboard is the other exit besides NavBack, and neither carries data.
     */
    sealed class Effect {
        data object NavBack : Effect()
        data object NavToDashboard : Effect()
    }
}
