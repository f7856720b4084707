/*
 * Drives a paged, searchable and sortable list of manual putaway rows for the one receipt passed
 * to the constructor. Each UI event in onEvent applies a State-receiver reducer built in the
 * companion, then usually calls getPutaways with the keyword, page and sort read back from state.
 * Fetches run on the IO dispatcher; rows go to ManualPutawayListResultCollector, and a failure
 * becomes errorState. The chosen sort is saved in Prefs and restored in init, and the
 * keyboard-lock flag follows Prefs for as long as the view model lives.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.data.manual_putaway.ManualPutawayRepository
import com.example.jaywarehouse.data.putaway.model.PutawayListGroupedRow
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.Order
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract.Effect
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract.Event
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ManualPutawayViewModel(
	private val repository: ManualPutawayRepository,
	private val putaway: PutawayListGroupedRow,
	private val prefs: Prefs,
) : BaseViewModel<Event, State, Effect>(){


	/**
	 * A saved sort is restored only when both its column and its order match an entry in sortList;
	 * otherwise the default selectedSort from State() is kept.
	 */
	init {
		val selectedSort = state.sortList.find {
			it.sort == prefs.manualPutawaySort &&
					it.order == Order.getFromValue(prefs.manualPutawayOrder)
		}

		selectedSort?.let {
			setState(selectSortState(it))
		}
		setState(putawayState())

		// This collection runs until viewModelScope is cancelled. It uses setSuspendedState
		// because it runs inside a coroutine.
		viewModelScope.launch(Dispatchers.IO) {
			prefs.lockKeyboard.collect {
				setSuspendedState(lockKeyboardState(it))
			}
		}
	}

	/**
	 * This is an instance member, not a companion one, because it reads the putaway row given to
	 * the constructor.
	 */
	private fun putawayState() = fun State.(): State {
		return copy(
			putaway = this@ManualPutawayViewModel.putaway
		)
	}

	override fun setInitState(): State {
		return State()
	}

	override fun onEvent(event: Event) {
		when(event){
			// Fetch, search, sort change and reload all reset page to 1 and clear putaways before
			// fetching. They differ only in the Loading value, so the UI can tell them apart.
			Event.FetchData -> {
				setState(loadingState())
				getPutaways(state.keyword, state.page, state.selectedSort)
			}
			is Event.OnSearch -> {
				setState(searchState(event))
				getPutaways(state.keyword, state.page, state.selectedSort)
			}
			is Event.OnSortChange -> {
				// The sort is written to Prefs before the state changes, so the next view model's
				// init can restore it.
				prefs.manualPutawaySort = event.sort.sort
				prefs.manualPutawayOrder = event.sort.order.value
				setState(sortChangeState(event))
				getPutaways(state.keyword, state.page, state.selectedSort)
			}
			Event.OnReloadScreen -> {
				setState(refreshingState())
				getPutaways(state.keyword, state.page, state.selectedSort)
			}
			Event.OnReachEnd -> {
				// pages hold 10 items; a short last page means there is nothing more to load
				if(state.page * 10 > state.putaways.size) return
				// For example, page 2 holding 20 rows gives 20 > 20, which is false, so page
				// becomes 3 and a further fetch starts; with 15 rows it returns here.
				setState(nextPageState())
				getPutaways(state.keyword, state.page, state.selectedSort)
			}
			Event.OnNavBack -> setEffect { navBackEffect() }
			is Event.OnPutawayClick -> setEffect(putawayDetailEffect(event))
			Event.OnCloseError -> setState(clearErrorState())
			is Event.OnShowSortList -> {
				setState(showSortListState(event))
			}
		}
	}

	/**
	 * Every call in this class passes all three arguments, so the defaults are not used here.
	 * receiptId always comes from the constructor's row.
	 */
	private fun getPutaways(keyword: String = "", page: Int = 1, sortItem: SortItem) {
			viewModelScope.launch(Dispatchers.IO) {
				repository.getManualPutawayList(
					keyword = keyword,
					receiptId = putaway.receiptID,
					page = page,
					column = sortItem.sort,
					order = sortItem.order.value
				).catch {
					// Only the loading flag and the message change, so rows already shown stay. A
					// null message becomes an empty string.
					setSuspendedState(errorState(it))
				}.collect(ManualPutawayListResultCollector(this@ManualPutawayViewModel))
			}
	}

	companion object {
		internal fun lockKeyboardState(lockKeyboard: Boolean) = fun State.(): State{
			return copy(lockKeyboard = lockKeyboard)
		}

		private fun selectSortState(selectedSort: SortItem) = fun State.(): State{
			return copy(
				selectedSort = selectedSort
			)
		}

		private fun clearErrorState() = fun State.(): State{
			return copy(
				errorMsg = "",
			)
		}

		private fun refreshingState() = fun State.(): State{
			return copy(
				loading = Loading.REFRESHING,
				putaways = listOf(),
				page = 1
			)
		}

		@JvmStatic
		fun navBackEffect(): Effect {
			return Effect.NavBack
		}

		private fun putawayDetailEffect(event: Event.OnPutawayClick) = fun(): Effect{
			return Effect.NavToPutawayDetail(event.putaway)
		}

		private fun nextPageState() = fun State.(): State{
			return copy(
				page = page + 1,
				loading = Loading.LOADING
			)
		}

		private fun loadingState() = fun State.(): State{
			return copy(
				loading = Loading.LOADING,
				putaways = listOf(),
				page = 1
			)
		}

		private fun sortChangeState(event: Event.OnSortChange) = fun State.(): State{
			return copy(
				page = 1,
				loading = Loading.LOADING,
				putaways = listOf(),
				selectedSort = event.sort
			)
		}

		private fun searchState(action: Event.OnSearch) = fun State.(): State{
			return copy(
				keyword = action.keyword,
				loading = Loading.SEARCHING,
				putaways = listOf(),
				page = 1
			)
		}

		private fun showSortListState(event: Event.OnShowSortList) = fun State.(): State{
			return copy(
				showSortList = event.show
			)
		}

		internal fun errorState(it: Throwable) = fun State.(): State{
			return copy(
				loading = Loading.NONE,
				errorMsg = it.message.orEmpty()
			)
		}

		/**
		 * Each JvmStatic wrapper builds its reducer and applies it at once to s, returning the new
		 * State without touching the view model's state.
		 */
		@JvmStatic
		fun putawayState(viewModel: ManualPutawayViewModel, s: State) = viewModel.putawayState()(s)

		@JvmStatic
		fun selectSortState(selectedSort: SortItem, s: State) = selectSortState(selectedSort)(s)

		/**
		 * The cast throws ClassCastException if an Event of another subtype is passed; the same
		 * holds for the other Event-taking wrappers below.
		 */
		@JvmStatic
		fun searchState(event: Event, s: State) = searchState(event as Event.OnSearch)(s)

		@JvmStatic
		fun showSortListState(event: Event, s: State) = showSortListState(event as Event.OnShowSortList)(s)

		@JvmStatic
		fun sortChangeState(event: Event, s: State) = sortChangeState(event as Event.OnSortChange)(s)

		/** The error dialog's dismissal: the error is cleared. */
		@JvmStatic
		fun clearErrorState(s: State) = clearErrorState()(s)

		@JvmStatic
		fun nextPageState(s: State) = nextPageState()(s)

		@JvmStatic
		fun refreshingState(s: State) = refreshingState()(s)

		@JvmStatic
		fun loadingState(s: State) = loadingState()(s)

		@JvmStatic
		fun putawayDetailEffect(event: Event): Effect = putawayDetailEffect(event as Event.OnPutawayClick)()
	}
}
