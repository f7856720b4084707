package com.example.jaywarehouse.presentation.pallet

import N2.q_2
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.pallet.PalletRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.pallet.PalletConfirmContract.Effect
import com.example.jaywarehouse.presentation.pallet.PalletConfirmContract.Event
import com.example.jaywarehouse.presentation.pallet.PalletConfirmContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PalletConfirmViewModel(
    private val repository: PalletRepository,
    private val prefs: Prefs
) : BaseViewModel<Event, State, Effect>() {

    override fun setInitState(): State = State()

    init {
        // Restore the sort option saved in preferences
        state.sortList.find {
            it.sort == prefs.palletSort
                    && it.order == Order.getFromValue(prefs.palletOrder)
        }?.let {
            setState { copy(sort = it) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            prefs.lockKeyboard.collect {
                setSuspendedState { copy(lockKeyboard = it) }
            }
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnShowSortList -> {
                setState {
                    copy(showSortList = event.showSortList)
                }
            }
            is Event.OnChangeSort -> {
                prefs.palletSort = event.sort.sort
                prefs.palletOrder = event.sort.order.value
                setState {
                    copy(palletList = emptyList(), palletLoading = Loading.LOADING, sort = event.sort, page = 1)
                }
                getPalletList(state.keyword, state.page, event.sort)
            }
            Event.ReloadScreen -> {
                setState {
                    copy(palletList = emptyList(), keyword = "", palletLoading = Loading.LOADING, page = 1)
                }
                getPalletList(state.keyword, state.page, state.sort)
            }
            Event.OnReachedEnd -> {
                if (state.page * 10 > state.palletList.size) return
                setState { copy(palletLoading = Loading.LOADING, page = state.page + 1) }
                getPalletList(state.keyword, state.page, state.sort)
            }
            is Event.OnSearch -> {
                setState { copy(palletList = emptyList(), keyword = event.keyword, palletLoading = Loading.SEARCHING, page = 1) }
                getPalletList(state.keyword, state.page, state.sort)
            }
            Event.OnRefresh -> {
                setState { copy(palletList = emptyList(), palletLoading = Loading.REFRESHING, page = 1) }
                getPalletList(state.keyword, state.page, state.sort)
            }
            Event.OnBackPressed -> {
                setEffect { Effect.NavBack }
            }
            is Event.ConfirmPallet -> {
                confirmPallet(event.pallet.palletManifestID)
            }
            is Event.OnSelectPallet -> {
                setState { copy(selectedPallet = event.pallet) }
            }
            Event.HideToast -> {
                setState { copy(toast = "") }
            }
            Event.ClearError -> {
                setState { copy(errorMessage = "") }
            }
            is Event.OnShowPalletProduct -> {
                setState {
                    copy(showPalletProduct = event.show)
                }
            }
            is Event.FetchProducts -> {
                getPalletProducts(
                    palletManifestID = event.pallet.palletManifestID
                )
            }
            is Event.OnProductsReachEnd -> {
                if (state.productPage * 10 > state.palletProducts.size) return
                getPalletProducts(
                    palletManifestID = event.pallet.palletManifestID,
                    loadNext = true
                )
            }
        }
    }

    private fun getPalletList(keyword: String, page: Int = 1, sort: SortItem) {
        viewModelScope.launch {
            q_2(
                repository.getPalletList(
                    keyword = keyword,
                    page = page,
                    sort = sort.sort,
                    order = sort.order.value
                ),
                PalletConfirmViewModelGetPalletListClosure1x1(this@PalletConfirmViewModel)
            ).collect(PalletConfirmViewModelGetPalletListClosure1x2(this@PalletConfirmViewModel))
        }
    }

    fun confirmPallet(palletManifestId: Int) {
        if (state.isConfirming) return
        setState { copy(isConfirming = true) }

        viewModelScope.launch(Dispatchers.IO) {
            q_2(
                repository.completePalletManifest(palletManifestId.toString()),
                PalletConfirmViewModelConfirmPalletClosure2x1(this@PalletConfirmViewModel)
            ).collect(PalletConfirmViewModelConfirmPalletClosure2x2(this@PalletConfirmViewModel))
        }
    }

    private fun getPalletProducts(
        palletManifestID: Int,
        loadNext: Boolean = false
    ) {
        if (state.productLoading != Loading.NONE) return
        // Next page keeps the loaded products, otherwise start over from the first page
        if (loadNext) {
            setState { copy(productPage = productPage + 1) }
        } else {
            setState { copy(palletProducts = emptyList(), productPage = 1) }
        }

        viewModelScope.launch(Dispatchers.IO) {
            q_2(
                repository.getPalletProductList(
                    keyword = state.productKeyword,
                    palletManifestID = palletManifestID.toString(),
                    page = state.productPage,
                    sort = "",
                    order = ""
                ),
                PalletConfirmViewModelGetPalletProductsClosure3x1(this@PalletConfirmViewModel)
            ).collect(PalletConfirmViewModelGetPalletProductsClosure3x2(this@PalletConfirmViewModel, loadNext))
        }
    }
}
