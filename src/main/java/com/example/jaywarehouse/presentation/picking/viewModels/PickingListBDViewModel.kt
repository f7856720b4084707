/*
 * Drives the picking rows of one purchase order detail. List events reduce the state through pure
 * functions in the companion and load pages from the repository. Modify, waste and finish all go
 * through runAction, which shares one saving flag and one way of handling results. The two rows
 * given at construction are copied into the state in init, and the keyboard-lock preference is
 * collected for as long as viewModelScope lives. Page, keyword and sort are read from the state
 * when each request runs, so reducers that reset paging run before the load they precede.
 */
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
import com.example.jaywarehouse.presentation.common.utils.SortItem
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

    /**
     * The rows are put into the state before the collector starts. Each emitted lock flag is then
     * written from the IO coroutine through setSuspendedState.
     */
    init {
        setState { attachRows(this@PickingListBDViewModel, this) }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect { setSuspendedState { PickingListBDViewModelLockKeyboardCollector.withLockKeyboard(it, this) } }
        }
    }

    override fun setInitState() = PickingListBDContract.State()

    override fun onEvent(event: PickingListBDContract.Event) {
        when (event) {
            PickingListBDContract.Event.FetchData -> {
                // firstPage empties the list and returns to page 1 before the load reads the
                // state.
                setState { firstPage(this) }
                getShippingOrderList()
            }
            PickingListBDContract.Event.OnNavBack -> setEffect { navBack() }
            is PickingListBDContract.Event.OnSearch -> {
                setState { search(event, this) }
                getShippingOrderList(Loading.SEARCHING)
            }
            is PickingListBDContract.Event.OnShowSortList -> setState { showSortList(event, this) }
            is PickingListBDContract.Event.OnSortChange -> {
                setState { changeSort(event, this) }
                getShippingOrderList()
            }
            PickingListBDContract.Event.OnReachEnd -> {
                // The last page was not full, so there is nothing more to load
                if (state.page * 10 > state.pickingList.size) return
                // The request passes no page size, so the 10 in the check stands for pages of 10
                // rows. Example: page 3 with 30 rows passes, because 30 > 30 is false, and page 4
                // is requested; with 25 rows it stops.
                setState { nextPage(this) }
                getShippingOrderList()
            }
            is PickingListBDContract.Event.OnShowModify -> setState { showModify(event, this) }
            is PickingListBDContract.Event.OnShowWaste -> setState { showWaste(event, this) }
            is PickingListBDContract.Event.ChangeQuantity -> setState { changeQuantity(event, this) }
            is PickingListBDContract.Event.OnModifyPick ->
                runAction(repository.modifyPickingBD(event.row.pickingID, state.quantity.text.trim()))
            is PickingListBDContract.Event.OnWastePick ->
                runAction(repository.wasteOfPickingBD(event.row.pickingID, state.quantity.text.trim()))
            is PickingListBDContract.Event.OnShowFinish -> setState { showFinish(event, this) }
            // The finish sheet closes before the request is sent. The detail's own ID is sent, not
            // a picking row's ID.
            PickingListBDContract.Event.OnFinish -> {
                setState { closeFinish(this) }
                // This onDone replaces the default reload, so only a succeeded finish navigates
                // back; a refusal or an error leaves the screen in place with its message.
                runAction(repository.finishPurchaseOrderDetail(purchaseDetail.purchaseOrderDetailID)) {
                    setEffect { navBack() }
                }
            }
            PickingListBDContract.Event.CloseError -> setState { clearError(this) }
            PickingListBDContract.Event.HideToast -> setState { hideToast(this) }
        }
    }

    /** Loads the page [PickingListBDContract.State.page] of the rows, after those already shown. */
    private fun getShippingOrderList(loading: Loading = Loading.LOADING) {
        setState { withLoading(loading, this) }
        viewModelScope.launch(Dispatchers.IO) {
            // On a thrown exception, listFailed ends the loading state and shows the exception's
            // message.
            repository.getPickingListBD(purchaseDetail.purchaseOrderDetailID, state.keyword, state.page, state.sort.sort, state.sort.order.value)
                .catch { setSuspendedState { PickingListBDViewModelShippingOrderListErrorHandler.listFailed(it, this) } }
                .collect(PickingListBDViewModelShippingOrderListResultCollector(this@PickingListBDViewModel))
        }
    }

    /**
     * Finishing the detail, a modify or a waste: the server's message shows, and a done action reloads the rows
     * ([onDone]; a finished detail goes back to the order's detail rows instead).
     */
    private fun runAction(action: Flow<BaseResult<ResultMessageModel>>, onDone: () -> Unit = { getShippingOrderList() }) {
        // onSaving is set before the launch. savingDone clears it on each emitted result, and
        // actionFailed clears it when the flow throws.
        setState { startSaving(this) }
        viewModelScope.launch(Dispatchers.IO) {
            action.catch { setSuspendedState { actionFailed(it, this) } }
                .collect { result ->
                    setSuspendedState { savingDone(this) }
                    // A Success alone does not count as done. Its data must report isSucceed true;
                    // a Success with null data or a false flag shows its first message as an error
                    // instead.
                    when (result) {
                        is BaseResult.Success -> {
                            if (result.data?.isSucceed == true) {
                                // actionDone runs before onDone, so the page is back at 1 and the
                                // list empty when the default reload reads the state.
                                setSuspendedState { actionDone(result, this) }
                                onDone()
                            } else {
                                setSuspendedState { actionRefused(result, this) }
                            }
                        }
                        is BaseResult.Error -> setSuspendedState { actionError(result, this) }
                        // For UnAuthorized, only savingDone has run, so only the saving flag
                        // changes.
                        BaseResult.UnAuthorized -> Unit
                    }
                }
        }
    }

    // The reducers and effect of the screen's events and of the actions, as the area's Java lambda classes call them
    companion object {
        @JvmStatic
        fun attachRows(viewModel: PickingListBDViewModel, state: PickingListBDContract.State) =
            state.copy(purchase = viewModel.purchase, purchaseDetail = viewModel.purchaseDetail)

        /** The list starts again from its first page. */
        @JvmStatic
        fun firstPage(state: PickingListBDContract.State) = state.copy(page = 1, pickingList = emptyList(), showSortList = false)

        /**
         * Advances from the state argument's page, so page 4 becomes 5.
         */
        @JvmStatic
        fun nextPage(state: PickingListBDContract.State) = state.copy(page = state.page + 1)

        @JvmStatic
        fun withLoading(loading: Loading, state: PickingListBDContract.State) = state.copy(loadingState = loading)

        @JvmStatic
        fun withSort(sort: SortItem, state: PickingListBDContract.State) = state.copy(sort = sort)

        @JvmStatic
        fun navBack(): PickingListBDContract.Effect = PickingListBDContract.Effect.NavBack

        @JvmStatic
        fun search(event: PickingListBDContract.Event, state: PickingListBDContract.State) =
            firstPage(state).copy(keyword = (event as PickingListBDContract.Event.OnSearch).keyword)

        @JvmStatic
        fun showSortList(event: PickingListBDContract.Event, state: PickingListBDContract.State) =
            state.copy(showSortList = (event as PickingListBDContract.Event.OnShowSortList).show)

        @JvmStatic
        fun changeSort(event: PickingListBDContract.Event, state: PickingListBDContract.State) =
            withSort((event as PickingListBDContract.Event.OnSortChange).sort, firstPage(state))

        /** A row to modify (or none): its quantity is offered for change. */
        @JvmStatic
        fun showModify(event: PickingListBDContract.Event, state: PickingListBDContract.State): PickingListBDContract.State {
            val row = (event as PickingListBDContract.Event.OnShowModify).row
            // The quantity field is prefilled through removeZeroDecimal; with a null row its
            // receiver is null too.
            return state.copy(showModify = row, quantity = TextFieldValue(row?.quantity.removeZeroDecimal()))
        }

        /** A row to record a waste of (or none): its waste quantity starts empty. */
        @JvmStatic
        fun showWaste(event: PickingListBDContract.Event, state: PickingListBDContract.State) =
            state.copy(showWaste = (event as PickingListBDContract.Event.OnShowWaste).row, quantity = TextFieldValue())

        @JvmStatic
        fun changeQuantity(event: PickingListBDContract.Event, state: PickingListBDContract.State) =
            state.copy(quantity = (event as PickingListBDContract.Event.ChangeQuantity).quantity)

        @JvmStatic
        fun showFinish(event: PickingListBDContract.Event, state: PickingListBDContract.State) =
            state.copy(showFinish = (event as PickingListBDContract.Event.OnShowFinish).show)

        /**
         * Runs before the finish request, so the sheet is closed whatever the result.
         */
        @JvmStatic
        fun closeFinish(state: PickingListBDContract.State) = state.copy(showFinish = false)

        @JvmStatic
        fun clearError(state: PickingListBDContract.State) = state.copy(errorMessage = "")

        @JvmStatic
        fun hideToast(state: PickingListBDContract.State) = state.copy(toast = "")

        @JvmStatic
        fun startSaving(state: PickingListBDContract.State) = state.copy(onSaving = true)

        // The Java lambda classes' other reducers have no counterpart here: they leave the state as it is.
        @JvmStatic
        fun s(state: PickingListBDContract.State) = state

        @JvmStatic
        fun n(loading: Loading, state: PickingListBDContract.State) = state

        // Finishing the detail, a modify or a waste (runAction)

        @JvmStatic
        fun savingDone(state: PickingListBDContract.State) = state.copy(onSaving = false)

        /** A done action: its sheet closes, its message shows, and the rows load again from the first page. */
        @JvmStatic
        fun actionDone(result: BaseResult<*>, state: PickingListBDContract.State) =
            firstPage(state).copy(toast = messageOf(result), showModify = null, showWaste = null)

        /**
         * Reached only for a Success, so the cast in messageOf holds. With null data or no
         * messages, the error message is empty.
         */
        @JvmStatic
        fun actionRefused(result: BaseResult<*>, state: PickingListBDContract.State) = state.copy(errorMessage = messageOf(result))

        /**
         * The cast holds because runAction calls this only in the BaseResult.Error branch.
         */
        @JvmStatic
        fun actionError(result: BaseResult<*>, state: PickingListBDContract.State) =
            state.copy(errorMessage = (result as BaseResult.Error).message)

        /**
         * Clears the saving flag itself, because a thrown exception skips savingDone. A throwable
         * with no message leaves errorMessage empty.
         */
        @JvmStatic
        fun actionFailed(e: Throwable, state: PickingListBDContract.State) =
            state.copy(onSaving = false, errorMessage = e.message.orEmpty())

        /** The server's first message about an action. */
        private fun messageOf(result: BaseResult<*>) =
            ((result as BaseResult.Success<*>).data as ResultMessageModel?)?.messages?.firstOrNull().orEmpty()
    }
}
