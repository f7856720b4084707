/*
 * Holds the whole shipping screen in one immutable State, with its Events and two Effects. The
 * State's fields come in groups: the paged, sortable shipping list; confirm, invoice and rollback
 * dialogs, each keyed by a nullable ShippingRow with its own busy flag; an RS interface dialog; an
 * add-shipping sheet with driver, customer and pallet barcode inputs; a shipping's pallet
 * quantities; and a pallet's products. Every change is a copy of State, so groups a copy does not
 * touch keep their values.
 */
package com.example.jaywarehouse.presentation.shipping.contracts

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.checking.models.PalletStatusRow
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductRow
import com.example.jaywarehouse.data.shipping.models.CustomerRow
import com.example.jaywarehouse.data.shipping.models.DriverModel
import com.example.jaywarehouse.data.shipping.models.PalletInShippingRow
import com.example.jaywarehouse.data.shipping.models.PalletTypeRow
import com.example.jaywarehouse.data.shipping.models.ShippingModel
import com.example.jaywarehouse.data.shipping.models.ShippingPalletManifestRow
import com.example.jaywarehouse.data.shipping.models.ShippingRow
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.common.utils.UiEvent

/** The shippings: creating one, its pallet quantities, and confirming, invoicing or rolling one back. */
class ShippingContract {
    /**
     * sort defaults to sortList's first entry, newest first by shippingID, and "Status" sorts
     * shippingStatus ascending. Loading has three separate fields, all NONE at start. The messages
     * are several independent strings that all start empty, so clearing one leaves the rest.
     * Pickers are held in threes (text, list and chosen row), as in palletTypeText,
     * palletTypesList and selectedPalletTypeRow, so a copy that changes the text leaves the chosen
     * row as it is. customerID is a String apart from selectedCustomer. shippingForConfirm,
     * shippingForInvoice and selectedRollbackShipping are separate fields, so more than one can be
     * non-null at once.
     */
    data class State(
        val sortList: List<SortItem> = listOf(
            SortItem("Newest first", "shippingID", Order.Desc),
            SortItem("Oldest first", "shippingID", Order.Asc),
            SortItem("Customer, A to Z", "customerName", Order.Asc),
            SortItem("Status", "shippingStatus", Order.Asc),
        ),
        val sort: SortItem = sortList.first(),
        val showSortList: Boolean = false,
        val keyword: String = "",
        val page: Int = 1,
        val shippingList: List<ShippingRow> = emptyList(),
        val shippingModel: ShippingModel? = null,
        val customerID: String = "",
        val loadingDialog: Loading = Loading.NONE,
        val loadingState: Loading = Loading.NONE,
        val loading: Loading = Loading.NONE,
        val lockKeyboard: Boolean = false,
        // messages: the server's refusals and failures, and what went well
        val errorMessage: String = "",
        val error: String = "",
        val message: String = "",
        val mainError: String = "",
        val successMessage: String = "",
        val updateMessage: String = "",
        val actionType: Int = 0,
        val actionStatus: Loading = Loading.NONE,
        val actionMessage: String = "",
        val actionPackets: List<Any> = emptyList(),
        // confirm, invoice, rollback
        val shippingForConfirm: ShippingRow? = null,
        val isConfirming: Boolean = false,
        val shippingForInvoice: ShippingRow? = null,
        val isCreatingInvoice: Boolean = false,
        val selectedRollbackShipping: ShippingRow? = null,
        val isRollbackLoading: Boolean = false,
        // a shipping's RS interface: its dialog's values, filled from the shipping where it holds them
        val shippingForRsInterface: ShippingRow? = null,
        val showRsInterface: Boolean = false,
        val shippingNumber: TextFieldValue = TextFieldValue(),
        val shippingDate: TextFieldValue = TextFieldValue(),
        val plateNumber: TextFieldValue = TextFieldValue(),
        val invoiceNumber: TextFieldValue = TextFieldValue(),
        val manifestShown: Boolean = false,
        // the add-shipping sheet
        val showAddDialog: Boolean = false,
        val driverTin: TextFieldValue = TextFieldValue(),
        val fullName: TextFieldValue = TextFieldValue(),
        val carNumber: TextFieldValue = TextFieldValue(),
        val trailerNumber: TextFieldValue = TextFieldValue(),
        val selectedDriver: DriverModel? = null,
        val isDriverIdScanning: Boolean = false,
        val isLoading: Boolean = false,
        val barcode: TextFieldValue = TextFieldValue(),
        val createPallets: List<ShippingPalletManifestRow> = emptyList(),
        val addManualPalletBarcodeSucceed: Boolean = false,
        val palletManifestList: List<ShippingPalletManifestRow> = emptyList(),
        val showPallets: Boolean = false,
        val customers: List<CustomerRow> = emptyList(),
        val customerName: TextFieldValue = TextFieldValue(),
        val selectedCustomer: CustomerRow? = null,
        val isCreatingShipping: Boolean = false,
        // a shipping's pallet quantities
        val shippingForPallet: ShippingRow? = null,
        val quantityPallets: List<PalletInShippingRow> = emptyList(),
        val isCreatingPallet: Boolean = false,
        val showAddPallet: Boolean = false,
        val addPalletSucceed: Boolean = false,
        val isDeletingPallet: Boolean = false,
        val selectedShippingPallet: PalletInShippingRow? = null,
        val palletIdToUpdate: PalletInShippingRow? = null,
        val isUpdatingPallet: Boolean = false,
        val palletQuantity: TextFieldValue = TextFieldValue(),
        val palletDescription: TextFieldValue = TextFieldValue(),
        val palletCustomer: TextFieldValue = TextFieldValue(),
        val palletCustomerRow: CustomerRow? = null,
        val palletTypeText: TextFieldValue = TextFieldValue(),
        val palletTypesList: List<PalletTypeRow> = emptyList(),
        val selectedPalletTypeRow: PalletTypeRow? = null,
        val palletStatusText: TextFieldValue = TextFieldValue(),
        val palletStatusesList: List<PalletStatusRow> = emptyList(),
        val selectedPalletStatusRow: PalletStatusRow? = null,
        // a pallet's products
        val palletProductsShown: ShippingPalletManifestRow? = null,
        val palletProducts: List<PalletManifestProductRow> = emptyList(),
        val isProductLoading: Boolean = false,
    )

    /**
     * OnSearch takes a plain String, while every event ending in Change carries a whole
     * TextFieldValue, so cursor and selection survive each update.
     */
    sealed class Event : UiEvent {
        data class OnSearch(val keyword: String) : Event()
        data class OnShowFilterList(val show: Boolean) : Event()
        data class OnChangeSort(val sort: SortItem) : Event()
        data class OnShowAddDialog(val show: Boolean) : Event()
        data object OnReachEnd : Event()
        data object OnRefresh : Event()
        data object OnNavBack : Event()
        data object ClearError : Event()
        data object HideToast : Event()
        // OnSelectShipping takes a non-null ShippingRow, the same type NavToShippingDetail
        // carries.
        data class OnSelectShipping(val row: ShippingRow) : Event()
        // confirm, invoice, rollback: a row's action opens its dialog, the dialog's save runs it
        data class OnShowConfirm(val row: ShippingRow?) : Event()
        data class OnShowInvoice(val row: ShippingRow?) : Event()
        data class OnShowRollbackConfirm(val row: ShippingRow?) : Event()
        // These run events require a non-null ShippingRow, whereas the show events above them
        // accept null.
        data class ConfirmShipping(val row: ShippingRow) : Event()
        data class CreateInvoice(val row: ShippingRow) : Event()
        data class RollbackShipping(val row: ShippingRow) : Event()
        // the RS interface: a row's action opens its dialog, the dialog's send runs it
        data class OnShowRsInterface(val row: ShippingRow?) : Event()
        data class OnShippingNumberChange(val value: TextFieldValue) : Event()
        data class OnShippingDateChange(val value: TextFieldValue) : Event()
        data class OnPlateNumberChange(val value: TextFieldValue) : Event()
        data class OnInvoiceNumberChange(val value: TextFieldValue) : Event()
        // OnShowManifest takes a Boolean, the type of manifestShown, rather than naming a row.
        // CreateRSInterface names its row, though OnShowRsInterface may pass null.
        data class OnShowManifest(val show: Boolean) : Event()
        data class CreateRSInterface(val row: ShippingRow) : Event()
        // the add-shipping sheet
        data class OnDriverTinChange(val value: TextFieldValue) : Event()
        // OnScanDriverTin and OnScanPalletBarcode carry no payload, unlike the text change events
        // beside them.
        data object OnScanDriverTin : Event()
        data class OnDriverNameChange(val value: TextFieldValue) : Event()
        data class OnCarNumberChange(val value: TextFieldValue) : Event()
        data class OnTrailerNumberChange(val value: TextFieldValue) : Event()
        data class OnPalletBarcodeChange(val value: TextFieldValue) : Event()
        data object OnScanPalletBarcode : Event()
        // OnRemoveCreatePallet names a ShippingPalletManifestRow, the element type of
        // createPallets. OnShowPalletProducts takes the same type or null, like
        // palletProductsShown.
        data class OnRemoveCreatePallet(val row: ShippingPalletManifestRow) : Event()
        data class OnShowPalletProducts(val row: ShippingPalletManifestRow?) : Event()
        data class OnCustomerNameChange(val value: TextFieldValue) : Event()
        // OnCustomerSelected passes a full CustomerRow, the type of selectedCustomer, which is
        // held apart from the typed customerName.
        data class OnCustomerSelected(val customer: CustomerRow) : Event()
        // OnCreateShipping, OnShowCustomers and OnShowPallets carry nothing, so any inputs they
        // use are not in the event itself.
        data object OnCreateShipping : Event()
        data object OnShowCustomers : Event()
        data object OnShowPallets : Event()
        // a shipping's pallet quantities
        data class OnShowPalletQuantitySheet(val row: ShippingRow?) : Event()
        data class OnShowAddPallet(val show: Boolean) : Event()
        data class OnShowConfirmDeletePallet(val pallet: PalletInShippingRow?) : Event()
        data class OnShowUpdatePallet(val pallet: PalletInShippingRow?) : Event()
        // OnRemovePallet, OnEditPallet and DeletePallet all take a non-null PalletInShippingRow,
        // while the delete and update show events above accept null.
        data class OnRemovePallet(val pallet: PalletInShippingRow) : Event()
        data class OnEditPallet(val pallet: PalletInShippingRow) : Event()
        data class OnPalletCustomerChange(val value: TextFieldValue) : Event()
        // Each pallet picker (customer, type and status) has a text change event and a selected
        // event carrying the chosen row.
        data class OnPalletCustomerSelected(val customer: CustomerRow) : Event()
        data class OnPalletTypeChange(val value: TextFieldValue) : Event()
        data class OnPalletTypeSelected(val type: PalletTypeRow) : Event()
        data class OnPalletStatusChange(val value: TextFieldValue) : Event()
        data class OnPalletStatusSelected(val status: PalletStatusRow) : Event()
        data class OnPalletQuantityChange(val value: TextFieldValue) : Event()
        data class OnPalletDescriptionChange(val value: TextFieldValue) : Event()
        // OnAddPallet and OnUpdatePallet carry no payload, unlike OnEditPallet.
        data object OnAddPallet : Event()
        data object OnUpdatePallet : Event()
        data class DeletePallet(val pallet: PalletInShippingRow) : Event()
        // OnConfirmPallet's shipping is nullable, unlike the run events for confirm, invoice and
        // rollback.
        data class OnConfirmPallet(val shipping: ShippingRow?) : Event()
    }

    /**
     * Effect does not implement UiEvent. NavToShippingDetail carries one ShippingRow, and NavBack
     * carries nothing.
     */
    sealed class Effect {
        data object NavBack : Effect()
        data class NavToShippingDetail(val shipping: ShippingRow) : Effect()
    }
}
