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
        setState { attachViewModel(this@CountingInceptionViewModel, this) }
        viewModelScope.launch(Dispatchers.IO, block = CountingInceptionViewModelClosure2(prefs, this))
        getItems()
    }

    override fun setInitState() = CountingInceptionContract.State()

    override fun onEvent(event: CountingInceptionContract.Event) {
        when (event) {
            CountingInceptionContract.Event.OnBack -> setEffect { defaultEffect() }
            is CountingInceptionContract.Event.OnShowConfirmDialog -> setState { applyEvent(event, this) }
            CountingInceptionContract.Event.OnReachEnd -> {
                // The last page was not full, so there is nothing more to load
                if (state.page * 10 > state.details.size) return
                setState { nextState(this) }
                getItems()
            }
            is CountingInceptionContract.Event.OnSelectedItem -> setState { reduceEvent(event, this) }
            is CountingInceptionContract.Event.OnCountChange -> setState { copyForEvent(event, this) }
            is CountingInceptionContract.Event.OnPcsChange -> setState { updateForEvent(event, this) }
            is CountingInceptionContract.Event.OnTrayNumberChange -> setState { stateForEvent(event, this) }
            is CountingInceptionContract.Event.OnTrayQuantityChange -> setState { mergeEvent(event, this) }
            is CountingInceptionContract.Event.OnBatchNumberChange -> setState { withEvent(event, this) }
            is CountingInceptionContract.Event.OnLocationChange -> setState { copy(locationTxt = event.location) }
            is CountingInceptionContract.Event.OnShowDatePicker -> setState { copy(showDatePicker = event.show) }
            is CountingInceptionContract.Event.OnExpireDateChange ->
                setState { copy(expireDate = event.date, showDatePicker = false) }
            CountingInceptionContract.Event.OnAddCount -> insert()
            CountingInceptionContract.Event.OnAddWeight -> insertWeight()
            CountingInceptionContract.Event.OnDelete -> delete()
            CountingInceptionContract.Event.OnDone -> done()
            CountingInceptionContract.Event.CloseError -> setState { resetState(this) }
            CountingInceptionContract.Event.HideToast -> setState { clearState(this) }
        }
    }

    fun getItems() {
        setState { applyLoading(Loading.LOADING, this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getReceivingDetailCountItems(detail.receivingDetailID, state.page, 10)
                .catch(CountingInceptionViewModelGetItemsClosure2x1(this@CountingInceptionViewModel))
                .collect(CountingInceptionViewModelGetItemsClosure2x2(this@CountingInceptionViewModel))
        }
    }

    private fun insert() {
        if (state.isSaving) return
        setState { busyState(this) }
        viewModelScope.launch(Dispatchers.IO) {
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
                .catch(CountingInceptionViewModelInsertClosure15x1(this@CountingInceptionViewModel))
                .collect(CountingInceptionViewModelInsertClosure15x2(this@CountingInceptionViewModel))
        }
    }

    private fun insertWeight() {
        if (state.isSaving) return
        setState { busyState(this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertWeight(detail.receivingDetailID, state.countTxt.text)
                .catch(CountingInceptionViewModelInsertWeightClosure13x1(this@CountingInceptionViewModel))
                .collect(CountingInceptionViewModelInsertWeightClosure13x2<ResultMessageModel>(this@CountingInceptionViewModel))
        }
    }

    private fun delete() {
        val item = state.selectedItem ?: return
        setState { pendingState(this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteCount(item.receivingWorkerTaskCountID)
                .catch(CountingInceptionViewModelDeleteClosure2x1(this@CountingInceptionViewModel))
                .collect(CountingInceptionViewModelDeleteClosure2x2(this@CountingInceptionViewModel))
        }
    }

    private fun done() {
        setState { readyState(this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.finishCount(detail.receivingDetailID)
                .catch(CountingInceptionViewModelDoneClosure2x1(this@CountingInceptionViewModel))
                .collect(CountingInceptionViewModelDoneClosure2x2(this@CountingInceptionViewModel))
        }
    }

    companion object {
        @JvmStatic
        fun attachViewModel(viewModel: CountingInceptionViewModel, state: CountingInceptionContract.State) =
            state.copy(countingDetailRow = viewModel.detail)

        @JvmStatic
        fun defaultEffect(): CountingInceptionContract.Effect = CountingInceptionContract.Effect.NavBack

        @JvmStatic
        fun applyLoading(loading: Loading, state: CountingInceptionContract.State) = state.copy(loading = loading)

        @JvmStatic
        fun applyEvent(event: CountingInceptionContract.Event, state: CountingInceptionContract.State) =
            state.copy(showConfirmDialog = (event as CountingInceptionContract.Event.OnShowConfirmDialog).show)

        /** Tapping the selected count again leaves it. */
        @JvmStatic
        fun reduceEvent(event: CountingInceptionContract.Event, state: CountingInceptionContract.State): CountingInceptionContract.State {
            val item = (event as CountingInceptionContract.Event.OnSelectedItem).item
            return state.copy(selectedItem = if (item == state.selectedItem) null else item)
        }

        @JvmStatic
        fun copyForEvent(event: CountingInceptionContract.Event, state: CountingInceptionContract.State) =
            state.copy(countTxt = (event as CountingInceptionContract.Event.OnCountChange).count)

        @JvmStatic
        fun updateForEvent(event: CountingInceptionContract.Event, state: CountingInceptionContract.State) =
            state.copy(pcsTxt = (event as CountingInceptionContract.Event.OnPcsChange).pcs)

        @JvmStatic
        fun stateForEvent(event: CountingInceptionContract.Event, state: CountingInceptionContract.State) =
            state.copy(trayNumberTxt = (event as CountingInceptionContract.Event.OnTrayNumberChange).trayNumber)

        @JvmStatic
        fun mergeEvent(event: CountingInceptionContract.Event, state: CountingInceptionContract.State) =
            state.copy(trayQuantityTxt = (event as CountingInceptionContract.Event.OnTrayQuantityChange).trayQuantity)

        @JvmStatic
        fun withEvent(event: CountingInceptionContract.Event, state: CountingInceptionContract.State) =
            state.copy(batchNumberTxt = (event as CountingInceptionContract.Event.OnBatchNumberChange).batchNumber)

        @JvmStatic
        fun nextState(state: CountingInceptionContract.State) = state.copy(page = state.page + 1)

        @JvmStatic
        fun busyState(state: CountingInceptionContract.State) = state.copy(isSaving = true)

        @JvmStatic
        fun pendingState(state: CountingInceptionContract.State) = state.copy(isDeleting = true)

        @JvmStatic
        fun readyState(state: CountingInceptionContract.State) = state.copy(isFinishing = true, showConfirmDialog = false)

        @JvmStatic
        fun resetState(state: CountingInceptionContract.State) = state.copy(errorMessage = "")

        @JvmStatic
        fun clearState(state: CountingInceptionContract.State) = state.copy(toast = "")

        /** The counts back to their first page, empty until they load. */
        @JvmStatic
        fun refreshState(state: CountingInceptionContract.State) = state.copy(page = 1, details = emptyList())

        @JvmStatic
        fun restoreState(state: CountingInceptionContract.State) = refreshState(state)

        @JvmStatic
        fun freshState(state: CountingInceptionContract.State) = refreshState(state)

        /** The next page. */
        @JvmStatic
        fun updateState(state: CountingInceptionContract.State) = nextState(state)

        /** The page before, not before the first. */
        @JvmStatic
        fun previousState(state: CountingInceptionContract.State) = state.copy(page = maxOf(1, state.page - 1))

        /** Nothing loading. */
        @JvmStatic
        fun idleState(state: CountingInceptionContract.State) = CountingInceptionViewModelGetItemsClosure2x2.clearLoading(state)

        @JvmStatic
        fun loadedState(state: CountingInceptionContract.State) = idleState(state)

        /** Loading started. */
        @JvmStatic
        fun startState(state: CountingInceptionContract.State) = applyLoading(Loading.LOADING, state)

        /** The state the screen starts with, for the same detail row. */
        @JvmStatic
        fun initialState(state: CountingInceptionContract.State) = CountingInceptionContract.State(countingDetailRow = state.countingDetailRow)

        @JvmStatic
        fun defaultState(state: CountingInceptionContract.State) = initialState(state)

        @JvmStatic
        fun baseState(state: CountingInceptionContract.State) = initialState(state)

        /** No counts listed. */
        @JvmStatic
        fun emptyState(state: CountingInceptionContract.State) = state.copy(details = emptyList())

        /** The count, tray number and tray quantity cleared. */
        @JvmStatic
        fun cleanState(state: CountingInceptionContract.State) =
            state.copy(countTxt = TextFieldValue(), trayNumberTxt = TextFieldValue(), trayQuantityTxt = TextFieldValue())

        /** Saving over. */
        @JvmStatic
        fun savedState(state: CountingInceptionContract.State) = CountingInceptionViewModelInsertClosure15x2.resetState(state)

        /** Deleting over. */
        @JvmStatic
        fun settledState(state: CountingInceptionContract.State) = CountingInceptionViewModelDeleteClosure2x2.resetDeleteState(state)

        /** Finishing over. */
        @JvmStatic
        fun finalState(state: CountingInceptionContract.State) = CountingInceptionViewModelDoneClosure2x2.resetDoneState(state)

        /** The Done confirmation shown or hidden. */
        @JvmStatic
        fun openState(state: CountingInceptionContract.State) = state.copy(showConfirmDialog = true)

        @JvmStatic
        fun closedState(state: CountingInceptionContract.State) = state.copy(showConfirmDialog = false)

        /** The expiry date picker shown or hidden. */
        @JvmStatic
        fun shownState(state: CountingInceptionContract.State) = state.copy(showDatePicker = true)

        @JvmStatic
        fun hiddenState(state: CountingInceptionContract.State) = state.copy(showDatePicker = false)

        /** [applyEvent] as handlers holding two more values call it; no event of this screen uses them. */
        @JvmStatic
        fun applyEventValues(event: CountingInceptionContract.Event, first: Int, second: Int, state: CountingInceptionContract.State) =
            applyEvent(event, state)

        /** [reduceEvent] as handlers holding two more values call it; no event of this screen uses them. */
        @JvmStatic
        fun reduceEventValues(event: CountingInceptionContract.Event, first: Int, second: Int, state: CountingInceptionContract.State) =
            reduceEvent(event, state)
    }
}
