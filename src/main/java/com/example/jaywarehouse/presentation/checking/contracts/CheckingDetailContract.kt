/*
 * Declares the checking detail screen's contract: the State behind a customer's paged, searchable
 * rows and the sheet that checks one, the Events the UI sends, and the single navigation Effect.
 * The sheet's pallet status and pallet type each appear three times in State: as the lookup list,
 * the chosen row and the text typed in its field. Separate title and selection events change
 * these.
 */
package com.example.jaywarehouse.presentation.checking.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.checking.models.CheckingListGroupedRow
import com.example.jaywarehouse.data.checking.models.CheckingListRow
import com.example.jaywarehouse.data.checking.models.PalletStatusRow
import com.example.jaywarehouse.data.shipping.models.PalletTypeRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** A customer's rows waiting to be checked; a row opens the sheet that checks it onto a pallet. */
class CheckingDetailContract {
    /**
     * As in the checking list, sort defaults to the first entry of the given sortList, so an empty
     * sortList with no sort throws NoSuchElementException.
     */
    data class State(
        val checkingRow: CheckingListGroupedRow? = null,
        val checkingList: List<CheckingListRow> = emptyList(),
        val isLoading: Loading = Loading.NONE,
        val page: Int = 1,
        val keyword: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Product, A to Z", "productName", Order.Asc),
            SortItem("Product, Z to A", "productName", Order.Desc),
            SortItem("Largest quantity first", "quantity", Order.Desc),
            SortItem("Smallest quantity first", "quantity", Order.Asc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val selectedChecking: CheckingListRow? = null,
        val showSheet: Boolean = false,
        val showConfirm: Boolean = false,
        val count: TextFieldValue = TextFieldValue(),
        val barcode: TextFieldValue = TextFieldValue(),
        val palletNumber: TextFieldValue = TextFieldValue(),
        val palletQuantity: TextFieldValue = TextFieldValue(),
        val selectedPallet: String? = null,
        val showPalletMaskAbbreviation: String = "",
        val palletStatusLookUpList: List<PalletStatusRow> = emptyList(),
        val selectedPalletStatus: PalletStatusRow? = null,
        val palletStatusTitleUi: TextFieldValue = TextFieldValue(),
        val palletTypeLookUpList: List<PalletTypeRow> = emptyList(),
        val selectedPalletType: PalletTypeRow? = null,
        val palletTypeTitleUi: TextFieldValue = TextFieldValue(),
        val refreshOperation: Boolean = false,
        val succeededMessage: String = "",
        val errorMessage: String = "",
        val lockKeyboard: Boolean = false,
    )

    sealed class Event : UiEvent {
        data object FetchData : Event()
        data object OnRefresh : Event()
        data object OnReachEnd : Event()
        data object OnNavBack : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortChange(val sort: SortItem) : Event()
        // Carries the row to check; OnOpenSheet and OnCloseSheet carry no row of their own.
        data class OnSelectChecking(val row: CheckingListRow) : Event()
        data object OnOpenSheet : Event()
        data object OnCloseSheet : Event()
        // The count, barcode and pallet number events carry the full TextFieldValue, keeping the
        // cursor and selection with the text.
        data class OnCountChange(val value: TextFieldValue) : Event()
        data class OnBarcodeChange(val value: TextFieldValue) : Event()
        data class OnPalletNumberChange(val value: TextFieldValue) : Event()
        // Title events carry the text typed in the field; the Change events below carry the picked
        // PalletStatusRow or PalletTypeRow.
        data class OnPalletStatusTitleChange(val value: TextFieldValue) : Event()
        data class OnPalletStatusChange(val status: PalletStatusRow) : Event()
        data class OnPalletTypeTitleChange(val value: TextFieldValue) : Event()
        data class OnPalletTypeChange(val type: PalletTypeRow) : Event()
        // OnShowConfirm and OnCloseConfirm carry nothing; OnCompleteChecking is a separate event
        // with no data.
        data object OnShowConfirm : Event()
        data object OnCloseConfirm : Event()
        data object OnCompleteChecking : Event()
        // HideToast and ClearError each carry nothing; State holds succeededMessage and
        // errorMessage as plain strings.
        data object HideToast : Event()
        data object ClearError : Event()
    }

    /**
     * The only effect; Effect does not implement UiEvent.
     */
    sealed class Effect {
        /** Nothing is left to check, or the clerk went back: back to a fresh checking list. */
        data object NavBack : Effect()
    }
}
