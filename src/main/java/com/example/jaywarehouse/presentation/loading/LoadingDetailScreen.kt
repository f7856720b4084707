/*
 * Shows one customer's pallets waiting to be loaded and lets the user confirm the loading of one
 * pallet. LoadingDetailScreen gets a LoadingDetailViewModel built by Koin with the chosen
 * LoadingListGroupedRow, turns its NavBack effect into popping the back stack, and passes its
 * state and onEvent to LoadingDetailContent. LoadingDetailContent only draws the state and turns
 * every tap, search keystroke, sort choice and scroll to the list's end into an event. Selection,
 * paging, confirmation, the toast and errors all come back to it through the state.
 */
@file:JvmName("LoadingDetailScreenComposable")

package com.example.jaywarehouse.presentation.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.loading.models.LoadingListGroupedRow
import com.example.jaywarehouse.data.pallet.model.PalletConfirmRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.MyButton
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.loading.contracts.LoadingDetailContract
import com.example.jaywarehouse.presentation.loading.viewmodels.LoadingDetailViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.Composer

/** A customer's pallets waiting to be loaded: a selected pallet's loading is confirmed; no pallet left goes back. */
@Composable
fun LoadingDetailScreen(
    navigator: DestinationsNavigator,
    row: LoadingListGroupedRow,
    viewModel: LoadingDetailViewModel = koinViewModel { parametersOf(row) },
) {
    // Keyed on Unit, this block starts once when the screen enters composition and is cancelled
    // when it leaves, so effects are handled only while the screen is shown.
    LaunchedEffect(Unit) {
        viewModel.effect.collect {
            when (it) {
                LoadingDetailContract.Effect.NavBack -> navigator.popBackStack()
            }
        }
    }
    // The content takes plain state and a callback, which lets the preview below draw it with
    // defaults and no view model.
    LoadingDetailContent(viewModel.state, viewModel::onEvent)
}

@Composable
fun LoadingDetailContent(
    state: LoadingDetailContract.State = LoadingDetailContract.State(),
    onEvent: (LoadingDetailContract.Event) -> Unit = {},
) {
    val searchFocusRequester = remember { FocusRequester() }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(15.mdp)) {
            // Until the state holds a row, the title falls back to an empty string. The refresh
            // action's visibility flag is true only while loading is NONE, so it is hidden during
            // any load, searching included.
            TopBar(
                topBarTitle = state.row?.customerName.orEmpty(),
                onBackClick = { onEvent(LoadingDetailContract.Event.OnNavBack) },
                actionIcon = R.drawable.refresh,
                isSubmitVisible = state.loading == Loading.NONE,
                onActionClick = { onEvent(LoadingDetailContract.Event.OnRefresh) },
                screenName = "Loading/Detail",
            )
            Spacer(Modifier.size(10.mdp))
            // Each text change sends the field's whole text as OnSearch. The spinner shows only
            // for the SEARCHING load, not for other Loading values.
            SearchInput(
                onValueChange = { onEvent(LoadingDetailContract.Event.OnSearch(it.text)) },
                keyword = state.keyword,
                isLoading = state.loading == Loading.SEARCHING,
                onSortClicked = { onEvent(LoadingDetailContract.Event.OnShowSortList(true)) },
                hideKeyboard = state.keyboardLocked,
                focusRequester = searchFocusRequester,
            )
            Spacer(Modifier.size(10.mdp))
            // The selection line and its button appear only while a pallet is selected; with none,
            // the list follows straight after the search field.
            state.selectedDetail?.let { selected ->
                MyText("Selected: #${selected.palletBarcode.orEmpty()}")
                // The button confirms the pallet captured as selected when this frame was
                // composed, and shows progress while onSaving is true.
                MyButton(
                    Modifier.fillMaxWidth(),
                    onClick = { onEvent(LoadingDetailContract.Event.OnConfirmLoading(selected)) },
                    title = "Confirm Loading",
                    isLoading = state.onSaving,
                )
                Spacer(Modifier.size(10.mdp))
            }
            MyLazyColumn(
                modifier = Modifier.fillMaxSize(),
                list = state.details,
                listItemContent = { _, pallet ->
                    PalletItem(pallet) {
                        // A tap toggles the selection. takeIf yields the pallet when it differs
                        // from the current selection and null when it is the selected one. So
                        // tapping the selected pallet again sends OnSelectDetail(null) and clears
                        // it, while tapping another pallet replaces it.
                        onEvent(LoadingDetailContract.Event.OnSelectDetail(pallet.takeIf { it != state.selectedDetail }))
                    }
                },
                onReachEnd = { onEvent(LoadingDetailContract.Event.OnReachEnd) },
            )
        }
        // The toast is drawn inside the Box, aligned to the bottom centre over the list, only
        // while its text is non-empty.
        if (state.toast.isNotEmpty()) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.toast)
            // Keyed on the text, this sends HideToast after 3000 ms. A new text restarts the wait,
            // and if the text empties first, the effect leaves composition and is cancelled.
            LaunchedEffect(state.toast) {
                delay(3000)
                onEvent(LoadingDetailContract.Event.HideToast)
            }
        }
    }
    // The sort sheet and the error dialog sit outside the Box, each shown by its own flag.
    // Dismissing either one sends the event that asks to close it.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(LoadingDetailContract.Event.OnShowSortList(false)) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(LoadingDetailContract.Event.OnSortChange(it)) },
        )
    }
    if (state.error.isNotEmpty()) {
        ErrorDialog(onDismiss = { onEvent(LoadingDetailContract.Event.CloseError) }, message = state.error)
    }
}

/** A customer's pallets' composables as compiled code recomposes them. */
object LoadingDetailScreenKt {
    /** The pallets' preview. */
    @JvmStatic
    @Composable
    fun LoadingDetailScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = LoadingDetailContent()

    /** A null [viewModel] is the default one. */
    @JvmStatic
    @Composable
    fun recomposeLoadingDetailScreen(
        navigator: DestinationsNavigator, row: LoadingListGroupedRow, viewModel: LoadingDetailViewModel?,
        changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = if (viewModel == null) LoadingDetailScreen(navigator, row) else LoadingDetailScreen(navigator, row, viewModel)

    /**
     * A null state draws the default State, and a null onEvent drops every event, since
     * onEvent?.invoke does nothing on null.
     */
    @JvmStatic
    @Composable
    fun recomposeLoadingDetailContent(
        state: LoadingDetailContract.State?, onEvent: ((LoadingDetailContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = LoadingDetailContent(state ?: LoadingDetailContract.State()) { onEvent?.invoke(it) }
}

/** A pallet to load: its barcode and its customer; tapping it selects it, tapping it again lets it go. */
@Composable
fun PalletItem(pallet: PalletConfirmRow, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Pallet", "#${pallet.palletBarcode.orEmpty()}", R.drawable.pallet_confirm),
    item2 = BaseListItemModel("Customer", pallet.customerName.orEmpty(), R.drawable.box_search),
    item3 = BaseListItemModel("Customer Code", pallet.customerCode.orEmpty(), R.drawable.barcode),
)
