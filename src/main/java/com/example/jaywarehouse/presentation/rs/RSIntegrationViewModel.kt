package com.example.jaywarehouse.presentation.rs

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.rs.RSRepository
import com.example.jaywarehouse.data.rs.models.PODInvoiceRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class RSIntegrationViewModel(
    private val repository: RSRepository,
    private val prefs: Prefs
) : BaseViewModel<RSIntegrationContract.Event, RSIntegrationContract.State, RSIntegrationContract.Effect>() {

    init {
        val selectedRS = state.sortList.find { it.sort == prefs.getRSSort() && it.order == Order.getFromValue(prefs.getRSOrder()) }
        if (selectedRS != null) setState { it.copy(sort = selectedRS) }

        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect(RSIntegrationViewModelClosure2x1(this@RSIntegrationViewModel))
        }
    }

    override fun setInitState() = RSIntegrationContract.State()

    private fun getDriverInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDriverInfo(state.driverTin.text)
                .catch(RSIntegrationViewModelGetDriverInfoClosure1x1(this@RSIntegrationViewModel))
                .collect(RSIntegrationViewModelGetDriverInfoClosure1x2(this@RSIntegrationViewModel))
        }
    }

    private fun getPODInvoice() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPODInvoice(state.keyword, state.page, state.sort.sort, state.sort.order.value)
                .catch(RSIntegrationViewModelGetPODInvoiceClosure1x1(this@RSIntegrationViewModel))
                .collect(RSIntegrationViewModelGetPODInvoiceClosure1x2(this@RSIntegrationViewModel))
        }
    }

    private fun updateDriver(rs: PODInvoiceRow) {
        //if submitting driver, then do nothing
        if (state.isSubmitting) return
        setState { it.copy(isSubmitting = true) }

        viewModelScope.launch(Dispatchers.IO) {
            repository.updateDriver(rs.shippingID.toString(), state.driver.text, state.driverTin.text, state.carNumber.text, state.trailer.text)
                .catch(RSIntegrationViewModelUpdateDriverClosure2x1(this@RSIntegrationViewModel))
                .collect(RSIntegrationViewModelUpdateDriverClosure2x2(this@RSIntegrationViewModel))

        }
    }

    override fun onEvent(event: RSIntegrationContract.Event) {
        when (event) {
            is RSIntegrationContract.Event.OnCarNumberChange -> setState { it.copy(carNumber = event.carNumber) }
            is RSIntegrationContract.Event.OnDriverChange -> setState { it.copy(driver = event.driver) }
            is RSIntegrationContract.Event.OnDriverTinChange -> setState { it.copy(driverTin = event.driverTin) }
            is RSIntegrationContract.Event.OnTrailerChange -> setState { it.copy(trailer = event.trailer) }
            is RSIntegrationContract.Event.OnSelectRs -> setState {
                it.copy(
                    selectedRs = event.rs,
                    driver = TextFieldValue(),
                    driverTin = TextFieldValue(),
                    carNumber = TextFieldValue(),
                    trailer = TextFieldValue(),
                    successMessage = null
                )
            }
            is RSIntegrationContract.Event.OnScanDriverTin -> getDriverInfo()
            RSIntegrationContract.Event.OnNavBack -> setEffect { RSIntegrationContract.Effect.NavBack }
            RSIntegrationContract.Event.OnRefresh -> setState {
                it.copy(loading = Loading.REFRESHING, page = 1, rsList = emptyList())
            }
            is RSIntegrationContract.Event.OnSubmit -> updateDriver(event.rs)

            RSIntegrationContract.Event.CloseError -> setState { it.copy(error = "") }
            is RSIntegrationContract.Event.OnSearch -> setState {
                it.copy(
                    loading = Loading.SEARCHING,
                    page = 1,
                    keyword = event.keyword,
                    rsList = emptyList()
                )
            }
            is RSIntegrationContract.Event.OnShowSortList -> setState {
                it.copy(showSortList = event.show)
            }

            RSIntegrationContract.Event.OnReachEnd -> {
                // a page holds 10 rows; fewer loaded rows mean there is nothing more to fetch
                if (state.page * 10 > state.rsList.size) return
                setState { it.copy(loading = Loading.LOADING, page = state.page + 1) }
            }
            is RSIntegrationContract.Event.OnSortChange -> {
                prefs.setRSSort(event.sort.sort)
                prefs.setRSOrder(event.sort.order.value)
                setState {
                    it.copy(
                        loading = Loading.LOADING,
                        page = 1,
                        rsList = emptyList(),
                        sort = event.sort
                    )
                }
            }
            RSIntegrationContract.Event.FetchData -> setState {
                it.copy(loading = Loading.LOADING, page = 1, rsList = emptyList())
            }
        }
        when (event) {
            RSIntegrationContract.Event.FetchData, RSIntegrationContract.Event.OnReachEnd,
            RSIntegrationContract.Event.OnRefresh, is RSIntegrationContract.Event.OnSearch,
            is RSIntegrationContract.Event.OnSortChange -> getPODInvoice()

            else -> { }
        }
    }
}
