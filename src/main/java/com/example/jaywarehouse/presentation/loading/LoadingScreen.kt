/*
 * Lists the customers whose pallets wait to be loaded and opens a customer's pallets on tap.
 * LoadingScreen asks its Koin view model to reload. It then turns the NavToLoadingDetail effect
 * into navigation to LoadingDetailScreenDestination with the tapped row, and NavBack into
 * navigateUp. LoadingContent draws the state and sends events for refresh, search, sort, paging
 * and taps. The rows arrive through LoadingViewModelLoadingListResultCollector, which appends each
 * loaded page to those already shown.
 */
@file:JvmName("LoadingScreenComposable")

package com.example.jaywarehouse.presentation.loading

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.loading.models.LoadingListGroupedRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.destinations.LoadingDetailScreenDestination
import com.example.jaywarehouse.presentation.loading.contracts.LoadingContract
import com.example.jaywarehouse.presentation.loading.viewmodels.LoadingViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import androidx.compose.runtime.Composer

/** The customers with pallets waiting to be loaded; a customer opens its pallets, and the list reloads on coming back. */
@Composable
fun LoadingScreen(navigator: DestinationsNavigator, viewModel: LoadingViewModel = koinViewModel()) {
    // Keyed on Unit, this block runs on every entry into composition and is cancelled on leaving,
    // so effects are handled only while the list is shown.
    LaunchedEffect(Unit) {
        // ReloadScreen must be sent before collect, because collect suspends until the block is
        // cancelled and no line after it would run.
        viewModel.onEvent(LoadingContract.Event.ReloadScreen)
        viewModel.effect.collect {
            // The when covers both effects. NavToLoadingDetail carries the tapped row into the
            // destination's arguments, and NavBack leaves the screen.
            when (it) {
                is LoadingContract.Effect.NavToLoadingDetail -> navigator.navigate(LoadingDetailScreenDestination(it.item))
                LoadingContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    LoadingContent(viewModel.state, viewModel::onEvent)
}

/**
 * Stateless: it reads only the given state and reports through onEvent, so the preview can call it
 * with a default State and a callback that drops every event.
 */
@Composable
fun LoadingContent(state: LoadingContract.State = LoadingContract.State(), onEvent: (LoadingContract.Event) -> Unit = {}) {
    val searchFocusRequester = remember { FocusRequester() }
    Column(Modifier.fillMaxSize().padding(15.mdp)) {
        // The refresh action's visibility flag is true only while loading is NONE, so refresh is
        // hidden during any load.
        TopBar(
            topBarTitle = "Loading",
            onBackClick = { onEvent(LoadingContract.Event.OnBackPressed) },
            actionIcon = R.drawable.refresh,
            isSubmitVisible = state.loading == Loading.NONE,
            onActionClick = { onEvent(LoadingContract.Event.OnRefresh) },
        )
        Spacer(Modifier.size(10.mdp))
        // Every text change sends the whole field text as OnSearch. The spinner shows only for the
        // SEARCHING load, and hideKeyboard follows lockKeyboard.
        SearchInput(
            onValueChange = { onEvent(LoadingContract.Event.OnSearch(it.text)) },
            keyword = state.keyword,
            isLoading = state.loading == Loading.SEARCHING,
            onSortClicked = { onEvent(LoadingContract.Event.OnShowSortList(true)) },
            hideKeyboard = state.lockKeyboard,
            focusRequester = searchFocusRequester,
        )
        Spacer(Modifier.size(15.mdp))
        // A tap only sends OnNavToLoadingDetail with its row; navigation happens in LoadingScreen
        // when a NavToLoadingDetail effect arrives. Reaching the end sends OnReachedEnd, and the
        // rows of a loaded page are appended after the ones shown, so the list grows rather than
        // being replaced.
        MyLazyColumn(
            modifier = Modifier.fillMaxSize(),
            list = state.loadingList,
            listItemContent = { _, row -> LoadingItem(row) { onEvent(LoadingContract.Event.OnNavToLoadingDetail(row)) } },
            onReachEnd = { onEvent(LoadingContract.Event.OnReachedEnd) },
        )
    }
    // The sheet and the dialog are composed after the Column, each only while its own flag holds.
    // Both may show at once, with the error dialog composed last.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(LoadingContract.Event.OnShowSortList(false)) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(LoadingContract.Event.OnChangeSort(it)) },
        )
    }
    if (state.error.isNotEmpty()) {
        ErrorDialog(onDismiss = { onEvent(LoadingContract.Event.ClearError) }, message = state.error)
    }
}

/** The loading list's composables as compiled code recomposes them. */
object LoadingScreenKt {
    /** The list's preview. */
    @JvmStatic
    @Composable
    fun LoadingScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = LoadingContent()

    /** A null [viewModel] is the default one. */
    @JvmStatic
    @Composable
    fun recomposeLoadingScreen(navigator: DestinationsNavigator, viewModel: LoadingViewModel?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
        if (viewModel == null) LoadingScreen(navigator) else LoadingScreen(navigator, viewModel)

    /**
     * A null state draws the default State; a null onEvent drops every event, since
     * onEvent?.invoke does nothing on null.
     */
    @JvmStatic
    @Composable
    fun recomposeLoadingContent(
        state: LoadingContract.State?, onEvent: ((LoadingContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = LoadingContent(state ?: LoadingContract.State()) { onEvent?.invoke(it) }
}

/** A customer, and how many of its pallets wait to be loaded. */
@Composable
fun LoadingItem(row: LoadingListGroupedRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Customer", row.customerName.orEmpty(), R.drawable.box_search),
    item2 = BaseListItemModel("Customer Code", row.customerCode.orEmpty(), R.drawable.barcode),
    item3 = BaseListItemModel("Pallets", row.palletCount.toString(), R.drawable.pallet_confirm),
)
