/*
 * Drives a paged, searchable and sortable list of POD invoices, plus a sheet where the driver,
 * driver TIN, car number and trailer can be set for a chosen invoice. Every UI event goes through
 * onEvent. Its first when changes state through the pure helpers in the companion object. Its
 * second when then starts getPODInvoice for the events that reset or extend the list. The chosen
 * sort is saved to prefs and restored in init. Results and errors from the repository go to
 * separate handler and collector objects that receive this view model.
 */
package com.example.jaywarehouse.presentation.rs

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.rs.RSRepository
import com.example.jaywarehouse.data.rs.models.PODInvoiceRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.rs.RSIntegrationContract.Event
import com.example.jaywarehouse.presentation.rs.RSIntegrationContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class RSIntegrationViewModel(
    private val repository: RSRepository,
    private val prefs: Prefs
) : BaseViewModel<RSIntegrationContract.Event, RSIntegrationContract.State, RSIntegrationContract.Effect>() {

    init {
        // Restores the saved sort by matching both the stored sort key and order against sortList;
        // if no entry matches, the default sort from State() is kept.
        val selectedRS = state.sortList.find { it.sort == prefs.getRSSort() && it.order == Order.getFromValue(prefs.getRSOrder()) }
        if (selectedRS != null) setState { setInitialSort(selectedRS, this) }

        viewModelScope.launch(Dispatchers.IO) {
            // The lock-keyboard flow is collected on IO for as long as viewModelScope lives, so
            // every emitted value reaches the collector.
            prefs.lockKeyboard.collect(RSIntegrationLockKeyboardCollector(this@RSIntegrationViewModel))
        }
    }

    override fun setInitState() = RSIntegrationContract.State()

    private fun getDriverInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // The lookup uses whatever text is currently in the driver TIN field; it runs on
            // OnScanDriverTin.
            repository.getDriverInfo(state.driverTin.text)
                .catch(RSIntegrationDriverInfoErrorHandler(this@RSIntegrationViewModel))
                .collect(RSIntegrationDriverInfoResultCollector(this@RSIntegrationViewModel))
        }
    }

    fun getPODInvoice() {
        viewModelScope.launch(Dispatchers.IO) {
            // The request is built from the current keyword, page, sort key and numeric order
            // value, so the state must already hold the page and filters for the wanted rows.
            repository.getPODInvoice(state.keyword, state.page, state.sort.sort, state.sort.order.value)
                .catch(RSIntegrationPodInvoiceErrorHandler(this@RSIntegrationViewModel))
                .collect(RSIntegrationPodInvoiceResultCollector(this@RSIntegrationViewModel))
        }
    }

    private fun updateDriver(rs: PODInvoiceRow) {
        //if submitting driver, then do nothing
        if (state.isSubmitting) return
        // The flag is set before the launch, so another OnSubmit that arrives while the request is
        // running returns at the check above.
        setState { markSubmitting(this) }

        viewModelScope.launch(Dispatchers.IO) {
            // The invoice's shippingID is sent as a string together with the four field texts from
            // the sheet.
            repository.updateDriver(rs.shippingID.toString(), state.driver.text, state.driverTin.text, state.carNumber.text, state.trailer.text)
                .catch(RSIntegrationUpdateDriverErrorHandler(this@RSIntegrationViewModel))
                .collect(RSIntegrationUpdateDriverResultCollector(this@RSIntegrationViewModel))

        }
    }

    override fun onEvent(event: RSIntegrationContract.Event) {
        when (event) {
            is RSIntegrationContract.Event.OnCarNumberChange -> setState { setCarNumber(event, this) }
            is RSIntegrationContract.Event.OnDriverChange -> setState { setDriver(event, this) }
            is RSIntegrationContract.Event.OnDriverTinChange -> setState { setDriverTin(event, this) }
            is RSIntegrationContract.Event.OnTrailerChange -> setState { setTrailer(event, this) }
            is RSIntegrationContract.Event.OnSelectRs -> setState { selectRs(event, this) }
            is RSIntegrationContract.Event.OnScanDriverTin -> getDriverInfo()
            // Going back is a one-off effect, not a state change.
            RSIntegrationContract.Event.OnNavBack -> setEffect { navBackEffect() }
            RSIntegrationContract.Event.OnRefresh -> setState { markRefreshing(this) }
            is RSIntegrationContract.Event.OnSubmit -> updateDriver(event.rs)

            RSIntegrationContract.Event.CloseError -> setState { closeErrorAndToast(this) }
            is RSIntegrationContract.Event.OnSearch -> setState { startSearch(event, this) }
            is RSIntegrationContract.Event.OnShowSortList -> setState { setSortListVisible(event, this) }

            RSIntegrationContract.Event.OnReachEnd -> {
                // a page holds 10 rows; fewer loaded rows mean there is nothing more to fetch
                if (state.page * 10 > state.rsList.size) return
                // The next page number comes from viewModel.state, not from the state passed into
                // the setState block.
                setState { nextPageLoading(this@RSIntegrationViewModel, this) }
            }
            is RSIntegrationContract.Event.OnSortChange -> {
                // The sort is saved so that init can select it again the next time this view model
                // is created.
                prefs.setRSSort(event.sort.sort)
                prefs.setRSOrder(event.sort.order.value)
                setState { applySortChange(event, this) }
            }
            RSIntegrationContract.Event.FetchData -> setState { markLoading(this) }
        }
        // This runs after the first when, so the fetch for these events is started only after
        // their state change has been requested.
        when (event) {
            RSIntegrationContract.Event.FetchData, RSIntegrationContract.Event.OnReachEnd,
            RSIntegrationContract.Event.OnRefresh, is RSIntegrationContract.Event.OnSearch,
            is RSIntegrationContract.Event.OnSortChange -> getPODInvoice()

            else -> { }
        }
    }

    companion object {
        @JvmStatic
        fun setInitialSort(sort: SortItem, state: State) = state.copy(sort = sort)

        @JvmStatic
        fun navBackEffect(): RSIntegrationContract.Effect = RSIntegrationContract.Effect.NavBack

        @JvmStatic
        fun setCarNumber(event: Event, state: State) = state.copy(carNumber = (event as Event.OnCarNumberChange).carNumber)

        @JvmStatic
        fun setDriver(event: Event, state: State) = state.copy(driver = (event as Event.OnDriverChange).driver)

        @JvmStatic
        fun setDriverTin(event: Event, state: State) = state.copy(driverTin = (event as Event.OnDriverTinChange).driverTin)

        @JvmStatic
        fun setTrailer(event: Event, state: State) = state.copy(trailer = (event as Event.OnTrailerChange).trailer)

        /** The invoice chosen (none: the sheet closes): its update-driver sheet opens with empty fields. */
        @JvmStatic
        fun selectRs(event: Event, state: State) = state.copy(
            selectedRs = (event as Event.OnSelectRs).rs,
            showUpdateDriverSheet = event.rs != null,
            driver = TextFieldValue(),
            driverTin = TextFieldValue(),
            carNumber = TextFieldValue(),
            trailer = TextFieldValue(),
            successMessage = null
        )

        @JvmStatic
        fun markRefreshing(state: State) = state.copy(loading = Loading.REFRESHING, page = 1, rsList = emptyList())

        /** Closes the error and the toast (CloseError). */
        @JvmStatic
        fun closeErrorAndToast(state: State) = state.copy(errorMessage = "", toast = "")

        @JvmStatic
        fun startSearch(event: Event, state: State) = state.copy(
            loading = Loading.SEARCHING,
            page = 1,
            keyword = (event as Event.OnSearch).keyword,
            rsList = emptyList()
        )

        @JvmStatic
        fun setSortListVisible(event: Event, state: State) = state.copy(showSortList = (event as Event.OnShowSortList).show)

        @JvmStatic
        fun nextPageLoading(viewModel: RSIntegrationViewModel, state: State) =
            state.copy(loading = Loading.LOADING, page = viewModel.state.page + 1)

        @JvmStatic
        fun applySortChange(event: Event, state: State) = state.copy(
            loading = Loading.LOADING,
            page = 1,
            rsList = emptyList(),
            sort = (event as Event.OnSortChange).sort
        )

        @JvmStatic
        fun markLoading(state: State) = state.copy(loading = Loading.LOADING, page = 1, rsList = emptyList())

        @JvmStatic
        fun markSubmitting(state: State) = state.copy(isSubmitting = true)
    }
}
