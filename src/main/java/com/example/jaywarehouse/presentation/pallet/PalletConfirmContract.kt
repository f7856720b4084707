/*
 * Holds the screen model for confirming pallet manifests: one immutable State, the Events the
 * screen sends and the one Effect sent back to it. The screen draws State and reports each user
 * action as an Event. The screen file sends OnSelectPallet when a row is swiped and ConfirmPallet
 * from the dialog's Confirm. Null in a pallet field means its dialog or sheet is closed.
 */
package com.example.jaywarehouse.presentation.pallet

import com.example.jaywarehouse.data.pallet.model.PalletConfirmRow
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** The pallet manifests waiting for confirmation, the products of the one shown, and the one being confirmed. */
class PalletConfirmContract {
    /**
     * The pallet list and the product list page separately: palletList uses page and keyword, and
     * palletProducts uses productPage and productKeyword. sort defaults to the first entry of
     * sortList, which is pallet barcode ascending. If a caller passes an empty sortList without a
     * sort, first() throws.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Pallet, A to Z", "palletBarcode", Order.Asc),
            SortItem("Pallet, Z to A", "palletBarcode", Order.Desc),
            SortItem("Customer, A to Z", "customerName", Order.Asc),
            SortItem("Customer, Z to A", "customerName", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val lockKeyboard: Boolean = false,
        val showSortList: Boolean = false,
        val palletList: List<PalletConfirmRow> = emptyList(),
        val palletLoading: Loading = Loading.NONE,
        val keyword: String = "",
        val page: Int = 1,
        val selectedPallet: PalletConfirmRow? = null,
        val openConfirmDialog: Boolean = false,
        val isConfirming: Boolean = false,
        val toast: String = "",
        val errorMessage: String = "",
        val showPalletProducts: PalletConfirmRow? = null,
        val palletProducts: List<PalletManifestProductRow> = emptyList(),
        val productPage: Int = 1,
        val productLoading: Loading = Loading.NONE,
        val productKeyword: String = "",
    )

    /**
     * Events carrying a nullable row close their dialog or sheet when given null.
     * OnSelectPallet(null) is the confirm dialog's dismiss, and OnShowPalletProduct(null) is the
     * product sheet's.
     */
    sealed class Event : UiEvent {
        data class OnShowSortList(val showSortList: Boolean) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data class OnSearch(val keyword: String) : Event()
        /**
         * The confirm dialog sends this with the pallet in selectedPallet. OnSelectPallet, below,
         * only opens that dialog.
         */
        data class ConfirmPallet(val pallet: PalletConfirmRow) : Event()
        data class OnSelectPallet(val pallet: PalletConfirmRow?) : Event()
        data class OnShowPalletProduct(val show: PalletConfirmRow?) : Event()
        /**
         * Product paging is keyed by the pallet passed in, not read from State.
         */
        data class FetchProducts(val pallet: PalletConfirmRow) : Event()
        data class OnProductsReachEnd(val pallet: PalletConfirmRow) : Event()
        data object ReloadScreen : Event()
        data object OnReachedEnd : Event()
        data object OnRefresh : Event()
        data object OnBackPressed : Event()
        data object HideToast : Event()
        data object ClearError : Event()
    }

    /**
     * NavBack is the only effect the view model can emit.
     */
    sealed class Effect {
        data object NavBack : Effect()
    }
}
