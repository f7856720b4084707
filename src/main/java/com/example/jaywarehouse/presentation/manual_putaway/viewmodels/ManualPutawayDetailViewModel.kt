package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.manual_putaway.ManualPutawayRepository
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ManualPutawayDetailViewModel(
    private val repository: ManualPutawayRepository,
    private val putaway: ManualPutawayRow,
    prefs: Prefs,
) : BaseViewModel<ManualPutawayDetailContract.Event, ManualPutawayDetailContract.State, ManualPutawayDetailContract.Effect>() {

    init {
        setState { reloadState(this@ManualPutawayDetailViewModel, this) }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect(ManualPutawayDetailViewModelClosure3x1(this@ManualPutawayDetailViewModel))
        }
        getManualPutawayDetails()
    }

    override fun setInitState() = initialState()

    override fun onEvent(event: ManualPutawayDetailContract.Event) {
        when (event) {
            ManualPutawayDetailContract.Event.OnNavBack -> setEffect { backEffect() }
            ManualPutawayDetailContract.Event.OnAddClick -> scanManualPutaway()
            ManualPutawayDetailContract.Event.OnRemove -> removeManualPutaway()
            ManualPutawayDetailContract.Event.OnFinish -> finishManualPutaway()
            ManualPutawayDetailContract.Event.OnReachEnd -> {
                // The last page was not full, so there is nothing more to load
                if (state.page * 10 > state.details.size) return
                setState { copy(page = page + 1) }
                getManualPutawayDetails()
            }
            ManualPutawayDetailContract.Event.OnCloseError -> setState { clearErrorState(this) }
            ManualPutawayDetailContract.Event.OnHideToast -> setState { copy(successMessage = "") }
            is ManualPutawayDetailContract.Event.OnShowConfirmFinish -> setState { copy(showConfirmFinish = event.show) }
            is ManualPutawayDetailContract.Event.OnShowRemoveConfirm ->
                setState { copy(showRemoveConfirm = event.show, selectedForRemove = selectedForRemove.takeIf { event.show }) }
            is ManualPutawayDetailContract.Event.OnSelectDetailForRemove ->
                setState { copy(selectedForRemove = event.detail, showRemoveConfirm = true) }
            is ManualPutawayDetailContract.Event.OnQuantityChange -> setState { copy(quantity = event.value) }
            is ManualPutawayDetailContract.Event.OnLocationCodeChange -> setState { copy(locationCode = event.value) }
        }
    }

    fun getManualPutawayDetails() {
        setState { loadingState(this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getManualPutawayDetails(putaway.putawayID, state.page)
                .catch(ManualPutawayDetailViewModelGetManualPutawayDetailsClosure1x1(this@ManualPutawayDetailViewModel))
                .collect(ManualPutawayDetailViewModelGetManualPutawayDetailsClosure1x2(this@ManualPutawayDetailViewModel))
        }
    }

    private fun scanManualPutaway() {
        if (state.isScanning) return
        setState { scanState(this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.scanManualPutaway(putaway.putawayID, state.quantity.text, state.locationCode.text)
                .catch(ManualPutawayDetailViewModelScanManualPutawayClosure8x1(this@ManualPutawayDetailViewModel))
                .collect(ManualPutawayDetailViewModelScanManualPutawayClosure8x2(this@ManualPutawayDetailViewModel))
        }
    }

    private fun removeManualPutaway() {
        val detail = state.selectedForRemove ?: return
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeManualPutaway(detail.putawayDetailID)
                .catch(ManualPutawayDetailViewModelRemoveManualPutawayClosure2x1(this@ManualPutawayDetailViewModel))
                .collect(ManualPutawayDetailViewModelRemoveManualPutawayClosure2x2(this@ManualPutawayDetailViewModel))
        }
    }

    private fun finishManualPutaway() {
        if (state.isFinishing) return
        setState { copy(isFinishing = true) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.finishManualPutaway(putaway.putawayID)
                .catch(ManualPutawayDetailViewModelFinishManualPutawayClosure4x1(this@ManualPutawayDetailViewModel))
                .collect(ManualPutawayDetailViewModelFinishManualPutawayClosure4x2(this@ManualPutawayDetailViewModel))
        }
    }

    companion object {
        @JvmStatic
        fun initialState() = ManualPutawayDetailContract.State()

        @JvmStatic
        fun reloadState(viewModel: ManualPutawayDetailViewModel, state: ManualPutawayDetailContract.State) =
            state.copy(putaway = viewModel.putaway)

        @JvmStatic
        fun loadingState(state: ManualPutawayDetailContract.State) = state.copy(loadingState = Loading.LOADING)

        @JvmStatic
        fun scanState(state: ManualPutawayDetailContract.State) = state.copy(isScanning = true)

        @JvmStatic
        fun clearErrorState(state: ManualPutawayDetailContract.State) = state.copy(errorMessage = "")

        @JvmStatic
        fun backEffect(): ManualPutawayDetailContract.Effect = ManualPutawayDetailContract.Effect.NavBack
    }
}
