/*
 * Drives the shipping screen. It owns one State, changes it only through pure companion reducers
 * passed to setState, and sends one-off navigation through setEffect. onEvent routes each UI event
 * to a reducer, a repository request, or both; when both, the reducer runs first so the request
 * reads the updated state. Each request is a flow collected in viewModelScope, piped through a
 * catch handler and a result collector for that operation, which write back with
 * setSuspendedState. On creation it subscribes to the keyboard-lock preference and loads the first
 * shipping page.
 */
package com.example.jaywarehouse.presentation.shipping.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.shipping.ShippingRepository
import com.example.jaywarehouse.data.shipping.models.ShippingRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract.Event
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * prefs is used only for the lock-keyboard flow; every other read and write goes through
 * repository.
 */
class ShippingViewModel(
    private val repository: ShippingRepository,
    private val prefs: Prefs,
) : BaseViewModel<Event, State, ShippingContract.Effect>() {

    init {
        // The preference is collected on Dispatchers.IO for as long as viewModelScope lives, and
        // each value reaches the state through ShippingLockKeyboardCollector.
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect(ShippingLockKeyboardCollector(this@ShippingViewModel))
        }
        // Loading is marked before the first fetch, which uses the keyword, page and sort of the
        // initial State.
        setState { withLoadingStarted(this) }
        getShipping(state.keyword, state.page, state.sort)
    }

    /**
     * The default State() supplies the starting keyword, page, sort and every flag.
     */
    override fun setInitState() = State()

    /**
     * Each branch is a reducer, an effect, a request, or a reducer followed by a request. In the
     * combined branches the reducer must come first, because the request reads keyword, page, sort
     * or the current selection from state.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnSearch -> {
                // withKeyword resets page to 1 and empties shippingList, so a new search starts at
                // the first page rather than continuing the previous search's paging.
                setState { withKeyword(event, this) }
                getShipping(state.keyword, state.page, state.sort)
            }
            is Event.OnShowFilterList -> setState { if (event.show) showSortList(this) else hideSortList(this) }
            is Event.OnChangeSort -> {
                setState { withSortItem(event.sort, this) }
                getShipping(state.keyword, state.page, state.sort)
            }
            // The next page is requested only while the list holds at least page * 10 rows. On
            // page 2 with 20 rows, 20 <= 20, so page 3 is loaded. With 15 rows the last page came
            // back short, and nothing is fetched.
            Event.OnReachEnd -> if (state.page * 10 <= state.shippingList.size) {
                setState { loadNextPage(this) }
                getShipping(state.keyword, state.page, state.sort)
            }
            Event.OnRefresh -> {
                // Refresh goes back to page 1 with an empty list and the REFRESHING loading state
                // before reloading.
                setState { withRefreshing(this) }
                getShipping(state.keyword, state.page, state.sort)
            }
            Event.OnNavBack -> setEffect { navBackEffect() }
            // Empties errorMessage, error, message and mainError together, since different
            // handlers write different ones of these fields.
            Event.ClearError -> setState { clearError(this) }
            // clearToast empties successMessage, updateMessage and actionMessage. The confirm,
            // invoice, rollback and RS interface events call it first, so a leftover message is
            // gone when their dialog target is set.
            Event.HideToast -> setState { clearToast(this) }
            is Event.OnSelectShipping -> setEffect { ShippingContract.Effect.NavToShippingDetail(event.row) }
            // confirm, invoice, rollback
            is Event.OnShowConfirm -> setState { withShippingToConfirm(event, clearToast(this)) }
            is Event.OnShowInvoice -> setState { withShippingToInvoice(event, clearToast(this)) }
            is Event.OnShowRollbackConfirm -> setState { withShippingToRollback(event, clearToast(this)) }
            is Event.ConfirmShipping -> confirmShipping(event.row)
            is Event.CreateInvoice -> createInvoice(event.row)
            is Event.RollbackShipping -> rollbackShipping(event.row)
            // the RS interface
            is Event.OnShowRsInterface -> setState {
                // The row's values are copied into the form first. The dialog flag is then set for
                // a non-null row and cleared for null; the null case also clears
                // shippingForRsInterface.
                withShippingForRsInterface(event, clearToast(this)).let { if (event.row != null) showRsInterfaceDialog(it) else hideRsInterfaceDialog(it) }
            }
            is Event.OnShippingNumberChange -> setState { withShippingNumber(event, this) }
            is Event.OnShippingDateChange -> setState { withShippingDate(event, this) }
            is Event.OnPlateNumberChange -> setState { withPlateNumber(event, this) }
            is Event.OnInvoiceNumberChange -> setState { withInvoiceNumber(event, this) }
            is Event.OnShowManifest -> setState { withManifestShown(event, this) }
            is Event.CreateRSInterface -> createRSInterface(event.row)
            // the add-shipping sheet
            is Event.OnShowAddDialog -> {
                // Opening resets every add-sheet field; closing only hides the sheet and keeps the
                // entered values.
                setState { if (event.show) showAddShippingSheet(this) else hideAddShippingSheet(this) }
                // Customers and the pallet manifest list are fetched each time the sheet opens, in
                // two independent coroutines.
                if (event.show) {
                    getCustomers()
                    getShippingPalletManifestList()
                }
            }
            is Event.OnDriverTinChange -> setState { withDriverId(event, this) }
            // Sends the TIN with surrounding whitespace removed; the result fills the driver
            // fields through ShippingScanDriverIdResultCollector.
            Event.OnScanDriverTin -> scanDriverId(state.driverTin.text.trim())
            is Event.OnDriverNameChange -> setState { withDriverName(event, this) }
            is Event.OnCarNumberChange -> setState { withCarNumber(event, this) }
            is Event.OnTrailerNumberChange -> setState { copy(trailerNumber = event.value) }
            is Event.OnPalletBarcodeChange -> setState { withPalletBarcode(event, this) }
            // Blank input is ignored; otherwise addPalletBarcode checks the trimmed barcode.
            Event.OnScanPalletBarcode -> if (state.barcode.text.isNotBlank()) addPalletBarcode(state.barcode.text.trim())
            is Event.OnRemoveCreatePallet -> setState { copy(createPallets = createPallets - event.row) }
            is Event.OnShowPalletProducts -> {
                setState { withPalletProductsShown(event, this) }
                // A null row only stores null in palletProductsShown and loads nothing. Otherwise
                // the manifest ID is converted to a string for the request.
                event.row?.let { getPalletProducts(it.palletManifestID.toString()) }
            }
            is Event.OnCustomerNameChange -> setState { withCustomersKeyword(event, this) }
            is Event.OnCustomerSelected -> setState { withCustomer(event, this) }
            Event.OnCreateShipping -> createShipping()
            Event.OnShowCustomers -> getCustomers()
            Event.OnShowPallets -> {
                // The check below reads the toggled value, so the manifest list is fetched only
                // when showPallets has just become true.
                setState { copy(showPallets = !showPallets) }
                if (state.showPallets) getShippingPalletManifestList()
            }
            // a shipping's pallet quantities
            is Event.OnShowPalletQuantitySheet -> {
                // withPalletListShown stores the row and empties quantityPallets, so pallets of a
                // previously opened shipping do not stay in state while the new ones load.
                setState { withPalletListShown(event, this) }
                // For a non-null row, four requests start in separate coroutines with no order
                // among them, and each writes its own part of the state when it finishes. A null
                // row loads nothing.
                event.row?.let {
                    getPalletList(it.shippingID)
                    getCustomers()
                    getPalletTypes()
                    getPalletStatuses()
                }
            }
            is Event.OnShowAddPallet -> setState { if (event.show) showCreatePalletSheet(this) else hideCreatePalletSheet(this) }
            is Event.OnShowConfirmDeletePallet -> setState { withPalletToDelete(event.pallet, this) }
            is Event.OnRemovePallet -> setState { withPalletToDelete(event.pallet, this) }
            is Event.OnShowUpdatePallet -> setState { withPalletToUpdate(event.pallet, this) }
            is Event.OnEditPallet -> setState { withPalletToUpdate(event.pallet, this) }
            is Event.OnPalletCustomerChange -> setState { copy(palletCustomer = event.value) }
            is Event.OnPalletCustomerSelected -> setState { withEventValue(event, event.customer.string(), this) }
            is Event.OnPalletTypeChange -> setState { copy(palletTypeText = event.value) }
            is Event.OnPalletTypeSelected -> setState { withPalletType(event, this) }
            is Event.OnPalletStatusChange -> setState { copy(palletStatusText = event.value) }
            is Event.OnPalletStatusSelected -> setState { withPalletStatus(event, this) }
            is Event.OnPalletQuantityChange -> setState { withPalletQuantity(event, this) }
            is Event.OnPalletDescriptionChange -> setState { copy(palletDescription = event.value) }
            // Adding and updating both need shippingForPallet; while it is null these events do
            // nothing.
            Event.OnAddPallet -> state.shippingForPallet?.let { addShippingPallet(it.shippingID) }
            Event.OnUpdatePallet -> state.shippingForPallet?.let { updateShippingPallet(it.shippingID) }
            is Event.DeletePallet -> state.shippingForPallet?.let { deleteShippingPallet(it.shippingID, event.pallet.shippingPalletID) }
            is Event.OnConfirmPallet -> event.shipping?.let { createPallet(it) }
        }
    }

    /**
     * Public because ShippingRollbackShippingResultCollector also reloads through it. The sort
     * item is split into its sort key and order value for the repository. Errors go to
     * ShippingListErrorHandler and results to ShippingListResultCollector.
     */
    fun getShipping(keyword: String, page: Int, sort: SortItem) {
        viewModelScope.launch {
            repository.getShippingList(keyword, page, sort.sort, sort.order.value)
                .catch(ShippingListErrorHandler(this@ShippingViewModel))
                .collect(ShippingListResultCollector(this@ShippingViewModel))
        }
    }

    /**
     * Public so ShippingUpdateShippingPalletResultCollector can reload a shipping's pallets after
     * a successful update; results replace quantityPallets.
     */
    fun getPalletList(shippingId: Int) {
        viewModelScope.launch {
            repository.getShippingPallets(shippingId)
                .catch(ShippingPalletListErrorHandler(this@ShippingViewModel))
                .collect(ShippingPalletListResultCollector(this@ShippingViewModel))
        }
    }

    /**
     * Called from three places: opening the add-shipping sheet, OnShowCustomers, and opening the
     * pallet quantity sheet.
     */
    private fun getCustomers() = viewModelScope.launch {
        repository.getCustomers()
            .catch(ShippingCustomersErrorHandler(this@ShippingViewModel))
            .collect(ShippingCustomersResultCollector(this@ShippingViewModel))
    }

    /**
     * Results fill palletTypesList and preselect the type with ID 1 through
     * ShippingPalletTypesResultCollector.
     */
    private fun getPalletTypes() = viewModelScope.launch {
        repository.getPalletTypes()
            .catch(ShippingPalletTypesErrorHandler(this@ShippingViewModel))
            .collect(ShippingPalletTypesResultCollector(this@ShippingViewModel))
    }

    /**
     * Results fill palletStatusesList and preselect the status with ID 1 through
     * ShippingPalletStatusesResultCollector.
     */
    private fun getPalletStatuses() = viewModelScope.launch {
        repository.getPalletStatuses()
            .catch(ShippingPalletStatusesErrorHandler(this@ShippingViewModel))
            .collect(ShippingPalletStatusesResultCollector(this@ShippingViewModel))
    }

    /**
     * Results replace palletManifestList; a thrown failure is written to the error field.
     */
    private fun getShippingPalletManifestList() = viewModelScope.launch {
        repository.getShippingPalletManifestList()
            .catch(ShippingPalletManifestListErrorHandler(this@ShippingViewModel))
            .collect(ShippingPalletManifestListResultCollector(this@ShippingViewModel))
    }

    private fun getPalletProducts(palletManifestId: String) {
        // The flag is raised and old products are dropped before launching, so rows of another
        // manifest never remain. Either the result collector or the catch handler lowers the flag
        // again.
        setState { copy(isProductLoading = true, palletProducts = emptyList()) }
        viewModelScope.launch {
            repository.getPalletProductList(palletManifestId)
                .catch(ShippingPalletProductsErrorHandler(this@ShippingViewModel))
                .collect(ShippingPalletProductsResultCollector(this@ShippingViewModel))
        }
    }

    private fun scanDriverId(tin: String) = viewModelScope.launch {
        repository.getDriver(tin)
            .catch(ShippingScanDriverIdErrorHandler(this@ShippingViewModel))
            .collect(ShippingScanDriverIdResultCollector(this@ShippingViewModel))
    }

    private fun addPalletBarcode(barcode: String) = viewModelScope.launch {
        repository.checkPalletBarcode(barcode)
            .catch(ShippingAddPalletBarcodeErrorHandler(this@ShippingViewModel))
            .collect(ShippingAddPalletBarcodeResultCollector(this@ShippingViewModel))
    }

    private fun createShipping() {
        setState { copy(isCreatingShipping = true) }
        // The state is read once into s, so every request argument comes from the same moment even
        // if the user keeps typing while the coroutine starts. The flag set just above is already
        // part of s.
        val s = state
        viewModelScope.launch {
            // With no customer selected, a null customer ID is sent; pallets whose barcode is null
            // are left out by mapNotNull.
            repository.createShipping(
                s.selectedCustomer?.customerID, s.driverTin.text.trim(), s.fullName.text, s.carNumber.text, s.trailerNumber.text,
                s.createPallets.mapNotNull { it.palletBarcode },
            ).catch(ShippingCreateShippingErrorHandler(this@ShippingViewModel))
                .collect(ShippingCreateShippingResultCollector(this@ShippingViewModel))
        }
    }

    private fun addShippingPallet(shippingId: Int) {
        // No progress flag is set here. Customer, type and status IDs are null when nothing is
        // selected, and quantity and description are sent as trimmed text without parsing.
        val s = state
        viewModelScope.launch {
            repository.addShippingPallet(
                shippingId, s.palletCustomerRow?.customerID, s.selectedPalletTypeRow?.palletTypeID,
                s.selectedPalletStatusRow?.palletStatusID, s.palletQuantity.text.trim(), s.palletDescription.text.trim(),
            ).catch(ShippingAddShippingPalletErrorHandler(this@ShippingViewModel))
                .collect(ShippingAddShippingPalletResultCollector(this@ShippingViewModel, shippingId))
        }
    }

    private fun updateShippingPallet(shippingId: Int) {
        val s = state
        // With no pallet chosen for update, the function returns before raising isUpdatingPallet,
        // so neither a request nor a flag change happens.
        val pallet = s.palletIdToUpdate ?: return
        // s was read before this setState, but the request uses only form fields and the chosen
        // pallet, which this copy does not change.
        setState { copy(isUpdatingPallet = true) }
        viewModelScope.launch {
            // The pallet's own shippingPalletID identifies the record; shippingId goes only to the
            // collector, which uses it to reload the pallet list.
            repository.updateShippingPallet(
                pallet.shippingPalletID, s.palletCustomerRow?.customerID, s.selectedPalletTypeRow?.palletTypeID,
                s.selectedPalletStatusRow?.palletStatusID, s.palletQuantity.text.trim(), s.palletDescription.text.trim(),
            ).catch(ShippingUpdateShippingPalletErrorHandler(this@ShippingViewModel))
                .collect(ShippingUpdateShippingPalletResultCollector(this@ShippingViewModel, shippingId))
        }
    }

    private fun deleteShippingPallet(shippingId: Int, shippingPalletId: Int) {
        // isDeletingPallet is raised here; the delete error handler and result collector are what
        // can lower it.
        setState { copy(isDeletingPallet = true) }
        viewModelScope.launch {
            // Deletion needs only the pallet's ID; shippingId is passed to the result collector.
            repository.deleteShippingPallet(shippingPalletId)
                .catch(ShippingDeleteShippingPalletErrorHandler(this@ShippingViewModel))
                .collect(ShippingDeleteShippingPalletResultCollector(this@ShippingViewModel, shippingId))
        }
    }

    private fun createPallet(shipping: ShippingRow) {
        // Only the shipping's ID is sent to shippingPalletConfirm, with its own progress flag
        // raised first.
        setState { copy(isCreatingPallet = true) }
        viewModelScope.launch {
            repository.shippingPalletConfirm(shipping.shippingID)
                .catch(ShippingCreatePalletErrorHandler(this@ShippingViewModel))
                .collect(ShippingCreatePalletResultCollector(this@ShippingViewModel))
        }
    }

    /**
     * Confirm, invoice and rollback follow the same pattern: raise the operation's own flag, then
     * send only the row's shipping ID.
     */
    private fun confirmShipping(row: ShippingRow) {
        setState { copy(isConfirming = true) }
        viewModelScope.launch {
            repository.confirmShipping(row.shippingID)
                .catch(ShippingConfirmShippingErrorHandler(this@ShippingViewModel))
                .collect(ShippingConfirmShippingResultCollector(this@ShippingViewModel))
        }
    }

    private fun createInvoice(row: ShippingRow) {
        setState { copy(isCreatingInvoice = true) }
        viewModelScope.launch {
            repository.createInvoice(row.shippingID)
                .catch(ShippingCreateInvoiceErrorHandler(this@ShippingViewModel))
                .collect(ShippingCreateInvoiceResultCollector(this@ShippingViewModel))
        }
    }

    private fun rollbackShipping(row: ShippingRow) {
        // isRollbackLoading stays true until ShippingRollbackShippingResultCollector or its error
        // handler resets it together with selectedRollbackShipping.
        setState { copy(isRollbackLoading = true) }
        viewModelScope.launch {
            repository.rollbackShipping(row.shippingID)
                .catch(ShippingRollbackShippingErrorHandler(this@ShippingViewModel))
                .collect(ShippingRollbackShippingResultCollector(this@ShippingViewModel))
        }
    }

    private fun createRSInterface(row: ShippingRow) {
        // The state is read once, as in createShipping. The form values were prefilled from the
        // row by withShippingForRsInterface and may have been edited since; manifestShown is sent
        // as a plain flag.
        val s = state
        viewModelScope.launch {
            repository.createRSInterface(
                row.shippingID, s.shippingNumber.text.trim(), s.shippingDate.text.trim(), s.plateNumber.text.trim(), s.invoiceNumber.text.trim(),
                s.manifestShown,
            ).catch(ShippingCreateRsInterfaceErrorHandler(this@ShippingViewModel))
                .collect(ShippingCreateRsInterfaceResultCollector(this@ShippingViewModel))
        }
    }

    /**
     * Pure reducers: each reads only its arguments and returns a copy of the state. The ones that
     * take an Event cast it to a single subtype and throw ClassCastException for any other.
     */
    companion object {
        /**
         * SEARCHING marks a search reload, as distinct from the LOADING that sort and paging use.
         */
        @JvmStatic
        fun withKeyword(event: Event, state: State) = state.copy(
            keyword = (event as Event.OnSearch).keyword, page = 1, shippingList = emptyList(), loadingState = Loading.SEARCHING,
        )

        /**
         * Choosing a sort also closes the sort list and restarts from page 1 with an empty list.
         */
        @JvmStatic
        fun withSortItem(sortItem: SortItem, state: State) =
            state.copy(sort = sortItem, page = 1, shippingList = emptyList(), loadingState = Loading.LOADING, showSortList = false)

        @JvmStatic
        fun showSortList(state: State) = state.copy(showSortList = true)

        @JvmStatic
        fun hideSortList(state: State) = state.copy(showSortList = false)

        /**
         * Only the page moves (2 becomes 3). shippingList is kept, unlike search, sort and
         * refresh, which empty it.
         */
        @JvmStatic
        fun loadNextPage(state: State) = state.copy(page = state.page + 1, loadingState = Loading.LOADING)

        @JvmStatic
        fun withLoadingStarted(state: State) = state.copy(loadingState = Loading.LOADING)

        @JvmStatic
        fun withLoadingFinished(state: State) = state.copy(loadingState = Loading.NONE)

        @JvmStatic
        fun withRefreshing(state: State) = state.copy(page = 1, shippingList = emptyList(), loadingState = Loading.REFRESHING)

        @JvmStatic
        fun navBackEffect(): ShippingContract.Effect = ShippingContract.Effect.NavBack

        @JvmStatic
        fun clearError(state: State) = state.copy(errorMessage = "", error = "", message = "", mainError = "")

        @JvmStatic
        fun clearToast(state: State) = state.copy(successMessage = "", updateMessage = "", actionMessage = "")

        /**
         * Storing the row sets the confirm target; hideConfirmDialog sets it back to null.
         */
        @JvmStatic
        fun withShippingToConfirm(event: Event, state: State) = state.copy(shippingForConfirm = (event as Event.OnShowConfirm).row)

        @JvmStatic
        fun withShippingToInvoice(event: Event, state: State) = state.copy(shippingForInvoice = (event as Event.OnShowInvoice).row)

        @JvmStatic
        fun withShippingToRollback(event: Event, state: State) =
            state.copy(selectedRollbackShipping = (event as Event.OnShowRollbackConfirm).row)

        /** The add sheet opens empty. */
        @JvmStatic
        fun showAddShippingSheet(state: State) = state.copy(
            showAddDialog = true, driverTin = TextFieldValue(), fullName = TextFieldValue(), carNumber = TextFieldValue(),
            trailerNumber = TextFieldValue(), selectedDriver = null, barcode = TextFieldValue(), createPallets = emptyList(),
            customerName = TextFieldValue(), selectedCustomer = null, showPallets = false,
        )

        @JvmStatic
        fun hideAddShippingSheet(state: State) = state.copy(showAddDialog = false)

        @JvmStatic
        fun withDriverId(event: Event, state: State) = state.copy(driverTin = (event as Event.OnDriverTinChange).value)

        @JvmStatic
        fun withDriverName(event: Event, state: State) = state.copy(fullName = (event as Event.OnDriverNameChange).value)

        @JvmStatic
        fun withCarNumber(event: Event, state: State) = state.copy(carNumber = (event as Event.OnCarNumberChange).value)

        @JvmStatic
        fun withPalletBarcode(event: Event, state: State) = state.copy(barcode = (event as Event.OnPalletBarcodeChange).value)

        @JvmStatic
        fun withPalletProductsShown(event: Event, state: State) = state.copy(palletProductsShown = (event as Event.OnShowPalletProducts).row)

        /**
         * Typing clears selectedCustomer, so createShipping sends a null customer ID until a
         * suggestion is picked again.
         */
        @JvmStatic
        fun withCustomersKeyword(event: Event, state: State) =
            state.copy(customerName = (event as Event.OnCustomerNameChange).value, selectedCustomer = null)

        @JvmStatic
        fun withCustomer(event: Event, state: State): State {
            // Once a customer is picked, the field shows customer.string(), replacing whatever was
            // typed.
            val customer = (event as Event.OnCustomerSelected).customer
            return state.copy(selectedCustomer = customer, customerName = TextFieldValue(customer.string()))
        }

        /**
         * quantityPallets is cleared in the same copy that sets the shipping, including when row
         * is null.
         */
        @JvmStatic
        fun withPalletListShown(event: Event, state: State) =
            state.copy(shippingForPallet = (event as Event.OnShowPalletQuantitySheet).row, quantityPallets = emptyList())

        /** The add sheet of a pallet quantity opens empty, with the first pallet type and status chosen. */
        @JvmStatic
        fun showCreatePalletSheet(state: State) = state.copy(
            showAddPallet = true, palletQuantity = TextFieldValue(), palletDescription = TextFieldValue(), palletCustomer = TextFieldValue(), palletCustomerRow = null,
            selectedPalletTypeRow = state.palletTypesList.firstOrNull { it.palletTypeID == 1 },
            palletTypeText = TextFieldValue(state.palletTypesList.firstOrNull { it.palletTypeID == 1 }?.string().orEmpty()),
            selectedPalletStatusRow = state.palletStatusesList.firstOrNull { it.palletStatusID == 1 },
            palletStatusText = TextFieldValue(state.palletStatusesList.firstOrNull { it.palletStatusID == 1 }?.string().orEmpty()),
        )

        @JvmStatic
        fun hideCreatePalletSheet(state: State) = state.copy(showAddPallet = false)

        /**
         * Sets the pallet chosen for deletion, or clears it with null; the Event overload below
         * unwraps events to this one.
         */
        @JvmStatic
        fun withPalletToDelete(pallet: com.example.jaywarehouse.data.shipping.models.PalletInShippingRow?, state: State) =
            state.copy(selectedShippingPallet = pallet)

        /** The update sheet of [pallet] opens with its values. */
        @JvmStatic
        fun withPalletToUpdate(pallet: com.example.jaywarehouse.data.shipping.models.PalletInShippingRow?, state: State) =
            if (pallet == null) state.copy(palletIdToUpdate = null) else state.copy(
                palletIdToUpdate = pallet,
                palletQuantity = TextFieldValue(pallet.palletQuantity.toString()),
                palletDescription = TextFieldValue(pallet.description.orEmpty()),
                palletCustomerRow = state.customers.firstOrNull { it.customerID == pallet.customerID },
                palletCustomer = TextFieldValue(pallet.customerName.orEmpty()),
                selectedPalletTypeRow = state.palletTypesList.firstOrNull { it.palletTypeID == pallet.palletTypeID },
                palletTypeText = TextFieldValue(pallet.palletTypeTitle.orEmpty()),
                selectedPalletStatusRow = state.palletStatusesList.firstOrNull { it.palletStatusID == pallet.palletStatusID },
                palletStatusText = TextFieldValue(pallet.palletStatusTitle.orEmpty()),
            )

        @JvmStatic
        fun withPalletType(event: Event, state: State): State {
            // The selection and its text field change together, so the field always shows
            // type.string() for the chosen row.
            val type = (event as Event.OnPalletTypeSelected).type
            return state.copy(selectedPalletTypeRow = type, palletTypeText = TextFieldValue(type.string()))
        }

        @JvmStatic
        fun withPalletStatus(event: Event, state: State): State {
            // Same pairing as for types: the status row and its field text are set together.
            val status = (event as Event.OnPalletStatusSelected).status
            return state.copy(selectedPalletStatusRow = status, palletStatusText = TextFieldValue(status.string()))
        }

        @JvmStatic
        fun withPalletQuantity(event: Event, state: State) = state.copy(palletQuantity = (event as Event.OnPalletQuantityChange).value)

        /** A pallet quantity's customer chosen, shown in its field as [value]. */
        @JvmStatic
        fun withEventValue(event: Event, value: String, state: State) =
            state.copy(palletCustomerRow = (event as Event.OnPalletCustomerSelected).customer, palletCustomer = TextFieldValue(value))

        /** The pallet quantity a row's swipe (or the sheet's remove) asks to delete. */
        @JvmStatic
        fun withPalletToDelete(event: Event, state: State) =
            withPalletToDelete((event as? Event.OnRemovePallet)?.pallet ?: (event as Event.OnShowConfirmDeletePallet).pallet, state)

        /**
         * null matches only the PalletInShippingRow? overload, since the Event overload takes a
         * non-null Event, so this clears selectedShippingPallet.
         */
        @JvmStatic
        fun hideDeletePalletDialog(state: State) = withPalletToDelete(null, state)

        /** The pallet quantity a row's tap (or the sheet's edit) opens in the edit sheet. */
        @JvmStatic
        fun withPalletToUpdate(event: Event, state: State) =
            withPalletToUpdate((event as? Event.OnEditPallet)?.pallet ?: (event as Event.OnShowUpdatePallet).pallet, state)

        @JvmStatic
        fun hideConfirmDialog(state: State) = state.copy(shippingForConfirm = null)

        @JvmStatic
        fun hideInvoiceDialog(state: State) = state.copy(shippingForInvoice = null)

        /**
         * Clears only the rollback target; isRollbackLoading is left as it is.
         */
        @JvmStatic
        fun hideRollbackDialog(state: State) = state.copy(selectedRollbackShipping = null)

        /**
         * Clears only shippingForPallet; quantityPallets and the pallet form fields keep their
         * values.
         */
        @JvmStatic
        fun hidePalletQuantitySheet(state: State) = state.copy(shippingForPallet = null)

        /**
         * What the state holds no field for leaves it as it is: showing a dialog or sheet (setting its row opens it, as
         * withShippingToConfirm and withPalletListShown do) and clearing the selected shipping.
         */
        @JvmStatic
        fun unchangedState(state: State) = state

        /** A tapped row opens its detail; the state holds no selected shipping. */
        @JvmStatic
        fun withSelectedShipping(event: Event, state: State) = state

        @JvmStatic
        fun withShippingNumber(event: Event, state: State) = state.copy(shippingNumber = (event as Event.OnShippingNumberChange).value)

        @JvmStatic
        fun withShippingDate(event: Event, state: State) = state.copy(shippingDate = (event as Event.OnShippingDateChange).value)

        @JvmStatic
        fun withPlateNumber(event: Event, state: State) = state.copy(plateNumber = (event as Event.OnPlateNumberChange).value)

        @JvmStatic
        fun withInvoiceNumber(event: Event, state: State) = state.copy(invoiceNumber = (event as Event.OnInvoiceNumberChange).value)

        @JvmStatic
        fun withManifestShown(event: Event, state: State) = state.copy(manifestShown = (event as Event.OnShowManifest).show)

        /** The RS interface's dialog opens with the values its shipping holds: number, date, plate (its car) and invoice. */
        @JvmStatic
        fun withShippingForRsInterface(event: Event, state: State): State {
            // A null row clears shippingForRsInterface and leaves the form fields as they were.
            val row = (event as Event.OnShowRsInterface).row ?: return state.copy(shippingForRsInterface = null)
            // The plate field is filled from the row's carNumber, and missing values become empty
            // text. manifestShown is reset to false each time a row is applied.
            return state.copy(
                shippingForRsInterface = row, shippingNumber = TextFieldValue(row.shippingNumber.orEmpty()),
                shippingDate = TextFieldValue(row.date.orEmpty()), plateNumber = TextFieldValue(row.carNumber.orEmpty()),
                invoiceNumber = TextFieldValue(row.invoiceNumber.orEmpty()), manifestShown = false,
            )
        }

        @JvmStatic
        fun showRsInterfaceDialog(state: State) = state.copy(showRsInterface = true)

        @JvmStatic
        fun hideRsInterfaceDialog(state: State) = state.copy(showRsInterface = false)
    }
}
