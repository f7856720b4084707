package com.example.jaywarehouse.presentation.picking.viewModels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.picking.PickingRepository
import com.example.jaywarehouse.data.picking.models.PickingListBDRow
import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** The picking rows of [purchaseDetail], a detail row of [purchase]: modify a row, record a waste, finish the detail. */
class PickingListBDViewModel(
    private val repository: PickingRepository,
    prefs: Prefs,
    val purchase: PurchaseOrderListBDRow,
    val purchaseDetail: PurchaseOrderDetailListBDRow,
) : BaseViewModel<PickingListBDContract.Event, PickingListBDContract.State, PickingListBDContract.Effect>() {

    init {
        setState { copy(purchase = this@PickingListBDViewModel.purchase, purchaseDetail = this@PickingListBDViewModel.purchaseDetail) }
        viewModelScope.launch(Dispatchers.IO) { prefs.lockKeyboard.collect { setSuspendedState { copy(lockKeyboard = it) } } }
    }

    override fun setInitState() = PickingListBDContract.State()

    override fun onEvent(event: PickingListBDContract.Event) {
        when (event) {
            PickingListBDContract.Event.FetchData -> {
                setState { firstPage(this) }
                getShippingOrderList()
            }
            PickingListBDContract.Event.OnNavBack -> setEffect { PickingListBDContract.Effect.NavBack }
            is PickingListBDContract.Event.OnSearch -> {
                setState { firstPage(this).copy(keyword = event.keyword) }
                getShippingOrderList(Loading.SEARCHING)
            }
            is PickingListBDContract.Event.OnShowSortList -> setState { copy(showSortList = event.show) }
            is PickingListBDContract.Event.OnSortChange -> {
                setState { firstPage(this).copy(sort = event.sort) }
                getShippingOrderList()
            }
            PickingListBDContract.Event.OnReachEnd -> {
                // The last page was not full, so there is nothing more to load
                if (state.page * 10 > state.pickingList.size) return
                setState { copy(page = page + 1) }
                getShippingOrderList()
            }
            is PickingListBDContract.Event.OnShowModify ->
                setState { copy(showModify = event.row, quantity = TextFieldValue(event.row?.quantity.removeZeroDecimal())) }
            is PickingListBDContract.Event.OnShowWaste -> setState { copy(showWaste = event.row, quantity = TextFieldValue()) }
            is PickingListBDContract.Event.ChangeQuantity -> setState { copy(quantity = event.quantity) }
            is PickingListBDContract.Event.OnModifyPick ->
                runAction(repository.modifyPickingBD(event.row.pickingID, state.quantity.text.trim()))
            is PickingListBDContract.Event.OnWastePick ->
                runAction(repository.wasteOfPickingBD(event.row.pickingID, state.quantity.text.trim()))
            is PickingListBDContract.Event.OnShowFinish -> setState { copy(showFinish = event.show) }
            PickingListBDContract.Event.OnFinish -> {
                setState { copy(showFinish = false) }
                runAction(repository.finishPurchaseOrderDetail(purchaseDetail.purchaseOrderDetailID))
            }
            PickingListBDContract.Event.CloseError -> setState { copy(errorMessage = "") }
            PickingListBDContract.Event.HideToast -> setState { copy(toast = "") }
        }
    }

    /** Loads the page [PickingListBDContract.State.page] of the rows, after those already shown. */
    private fun getShippingOrderList(loading: Loading = Loading.LOADING) {
        setState { copy(loadingState = loading) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPickingListBD(purchaseDetail.purchaseOrderDetailID, state.keyword, state.page, state.sort.sort, state.sort.order.value)
                .catch { setSuspendedState { copy(loadingState = Loading.NONE, errorMessage = it.message.orEmpty()) } }
                .collect(PickingListBDViewModelGetShippingOrderListClosure3x2(this@PickingListBDViewModel))
        }
    }

    /** Finishing the detail, a modify or a waste: the server's message shows, and a done action reloads the rows. */
    private fun runAction(action: Flow<BaseResult<ResultMessageModel>>) {
        setState { copy(onSaving = true) }
        viewModelScope.launch(Dispatchers.IO) {
            action.catch { setSuspendedState { copy(onSaving = false, errorMessage = it.message.orEmpty()) } }
                .collect { result ->
                    setSuspendedState { copy(onSaving = false) }
                    when (result) {
                        is BaseResult.Success -> {
                            val message = result.data?.messages?.firstOrNull().orEmpty()
                            if (result.data?.isSucceed == true) {
                                setSuspendedState { actionDone(message, this) }
                                getShippingOrderList()
                            } else {
                                setSuspendedState { copy(errorMessage = message) }
                            }
                        }
                        is BaseResult.Error -> setSuspendedState { copy(errorMessage = result.message) }
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    companion object {
        /** The list starts again from its first page. */
        @JvmStatic
        fun firstPage(state: PickingListBDContract.State) = state.copy(page = 1, pickingList = emptyList(), showSortList = false)

        /** A done action: its sheet closes, its message shows, and the rows load again from the first page. */
        @JvmStatic
        fun actionDone(message: String, state: PickingListBDContract.State) =
            firstPage(state).copy(toast = message, showModify = null, showWaste = null)
    }
}
