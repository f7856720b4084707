/*
 * Gathers the loading-detail screen's values into one immutable State, with the Event values it
 * takes and a single NavBack Effect. State starts at page 1 with no grouped row, no pallets and
 * nothing selected, and any change means a new copy. OnConfirmLoading needs a non-null
 * PalletConfirmRow. OnSelectDetail also accepts null, matching the nullable selectedDetail field.
 */
package com.example.jaywarehouse.presentation.loading.contracts

import com.example.jaywarehouse.data.loading.models.LoadingListGroupedRow
import com.example.jaywarehouse.data.pallet.model.PalletConfirmRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** One customer's pallets waiting to be loaded; a selected pallet's loading is confirmed. */
class LoadingDetailContract {
    /**
     * sort defaults to the first entry of whatever sortList is passed. So sortList must stay
     * declared before sort, and it must not be empty, or first() throws NoSuchElementException. A
     * copy(sortList = ...) keeps the old sort rather than recomputing it.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Pallet, A to Z", "palletBarcode", Order.Asc),
            SortItem("Pallet, Z to A", "palletBarcode", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val row: LoadingListGroupedRow? = null,
        val keyboardLocked: Boolean = false,
        val keyword: String = "",
        val page: Int = 1,
        val details: List<PalletConfirmRow> = emptyList(),
        val loading: Loading = Loading.NONE,
        val onSaving: Boolean = false,
        val selectedDetail: PalletConfirmRow? = null,
        val toast: String = "",
        val error: String = "",
        val showSortList: Boolean = false,
    )

    sealed class Event : UiEvent {
        data object HideToast : Event()
        data object CloseError : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        data object OnNavBack : Event()
        data class OnConfirmLoading(val item: PalletConfirmRow) : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnSelectDetail(val detail: PalletConfirmRow?) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sortItem: SortItem) : Event()
    }

    sealed class Effect {
        data object NavBack : Effect()
    }
}
