/*
 * Shows the cycle-count list screen. On entry, CycleScreen asks the view model to reload, then
 * passes the view model's effects to a collector that holds the navigator, while CycleContent
 * draws the view model's state. CycleContent draws the list, a refresh control, a sort sheet and
 * an error dialog, and a field of the state drives each one. Every user action goes back as a
 * CycleCountContract event through onEvent; nothing changes state directly. The small objects hold
 * those actions as static functions that each send one event. CycleScreenKt also has entry points
 * with composer and flag parameters that forward to the plain composables and fill in defaults
 * when an argument is null.
 */
@file:JvmName("CycleScreenComposable")

package com.example.jaywarehouse.presentation.cycle_count

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.cycle_count.models.CycleRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.MyIcon
import com.example.jaywarehouse.presentation.common.composables.RefreshIcon
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.common.utils.SortItem
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract
import com.example.jaywarehouse.presentation.cycle_count.viewmodels.CycleViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import kotlin.jvm.internal.Ref
import ui.ScreenHost

/** The locations waiting to be counted (the menu's Cycle Count); a row opens its products. */
@Composable
fun CycleScreen(navigator: DestinationsNavigator, viewModel: CycleViewModel = koinViewModel()) {
    // LaunchedEffect(Unit) starts once when the screen enters composition and is cancelled when it
    // leaves. ReloadScreen is sent before collecting because collect suspends for as long as the
    // screen is shown, so nothing placed after it would run.
    LaunchedEffect(Unit) {
        viewModel.onEvent(CycleCountContract.Event.ReloadScreen)
        viewModel.effect.collect(CycleEffectCollector(navigator))
    }
    // Passes the view model's state and its onEvent; every action in the content comes back
    // through that reference.
    CycleContent(viewModel.state, viewModel::onEvent)
}

/** The list: [CycleListContent], the refresh icon, the sort sheet and errors. */
@Composable
fun CycleContent(
    state: CycleCountContract.State = CycleCountContract.State(),
    onEvent: (CycleCountContract.Event) -> Unit = {},
) {
    // Remembered so the same requester survives recomposition; it is handed to the list and not
    // used here.
    val searchFocusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // derivedStateOf recomputes the last visible index when the list layout it reads changes, and
    // remember keeps that one derived state across recompositions. The ObjectRef only wraps it so
    // it can be handed to CycleListContent.
    val lastItem = Ref.ObjectRef<State<Int>>().apply { element = remember { derivedStateOf { CycleScreenKt.lastVisibleIndex(listState) } } }
    Box(Modifier.fillMaxSize()) {
        // Drawn first in the Box, so the icon row drawn after it lies above the list in the
        // top-end corner.
        CycleListContent(onEvent, state, searchFocusRequester, listState, lastItem).invoke(currentComposer, 0)
        Row(Modifier.align(Alignment.TopEnd).padding(15.mdp)) {
            // RefreshIcon always shows and is told whether loading is REFRESHING. The tappable
            // icon is added only when loading is anything else, so this button cannot send a
            // second OnRefresh during a refresh.
            RefreshIcon(isRefreshing = state.loading == Loading.REFRESHING)
            if (state.loading != Loading.REFRESHING) MyIcon(icon = R.drawable.refresh, onClick = { CycleScreenKt.onRefresh(onEvent) })
        }
    }
    // Shown while state.showSortList is true. Dismissing sends OnShowSortList(false). Picking an
    // entry only sends OnChangeSort, so the sheet stays until state.showSortList turns false.
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { CycleScreenKt.onHideSortList(onEvent) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { CycleScreenKt.onSortItemSelected(onEvent, it) },
        )
    }
    // An empty error string means no dialog; closing sends ClearError instead of hiding the dialog
    // locally.
    if (state.error.isNotEmpty()) ErrorDialog(onDismiss = { CycleScreenKt.onCloseError(onEvent) }, message = state.error)
}

/** A location to count: where, in which warehouse, and how many of its products are counted. */
@Composable
fun CycleItem(row: CycleRow, selected: Boolean = false, onClick: () -> Unit) = BaseListItem(
    onClick = onClick,
    item1 = BaseListItemModel("Location", row.locationCode.orEmpty(), R.drawable.location),
    item2 = BaseListItemModel("Warehouse", row.warehouseName.orEmpty(), R.drawable.warehouse),
    item3 = BaseListItemModel("Products", (row.productCount ?: 0).toString(), R.drawable.box_search),
    item4 = BaseListItemModel("Counted", (row.countedCount ?: 0).toString(), R.drawable.tick),
)

/** The list's own actions: back, search, sort and the end of the list. */
internal object CycleScreenListActions {
    @JvmStatic
    fun onBackPressed(onEvent: (CycleCountContract.Event) -> Any?): Any? = onEvent(CycleCountContract.Event.OnBackPressed)

    // Only the text is sent; the field's selection and composition range are dropped.
    @JvmStatic
    fun onSearch(onEvent: (CycleCountContract.Event) -> Any?, value: TextFieldValue): Any? =
        onEvent(CycleCountContract.Event.OnSearch(value.text))

    // Sends true to open the sheet; CycleScreenKt.onHideSortList sends false to close it.
    @JvmStatic
    fun onShowSortList(onEvent: (CycleCountContract.Event) -> Any?): Any? = onEvent(CycleCountContract.Event.OnShowSortList(true))

    @JvmStatic
    fun onReachedEnd(onEvent: (CycleCountContract.Event) -> Any?): Any? = onEvent(CycleCountContract.Event.OnReachedEnd)
}

/**
 * Sends the tapped row whole inside OnNavToCycleCountDetail; no navigation happens here, only the
 * event.
 */
internal object CycleScreenRowClick {
    @JvmStatic
    fun onCycleRowClick(onEvent: (CycleCountContract.Event) -> Any?, row: CycleRow): Any? =
        onEvent(CycleCountContract.Event.OnNavToCycleCountDetail(row))
}

/** The cycle list's composables and actions as compiled code calls them. */
object CycleScreenKt {
    /** The location list's preview as compiled code recomposes it. */
    @JvmStatic
    @Composable
    fun CycleScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = CycleContent()

    /** CycleScreen as compiled code recomposes it; a null [viewModel] is the default one. */
    @JvmStatic
    @Composable
    fun recomposeCycleScreen(navigator: DestinationsNavigator, viewModel: CycleViewModel?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
        if (viewModel == null) CycleScreen(navigator) else CycleScreen(navigator, viewModel)

    /** CycleContent as compiled code recomposes it. */
    @JvmStatic
    @Composable
    fun recomposeCycleContent(
        state: CycleCountContract.State?, onEvent: ((CycleCountContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = CycleContent(state ?: CycleCountContract.State()) { onEvent?.invoke(it) }

    /** CycleItem as compiled code recomposes it. */
    @JvmStatic
    @Composable
    fun recomposeItem(row: CycleRow, selected: Boolean, onClick: () -> Any?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
        CycleItem(row, selected) { onClick() }

    /**
     * Wired to the refresh icon in CycleContent, which is left out while refreshing.
     */
    @JvmStatic
    fun onRefresh(onEvent: (CycleCountContract.Event) -> Any?): Any? = onEvent(CycleCountContract.Event.OnRefresh)

    @JvmStatic
    fun onHideSortList(onEvent: (CycleCountContract.Event) -> Any?): Any? = onEvent(CycleCountContract.Event.OnShowSortList(false))

    /**
     * Forwards the sort picked in the sheet unchanged.
     */
    @JvmStatic
    fun onSortItemSelected(onEvent: (CycleCountContract.Event) -> Any?, sort: SortItem): Any? =
        onEvent(CycleCountContract.Event.OnChangeSort(sort))

    @JvmStatic
    fun onCloseError(onEvent: (CycleCountContract.Event) -> Any?): Any? = onEvent(CycleCountContract.Event.ClearError)

    /**
     * Calls the action and returns whatever it returns, null included.
     */
    @JvmStatic
    fun runAction(action: () -> Any?): Any? = action()

    /** The index of the last item the list shows (its header is item 0); the footer caps it at the total. */
    @JvmStatic
    fun lastVisibleIndex(listState: ScreenHost): Int = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
}

/** CycleItem as compiled callers call it: (row, selected, onClick, composer, changed, default). */
@Composable
fun CycleItem(row: CycleRow, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    CycleItem(row, selected && default and 2 == 0, onClick)
