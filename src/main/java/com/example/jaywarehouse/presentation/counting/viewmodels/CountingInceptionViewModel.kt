/*
 * Runs the counting screen for one receiving detail row. It loads the counts already recorded, ten
 * per page, keeps the value of each input field, and sends inserts, weight inserts, deletes and
 * the final finish to ReceivingRepository. Each repository call runs on IO in viewModelScope. Its
 * flow goes to a matching pair: an error handler for catch and a result collector for collect,
 * which write the outcome back into state. Input events only copy the new field value into state,
 * so each request sends whatever the fields hold when it runs. isSaving, isDeleting and
 * isFinishing are set before their calls, and nothing in this class clears them.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailRow
import com.example.jaywarehouse.data.receiving.repository.ReceivingRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CountingInceptionViewModel(
    private val repository: ReceivingRepository,
    prefs: Prefs,
    val detail: ReceivingDetailRow,
    val receivingId: Int,
    val isCrossDock: Boolean,
) : BaseViewModel<CountingInceptionContract.Event, CountingInceptionContract.State, CountingInceptionContract.Effect>() {

    init {
        // The detail row goes into state before loading starts.
        setState { withDetailRow(this@CountingInceptionViewModel, this) }
        viewModelScope.launch(Dispatchers.IO, block = CountingInceptionLockKeyboardCollector(prefs, this))
        // Unlike the detail list, the first page of counts is requested at construction, with no
        // fetch event needed.
        getItems()
    }

    override fun setInitState() = CountingInceptionContract.State()

    override fun onEvent(event: CountingInceptionContract.Event) {
        when (event) {
            CountingInceptionContract.Event.OnBack -> setEffect { navBackEffect() }
            is CountingInceptionContract.Event.OnShowConfirmDialog -> setState { showConfirmDialogState(event, this) }
            // Example: on page 1 with 10 counts, 10 > 10 is false, so page 2 is requested. On page
            // 2 with 14 counts, 20 > 14 is true and nothing more loads.
            CountingInceptionContract.Event.OnReachEnd -> {
                // The last page was not full, so there is nothing more to load
                if (state.page * 10 > state.details.size) return
                // The page must be advanced before getItems, because getItems reads state.page
                // when its request is built.
                setState { nextPageState(this) }
                getItems()
            }
            is CountingInceptionContract.Event.OnSelectedItem -> setState { selectItemState(event, this) }
            is CountingInceptionContract.Event.OnCountChange -> setState { countState(event, this) }
            is CountingInceptionContract.Event.OnPcsChange -> setState { pcsState(event, this) }
            is CountingInceptionContract.Event.OnTrayNumberChange -> setState { trayNumberState(event, this) }
            is CountingInceptionContract.Event.OnTrayQuantityChange -> setState { trayQuantityState(event, this) }
            is CountingInceptionContract.Event.OnBatchNumberChange -> setState { batchNumberState(event, this) }
            is CountingInceptionContract.Event.OnLocationChange -> setState { copy(locationTxt = event.location) }
            is CountingInceptionContract.Event.OnShowDatePicker -> setState { copy(showDatePicker = event.show) }
            is CountingInceptionContract.Event.OnExpireDateChange ->
                setState { copy(expireDate = event.date, showDatePicker = false) }
            CountingInceptionContract.Event.OnAddCount -> insert()
            CountingInceptionContract.Event.OnAddWeight -> insertWeight()
            CountingInceptionContract.Event.OnDelete -> delete()
            CountingInceptionContract.Event.OnDone -> done()
            CountingInceptionContract.Event.CloseError -> setState { clearErrorState(this) }
            CountingInceptionContract.Event.HideToast -> setState { hideToastState(this) }
        }
    }

    /**
     * Sets LOADING, then asks for page state.page of this detail row's counts at 10 per page. The
     * page is read inside the coroutine, so it must be set before calling.
     */
    fun getItems() {
        setState { applyLoading(Loading.LOADING, this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getReceivingDetailCountItems(detail.receivingDetailID, state.page, 10)
                .catch(CountingInceptionItemsErrorHandler(this@CountingInceptionViewModel))
                .collect(CountingInceptionItemsResultCollector(this@CountingInceptionViewModel))
        }
    }

    private fun insert() {
        // A second Add while a save is pending does nothing. isSaving is set before the request is
        // launched.
        if (state.isSaving) return
        setState { savingState(this) }
        viewModelScope.launch(Dispatchers.IO) {
            // Each field goes as its raw text, not parsed. The pcs field is sent as pcb, and the
            // expiry date and location go as held in state.
            repository.insertCount(
                receivingDetailId = detail.receivingDetailID,
                count = state.countTxt.text,
                pcb = state.pcsTxt.text,
                trayNumber = state.trayNumberTxt.text,
                trayQuantity = state.trayQuantityTxt.text,
                batchNumber = state.batchNumberTxt.text,
                expireDate = state.expireDate,
                locationCode = state.locationTxt.text,
            )
                .catch(CountingInceptionInsertErrorHandler(this@CountingInceptionViewModel))
                .collect(CountingInceptionInsertResultCollector(this@CountingInceptionViewModel))
        }
    }

    /**
     * Uses the same isSaving guard as insert, so a weight add is refused while a count add is
     * pending, and the reverse. Only the count field's text is sent, as the weight.
     */
    private fun insertWeight() {
        if (state.isSaving) return
        setState { savingState(this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertWeight(detail.receivingDetailID, state.countTxt.text)
                .catch(CountingInceptionInsertWeightErrorHandler(this@CountingInceptionViewModel))
                .collect(CountingInceptionInsertWeightResultCollector<ResultMessageModel>(this@CountingInceptionViewModel))
        }
    }

    private fun delete() {
        // With no count selected, Delete does nothing. The selected count's
        // receivingWorkerTaskCountID names the row to remove.
        val item = state.selectedItem ?: return
        setState { deletingState(this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteCount(item.receivingWorkerTaskCountID)
                .catch(CountingInceptionDeleteErrorHandler(this@CountingInceptionViewModel))
                .collect(CountingInceptionDeleteResultCollector(this@CountingInceptionViewModel))
        }
    }

    private fun done() {
        // Setting isFinishing and closing the confirm dialog happen in one state copy, so the
        // dialog disappears as the request starts.
        setState { finishingState(this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.finishCount(detail.receivingDetailID)
                .catch(CountingInceptionDoneErrorHandler(this@CountingInceptionViewModel))
                .collect(CountingInceptionDoneResultCollector(this@CountingInceptionViewModel))
        }
    }

    /**
     * Pure functions from a state, sometimes with an event, to the next state. The ones that cast
     * an event need the event of the matching onEvent branch and throw ClassCastException
     * otherwise.
     */
    companion object {
        @JvmStatic
        fun withDetailRow(viewModel: CountingInceptionViewModel, state: CountingInceptionContract.State) =
            state.copy(countingDetailRow = viewModel.detail)

        @JvmStatic
        fun navBackEffect(): CountingInceptionContract.Effect = CountingInceptionContract.Effect.NavBack

        @JvmStatic
        fun applyLoading(loading: Loading, state: CountingInceptionContract.State) = state.copy(loading = loading)

        @JvmStatic
        fun showConfirmDialogState(event: CountingInceptionContract.Event, state: CountingInceptionContract.State) =
            state.copy(showConfirmDialog = (event as CountingInceptionContract.Event.OnShowConfirmDialog).show)

        /** Tapping the selected count again leaves it. */
        @JvmStatic
        fun selectItemState(event: CountingInceptionContract.Event, state: CountingInceptionContract.State): CountingInceptionContract.State {
            // Example: with A selected, tapping A sets selectedItem to null, and tapping B
            // switches the selection to B. The comparison uses the item's equals.
            val item = (event as CountingInceptionContract.Event.OnSelectedItem).item
            return state.copy(selectedItem = if (item == state.selectedItem) null else item)
        }

        /**
         * This and the other field setters keep the whole TextFieldValue, selection included, so
         * the cursor position survives the trip through state.
         */
        @JvmStatic
        fun countState(event: CountingInceptionContract.Event, state: CountingInceptionContract.State) =
            state.copy(countTxt = (event as CountingInceptionContract.Event.OnCountChange).count)

        @JvmStatic
        fun pcsState(event: CountingInceptionContract.Event, state: CountingInceptionContract.State) =
            state.copy(pcsTxt = (event as CountingInceptionContract.Event.OnPcsChange).pcs)

        @JvmStatic
        fun trayNumberState(event: CountingInceptionContract.Event, state: CountingInceptionContract.State) =
            state.copy(trayNumberTxt = (event as CountingInceptionContract.Event.OnTrayNumberChange).trayNumber)

        @JvmStatic
        fun trayQuantityState(event: CountingInceptionContract.Event, state: CountingInceptionContract.State) =
            state.copy(trayQuantityTxt = (event as CountingInceptionContract.Event.OnTrayQuantityChange).trayQuantity)

        @JvmStatic
        fun batchNumberState(event: CountingInceptionContract.Event, state: CountingInceptionContract.State) =
            state.copy(batchNumberTxt = (event as CountingInceptionContract.Event.OnBatchNumberChange).batchNumber)

        /**
         * Has no upper bound of its own; OnReachEnd compares the page with the number of counts
         * before calling it.
         */
        @JvmStatic
        fun nextPageState(state: CountingInceptionContract.State) = state.copy(page = state.page + 1)

        @JvmStatic
        fun savingState(state: CountingInceptionContract.State) = state.copy(isSaving = true)

        @JvmStatic
        fun deletingState(state: CountingInceptionContract.State) = state.copy(isDeleting = true)

        /**
         * Used by done, so the confirm dialog closes in the same copy that marks finishing.
         */
        @JvmStatic
        fun finishingState(state: CountingInceptionContract.State) = state.copy(isFinishing = true, showConfirmDialog = false)

        @JvmStatic
        fun clearErrorState(state: CountingInceptionContract.State) = state.copy(errorMessage = "")

        @JvmStatic
        fun hideToastState(state: CountingInceptionContract.State) = state.copy(toast = "")

        /** The counts back to their first page, empty until they load. */
        @JvmStatic
        fun firstPageState(state: CountingInceptionContract.State) = state.copy(page = 1, details = emptyList())

        /** The page before, not before the first. */
        @JvmStatic
        fun previousPageState(state: CountingInceptionContract.State) = state.copy(page = maxOf(1, state.page - 1))

        /** Nothing loading. */
        @JvmStatic
        fun idleState(state: CountingInceptionContract.State) = CountingInceptionItemsResultCollector.clearLoading(state)

        /** Loading started. */
        @JvmStatic
        fun loadingState(state: CountingInceptionContract.State) = applyLoading(Loading.LOADING, state)

        /** The state the screen starts with, for the same detail row. */
        @JvmStatic
        fun initialState(state: CountingInceptionContract.State) = CountingInceptionContract.State(countingDetailRow = state.countingDetailRow)

        /** No counts listed. */
        @JvmStatic
        fun emptyState(state: CountingInceptionContract.State) = state.copy(details = emptyList())

        /** The count, tray number and tray quantity cleared. */
        @JvmStatic
        fun clearedFieldsState(state: CountingInceptionContract.State) =
            state.copy(countTxt = TextFieldValue(), trayNumberTxt = TextFieldValue(), trayQuantityTxt = TextFieldValue())

        /** The Done confirmation shown or hidden. */
        @JvmStatic
        fun openConfirmDialogState(state: CountingInceptionContract.State) = state.copy(showConfirmDialog = true)

        @JvmStatic
        fun closeConfirmDialogState(state: CountingInceptionContract.State) = state.copy(showConfirmDialog = false)

        /** The expiry date picker shown or hidden. */
        @JvmStatic
        fun showDatePickerState(state: CountingInceptionContract.State) = state.copy(showDatePicker = true)

        @JvmStatic
        fun hideDatePickerState(state: CountingInceptionContract.State) = state.copy(showDatePicker = false)

        /** [showConfirmDialogState] as handlers holding two more values call it; no event of this screen uses them. */
        @JvmStatic
        fun showConfirmDialogValuesState(event: CountingInceptionContract.Event, first: Int, second: Int, state: CountingInceptionContract.State) =
            showConfirmDialogState(event, state)

        /** [selectItemState] as handlers holding two more values call it; no event of this screen uses them. */
        @JvmStatic
        fun selectItemValuesState(event: CountingInceptionContract.Event, first: Int, second: Int, state: CountingInceptionContract.State) =
            selectItemState(event, state)
    }
}
