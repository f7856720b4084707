/*
 * Holds the shipping detail screen's immutable State, the Event values the UI sends in and the
 * one-shot Effect values it gets back, all nested in one holder class. State is a data class whose
 * defaults describe an empty screen: no shipping, empty pallet and product lists, blank text
 * fields and Loading.NONE. Because every State field is a val, any change means a new copy. Events
 * implement UiEvent, but Effect does not, so the two travel separately.
 */
package com.example.jaywarehouse.presentation.shipping.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductRow
import com.example.jaywarehouse.data.picking.models.PalletManifest
import com.example.jaywarehouse.data.shipping.models.ShippingRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** A shipping: its header and pallet manifests; a scanned barcode adds a pallet, a swipe removes one. */
class ShippingDetailContract {
    /**
     * Every SortItem pairs a label, a field name and an Order, so "Most products first" means
     * "total" with Order.Desc. sort defaults to sortList.first(), so a State built with an empty
     * sortList and no sort throws NoSuchElementException.
     */
    data class State(
        val shipping: ShippingRow? = null,
        val palletList: List<PalletManifest> = emptyList(),
        val barcode: TextFieldValue = TextFieldValue(),
        val isScanning: Boolean = false,
        val isLoading: Loading = Loading.NONE,
        val lockKeyboard: Boolean = false,
        val toast: String = "",
        val error: String = "",
        val isError: String = "",
        val selectedForDelete: PalletManifest? = null,
        val showDeleteConfirm: Boolean = false,
        val selectedPallet: PalletManifest? = null,
        val productList: List<PalletManifestProductRow> = emptyList(),
        val isProductLoading: Boolean = false,
        val keyword: String = "",
        val sortList: List<SortItem> = listOf(
            SortItem("Barcode, A to Z", "palletBarcode", Order.Asc),
            SortItem("Barcode, Z to A", "palletBarcode", Order.Desc),
            SortItem("Customer, A to Z", "customerName", Order.Asc),
            SortItem("Most products first", "total", Order.Desc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
    )

    sealed class Event : UiEvent {
        data object OnNavBack : Event()
        /**
         * The pallet is nullable, so this event can carry no pallet as well as a chosen one; the
         * same holds for OnSelectForDelete.
         */
        data class OnSelectPallet(val pallet: PalletManifest?) : Event()
        data class OnSelectForDelete(val pallet: PalletManifest?) : Event()
        /**
         * Unlike the selection events, deletion needs a non-null pallet.
         */
        data class OnDeletePallet(val pallet: PalletManifest) : Event()
        data class OnChangeBarcode(val barcode: TextFieldValue) : Event()
        /**
         * OnScan carries nothing, and the only barcode in this contract is State.barcode, which
         * OnChangeBarcode sets.
         */
        data object OnScan : Event()
        data object ClearError : Event()
        data object HideToast : Event()
        data class OnSearch(val keyword: String) : Event()
        data class OnShowSortList(val show: Boolean) : Event()
        data class OnSortItemChange(val sort: SortItem) : Event()
    }

    /**
     * There is one Effect, NavBack, which is answered by the OnNavBack event.
     */
    sealed class Effect {
        data object NavBack : Effect()
    }
}
