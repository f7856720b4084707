/*
 * Drives the shipping detail screen by turning user events into state changes and repository calls
 * for one shipping. Each request is launched in viewModelScope, passed with catch to one of the
 * ErrorHandler classes and collected by the matching ResultCollector, and both write back through
 * setSuspendedState. Loading, scanning and product-loading flags are raised here before a request
 * and cleared by those handlers. A successful add or removal of a pallet ends with another
 * getPallets call, so the list is read again with the current keyword and sort.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.picking.models.PalletManifest
import com.example.jaywarehouse.data.shipping.ShippingRepository
import com.example.jaywarehouse.data.shipping.models.ShippingRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * shipping is the row the screen was opened with. Its shippingID keys the shipping requests, and
 * it is the base of the header rebuilt after each pallets load.
 */
class ShippingDetailViewModel(
    private val repository: ShippingRepository,
    val shipping: ShippingRow,
    private val prefs: Prefs,
) : BaseViewModel<ShippingDetailContract.Event, ShippingDetailContract.State, ShippingDetailContract.Effect>() {

    /**
     * Order matters here: the shipping is put into state before getPallets runs, and getPallets
     * then reads keyword and sort from the initial state.
     */
    init {
        setState { withViewModelDefaults(this@ShippingDetailViewModel, this) }
        // The preferences flow is collected for as long as viewModelScope lives, and each value
        // updates lockKeyboard.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect(ShippingDetailLockKeyboardCollector(this@ShippingDetailViewModel))
        }
        getPallets()
    }

    override fun setInitState() = ShippingDetailContract.State()

    override fun onEvent(event: ShippingDetailContract.Event) {
        when (event) {
            ShippingDetailContract.Event.OnNavBack -> setEffect { navBackEffect() }
            is ShippingDetailContract.Event.OnChangeBarcode -> setState { withPalletBarcode(event, this) }
            // A blank barcode is ignored. Otherwise surrounding whitespace is trimmed before
            // sending, so " P01 " is sent as "P01".
            ShippingDetailContract.Event.OnScan -> if (state.barcode.text.isNotBlank()) addPalletToShipping(state.barcode.text.trim())
            is ShippingDetailContract.Event.OnSelectPallet -> {
                // Selecting null clears selectedPallet without a request, while a real pallet also
                // loads its products.
                setState { withSelectedPallet(event, this) }
                event.pallet?.let { getPalletProducts(it) }
            }
            is ShippingDetailContract.Event.OnSelectForDelete -> setState { withPalletToDelete(event, this) }
            is ShippingDetailContract.Event.OnDeletePallet -> deletePallet(event.pallet)
            // This clears both error fields, whichever flow set them.
            ShippingDetailContract.Event.ClearError -> setState { clearError(this) }
            ShippingDetailContract.Event.HideToast -> setState { clearToast(this) }
            is ShippingDetailContract.Event.OnSearch -> {
                // The new keyword is stored first so that getPallets, which reads state, searches
                // with it.
                setState { withKeyword(event, this) }
                getPallets()
            }
            is ShippingDetailContract.Event.OnShowSortList -> setState { if (event.show) showSortList(this) else hideSortList(this) }
            is ShippingDetailContract.Event.OnSortItemChange -> {
                // withSortItem also hides the sort list. getPallets then sorts by the new item.
                setState { withSortItem(event.sort, this) }
                getPallets()
            }
        }
    }

    /** The shipping again, with its pallet manifests that hold the keyword, in the order chosen. */
    fun getPallets() {
        // Loading is raised before the request, and the pallets handlers set it back to NONE on
        // every path.
        setState { withLoading(Loading.LOADING, this) }
        // State is read once, before launching, so the request uses the keyword and sort as they
        // were when getPallets was called.
        val s = state
        viewModelScope.launch {
            // The keyword, sort.sort and sort.order.value are passed to the repository as they
            // are.
            repository.getShipping(shipping.shippingID, s.keyword, s.sort.sort, s.sort.order.value)
                .catch(ShippingDetailPalletsErrorHandler(this@ShippingDetailViewModel))
                .collect(ShippingDetailPalletsResultCollector(this@ShippingDetailViewModel))
        }
    }

    /**
     * isScanning is set here and cleared by the add handlers on every path, whether a result
     * arrives or the flow throws.
     */
    private fun addPalletToShipping(barcode: String) {
        setState { copy(isScanning = true) }
        viewModelScope.launch {
            repository.addPalletManifestToShipping(shipping.shippingID, barcode)
                .catch(ShippingDetailAddPalletErrorHandler(this@ShippingDetailViewModel))
                .collect(ShippingDetailAddPalletResultCollector(this@ShippingDetailViewModel))
        }
    }

    /**
     * No flag is raised before deleting. The confirmation is closed by the result collector or the
     * error handler. A pallet with a null palletBarcode is sent as an empty string.
     */
    private fun deletePallet(pallet: PalletManifest) {
        viewModelScope.launch {
            repository.removePalletManifestFromShipping(shipping.shippingID, pallet.palletBarcode.orEmpty())
                .catch(ShippingDetailDeletePalletErrorHandler(this@ShippingDetailViewModel))
                .collect(ShippingDetailDeletePalletResultCollector(this@ShippingDetailViewModel))
        }
    }

    /**
     * The old product list is emptied before the request so that products of a previously selected
     * pallet never show while loading. The manifest id is sent as text.
     */
    private fun getPalletProducts(pallet: PalletManifest) {
        setState { copy(isProductLoading = true, productList = emptyList()) }
        viewModelScope.launch {
            repository.getPalletProductList(pallet.palletManifestID.toString())
                .catch(ShippingDetailPalletProductsErrorHandler(this@ShippingDetailViewModel))
                .collect(ShippingDetailPalletProductsResultCollector(this@ShippingDetailViewModel))
        }
    }

    /**
     * Each helper takes a state and returns a changed copy, so setState and setSuspendedState can
     * apply them as plain transformations.
     */
    companion object {
        @JvmStatic
        fun withViewModelDefaults(viewModel: ShippingDetailViewModel, state: ShippingDetailContract.State) =
            state.copy(shipping = viewModel.shipping)

        @JvmStatic
        fun withLoading(loading: Loading, state: ShippingDetailContract.State) = state.copy(isLoading = loading)

        /**
         * Each event cast below holds only for the event type that onEvent matched before calling.
         */
        @JvmStatic
        fun withPalletBarcode(event: ShippingDetailContract.Event, state: ShippingDetailContract.State) =
            state.copy(barcode = (event as ShippingDetailContract.Event.OnChangeBarcode).barcode)

        @JvmStatic
        fun withSelectedPallet(event: ShippingDetailContract.Event, state: ShippingDetailContract.State) =
            state.copy(selectedPallet = (event as ShippingDetailContract.Event.OnSelectPallet).pallet)

        @JvmStatic
        fun withPalletToDelete(event: ShippingDetailContract.Event, state: ShippingDetailContract.State): ShippingDetailContract.State {
            val pallet = (event as ShippingDetailContract.Event.OnSelectForDelete).pallet
            // The confirmation shows only for a non-null pallet, so sending null closes it.
            return state.copy(selectedForDelete = pallet, showDeleteConfirm = pallet != null)
        }

        @JvmStatic
        fun navBackEffect(): ShippingDetailContract.Effect = ShippingDetailContract.Effect.NavBack

        @JvmStatic
        fun clearToast(state: ShippingDetailContract.State) = state.copy(toast = "")

        /**
         * error holds load failures and isError holds add and delete failures, and both are
         * emptied together.
         */
        @JvmStatic
        fun clearError(state: ShippingDetailContract.State) = state.copy(error = "", isError = "")

        /**
         * This has the same effect as the delete collector's clearState.
         */
        @JvmStatic
        fun hideDeleteDialog(state: ShippingDetailContract.State) = state.copy(selectedForDelete = null, showDeleteConfirm = false)

        /**
         * Dropping the selection also empties the products shown for it.
         */
        @JvmStatic
        fun hidePalletProducts(state: ShippingDetailContract.State) = state.copy(selectedPallet = null, productList = emptyList())

        /**
         * The barcode field is reset to an empty TextFieldValue.
         */
        @JvmStatic
        fun hideAddPalletSheet(state: ShippingDetailContract.State) = state.copy(barcode = TextFieldValue())

        @JvmStatic
        fun showSortList(state: ShippingDetailContract.State) = state.copy(showSortList = true)

        @JvmStatic
        fun hideSortList(state: ShippingDetailContract.State) = state.copy(showSortList = false)

        @JvmStatic
        fun withKeyword(event: ShippingDetailContract.Event, state: ShippingDetailContract.State) =
            state.copy(keyword = (event as ShippingDetailContract.Event.OnSearch).keyword)

        /**
         * Choosing an item also closes the sort list.
         */
        @JvmStatic
        fun withSortItem(sortItem: com.example.jaywarehouse.presentation.common.utils.SortItem, state: ShippingDetailContract.State) =
            state.copy(sort = sortItem, showSortList = false)
    }
}
