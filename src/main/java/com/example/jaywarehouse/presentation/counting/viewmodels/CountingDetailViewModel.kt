package com.example.jaywarehouse.presentation.counting.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.receiving.model.ReceivingRow
import com.example.jaywarehouse.data.receiving.repository.ReceivingRepository
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CountingDetailViewModel(
    private val repository: ReceivingRepository,
    prefs: Prefs,
    val receivingRow: ReceivingRow,
    val isCrossDock: Boolean,
) : BaseViewModel<CountingDetailContract.Event, CountingDetailContract.State, CountingDetailContract.Effect>() {

    init {
        setState { attachViewModel(this@CountingDetailViewModel, this) }
        viewModelScope.launch(Dispatchers.IO, block = CountingDetailViewModelClosure3(prefs, this))
    }

    override fun setInitState() = CountingDetailContract.State()

    override fun onEvent(event: CountingDetailContract.Event) {
        when (event) {
            is CountingDetailContract.Event.OnDetailClick -> setEffect { eventEffect(event) }
            is CountingDetailContract.Event.OnSearch -> {
                setState { applyEvent(event, this) }
                getReceivingDetailList(Loading.SEARCHING)
            }
            is CountingDetailContract.Event.OnShowSortList -> setState { reduceEvent(event, this) }
            is CountingDetailContract.Event.OnSortChange -> {
                setState { applySortItem(event.sort, this) }
                getReceivingDetailList(Loading.LOADING)
            }
            CountingDetailContract.Event.OnReachEnd -> {
                // The last page was not full, so there is nothing more to load
                if (state.page * 10 > state.countingDetailRow.size) return
                setState { updateState(this) }
                getReceivingDetailList(Loading.LOADING)
            }
            CountingDetailContract.Event.FetchData -> {
                setState { refreshState(this) }
                getReceivingDetailList(Loading.LOADING)
            }
            CountingDetailContract.Event.OnBack -> setEffect { defaultEffect() }
            CountingDetailContract.Event.CloseError -> setState { resetState(this) }
        }
    }

    private fun getReceivingDetailList(loading: Loading) {
        setState { applyLoading(loading, this) }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getReceivingDetails(
                receivingId = receivingRow.receivingID,
                keyword = state.keyword,
                page = state.page,
                rows = 10,
                sort = state.sort.sort,
                order = state.sort.order.value,
            )
                .catch(CountingDetailViewModelGetReceivingDetailListClosure2x1(this@CountingDetailViewModel))
                .collect(CountingDetailViewModelGetReceivingDetailListClosure2x2(this@CountingDetailViewModel, loading))
        }
    }

    companion object {
        @JvmStatic
        fun attachViewModel(viewModel: CountingDetailViewModel, state: CountingDetailContract.State) =
            state.copy(receivingRow = viewModel.receivingRow)

        @JvmStatic
        fun eventEffect(event: CountingDetailContract.Event): CountingDetailContract.Effect =
            CountingDetailContract.Effect.NavToCountingInception((event as CountingDetailContract.Event.OnDetailClick).detail)

        /** A new keyword: the list starts again from its first page. */
        @JvmStatic
        fun applyEvent(event: CountingDetailContract.Event, state: CountingDetailContract.State) = state.copy(
            keyword = (event as CountingDetailContract.Event.OnSearch).keyword,
            page = 1,
            countingDetailRow = emptyList(),
        )

        @JvmStatic
        fun reduceEvent(event: CountingDetailContract.Event, state: CountingDetailContract.State) =
            state.copy(showSortList = (event as CountingDetailContract.Event.OnShowSortList).show)

        @JvmStatic
        fun applySortItem(sortItem: SortItem, state: CountingDetailContract.State) =
            state.copy(sort = sortItem, page = 1, countingDetailRow = emptyList())

        @JvmStatic
        fun updateState(state: CountingDetailContract.State) = state.copy(page = state.page + 1)

        @JvmStatic
        fun refreshState(state: CountingDetailContract.State) = state.copy(page = 1, countingDetailRow = emptyList())

        @JvmStatic
        fun resetState(state: CountingDetailContract.State) = state.copy(errorMessage = "")

        @JvmStatic
        fun defaultEffect(): CountingDetailContract.Effect = CountingDetailContract.Effect.NavBack

        @JvmStatic
        fun applyLoading(loading: Loading, state: CountingDetailContract.State) = state.copy(loading = loading)

        /** The error message cleared. */
        @JvmStatic
        fun clearState(state: CountingDetailContract.State) = resetState(state)

        /** The list back to its first page, empty until it loads. */
        @JvmStatic
        fun restoreState(state: CountingDetailContract.State) = refreshState(state)

        /** Nothing loading. */
        @JvmStatic
        fun idleState(state: CountingDetailContract.State) = CountingDetailViewModelGetReceivingDetailListClosure2x2.clearLoading(state)

        /** A sort chosen ([CountingDetailContract.Event.OnSortChange]). */
        @JvmStatic
        fun copyForEvent(event: CountingDetailContract.Event, state: CountingDetailContract.State) =
            applySortItem((event as CountingDetailContract.Event.OnSortChange).sort, state)

        /** The loading an event's fetch shows: searching for a search, loading otherwise. */
        @JvmStatic
        fun updateForEvent(event: CountingDetailContract.Event, state: CountingDetailContract.State) =
            applyLoading(if (event is CountingDetailContract.Event.OnSearch) Loading.SEARCHING else Loading.LOADING, state)

        /** The state an event with a value leads to: a search, the sort list shown or hidden, a sort chosen. */
        @JvmStatic
        fun stateForEvent(event: CountingDetailContract.Event, state: CountingDetailContract.State) = when (event) {
            is CountingDetailContract.Event.OnSearch -> applyEvent(event, state)
            is CountingDetailContract.Event.OnShowSortList -> reduceEvent(event, state)
            is CountingDetailContract.Event.OnSortChange -> copyForEvent(event, state)
            else -> state
        }
    }
}
