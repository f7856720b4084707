/*
 * Drives a pallet confirmation screen by turning UI events into new State copies, loading a paged
 * and sortable pallet list and a paged product list for one pallet manifest, and completing a
 * manifest. Each handler first applies a pure reducer from the companion object through setState,
 * then starts a repository request. That request's flow is passed with an error handler to q_2 and
 * collected by a result collector built around this view model. The chosen sort is written to
 * Prefs and read back in init, and a keyboard lock flag from Prefs is mirrored into State for as
 * long as the view model lives.
 */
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

/**
 * Prefs is shared storage here: its sort and order are written on every sort change and read once
 * at construction.
 */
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
            setState { selectInitialSort(it, this) }
        }
        // This collection runs until viewModelScope is cancelled, copying each lockKeyboard value
        // into State.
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
                    applySortListVisibility(event, this)
                }
            }
            is Event.OnChangeSort -> {
                // Stored before the fetch so that a later instance of this view model restores the
                // same choice in init.
                prefs.palletSort = event.sort.sort
                prefs.palletOrder = event.sort.order.value
                setState {
                    applySort(event, this)
                }
                getPalletList(state.keyword, state.page, event.sort)
            }
            Event.ReloadScreen -> {
                setState {
                    startLoading(this)
                }
                getPalletList(state.keyword, state.page, state.sort)
            }
            Event.OnReachedEnd -> {
                // Pages are taken as up to 10 items, so a list shorter than page times 10 means
                // the last page was not full. For example, page 2 with 15 items gives 20 > 15 and
                // stops, while page 2 with 20 items gives 20 > 20, which is false, so page 3 is
                // requested.
                if (state.page * 10 > state.palletList.size) return
                setState { nextPage(this@PalletConfirmViewModel, this) }
                getPalletList(state.keyword, state.page, state.sort)
            }
            is Event.OnSearch -> {
                setState { startSearch(event, this) }
                getPalletList(state.keyword, state.page, state.sort)
            }
            Event.OnRefresh -> {
                setState { startRefresh(this) }
                getPalletList(state.keyword, state.page, state.sort)
            }
            Event.OnBackPressed -> {
                setEffect { navBackEffect() }
            }
            is Event.ConfirmPallet -> {
                // Only the manifest ID of the pallet is sent on.
                confirmPallet(event.pallet.palletManifestID)
            }
            is Event.OnSelectPallet -> {
                setState { selectPallet(event, this) }
            }
            Event.HideToast -> {
                setState { copy(toast = "") }
            }
            Event.ClearError -> {
                setState { clearMessage(this) }
            }
            is Event.OnShowPalletProduct -> {
                setState {
                    applyProductVisibility(event, this)
                }
            }
            is Event.FetchProducts -> {
                getPalletProducts(
                    palletManifestID = event.pallet.palletManifestID
                )
            }
            is Event.OnProductsReachEnd -> {
                // Same end test as the pallet list, applied to productPage and the loaded
                // products.
                if (state.productPage * 10 > state.palletProducts.size) return
                getPalletProducts(
                    palletManifestID = event.pallet.palletManifestID,
                    loadNext = true
                )
            }
        }
    }

    /**
     * Runs on the main dispatcher of viewModelScope; the repository gets the SortItem's sort and
     * its order's value.
     */
    fun getPalletList(keyword: String, page: Int = 1, sort: SortItem) {
        viewModelScope.launch {
            q_2(
                repository.getPalletList(
                    keyword = keyword,
                    page = page,
                    sort = sort.sort,
                    order = sort.order.value
                ),
                PalletListErrorHandler(this@PalletConfirmViewModel)
            ).collect(PalletListResultCollector(this@PalletConfirmViewModel))
        }
    }

    fun confirmPallet(palletManifestId: Int) {
        // A confirmation already started blocks any further one; markConfirming sets the flag, and
        // nothing in this class clears it.
        if (state.isConfirming) return
        setState { markConfirming(this) }

        viewModelScope.launch(Dispatchers.IO) {
            q_2(
                repository.completePalletManifest(palletManifestId.toString()),
                PalletConfirmErrorHandler(this@PalletConfirmViewModel)
            ).collect(PalletConfirmResultCollector(this@PalletConfirmViewModel))
        }
    }

    private fun getPalletProducts(
        palletManifestID: Int,
        loadNext: Boolean = false
    ) {
        // Only one product request runs at a time: any productLoading other than NONE drops the
        // call, including a next-page request.
        if (state.productLoading != Loading.NONE) return
        // Next page keeps the loaded products, otherwise start over from the first page
        if (loadNext) {
            setState { nextProductPage(this) }
        } else {
            setState { resetProductPage(this) }
        }

        // The request reads productKeyword and productPage from state after the page step above;
        // loadNext is handed on to the collector as well.
        viewModelScope.launch(Dispatchers.IO) {
            q_2(
                repository.getPalletProductList(
                    keyword = state.productKeyword,
                    palletManifestID = palletManifestID.toString(),
                    page = state.productPage,
                    sort = "",
                    order = ""
                ),
                PalletProductsErrorHandler(this@PalletConfirmViewModel)
            ).collect(PalletProductsResultCollector(this@PalletConfirmViewModel, loadNext))
        }
    }

    /**
     * Each reducer returns a copy of the given State. Those taking an Event cast it to one
     * subtype, so each must only be called with the event it is named after, or the cast throws.
     */
    companion object {
        @JvmStatic
        fun selectInitialSort(sort: SortItem, state: State) = state.copy(sort = sort)

        @JvmStatic
        fun applySortListVisibility(event: Event, state: State) = state.copy(showSortList = (event as Event.OnShowSortList).showSortList)

        /**
         * Empties the list and returns to page 1 so rows come back in the new order from the
         * start.
         */
        @JvmStatic
        fun applySort(event: Event, state: State) =
            state.copy(palletList = emptyList(), palletLoading = Loading.LOADING, sort = (event as Event.OnChangeSort).sort, page = 1)

        /** The list from its first page again, without a keyword. */
        @JvmStatic
        fun startLoading(state: State) = state.copy(palletList = emptyList(), keyword = "", palletLoading = Loading.LOADING, page = 1)

        /**
         * Takes the page from the view model's current state rather than from the state argument,
         * and adds one.
         */
        @JvmStatic
        fun nextPage(viewModel: PalletConfirmViewModel, state: State) =
            state.copy(palletLoading = Loading.LOADING, page = viewModel.state.page + 1)

        @JvmStatic
        fun startSearch(event: Event, state: State) =
            state.copy(palletList = emptyList(), keyword = (event as Event.OnSearch).keyword, palletLoading = Loading.SEARCHING, page = 1)

        /**
         * Unlike startLoading, keeps the current keyword, so a refresh repeats the active search.
         */
        @JvmStatic
        fun startRefresh(state: State) = state.copy(palletList = emptyList(), palletLoading = Loading.REFRESHING, page = 1)

        @JvmStatic
        fun navBackEffect(): Effect = Effect.NavBack

        @JvmStatic
        fun selectPallet(event: Event, state: State) = state.copy(selectedPallet = (event as Event.OnSelectPallet).pallet)

        @JvmStatic
        fun clearMessage(state: State) = state.copy(errorMessage = "")

        /** The keyword cleared; nothing in the view model asks for it alone. */
        @JvmStatic
        fun clearKeyword(state: State) = state.copy(keyword = "")

        @JvmStatic
        fun applyProductVisibility(event: Event, state: State) = state.copy(showPalletProducts = (event as Event.OnShowPalletProduct).show)

        @JvmStatic
        fun markConfirming(state: State) = state.copy(isConfirming = true)

        /**
         * Adds one to productPage and keeps palletProducts, unlike resetProductPage, which empties
         * them and returns to page 1.
         */
        @JvmStatic
        fun nextProductPage(state: State) = state.copy(productPage = state.productPage + 1)

        @JvmStatic
        fun resetProductPage(state: State) = state.copy(palletProducts = emptyList(), productPage = 1)
    }
}
