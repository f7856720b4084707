package com.example.jaywarehouse.presentation.counting.viewmodels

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
    }
}
