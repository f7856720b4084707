@file:OptIn(ExperimentalMaterial3Api::class)

package com.example.jaywarehouse.presentation.picking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.picking.models.PickingListBDRow
import com.example.jaywarehouse.data.picking.models.PurchaseOrderDetailListBDRow
import com.example.jaywarehouse.data.picking.models.PurchaseOrderListBDRow
import com.example.jaywarehouse.presentation.common.composables.BaseListItem
import com.example.jaywarehouse.presentation.common.composables.BaseListItemModel
import com.example.jaywarehouse.presentation.common.composables.BasicDialog
import com.example.jaywarehouse.presentation.common.composables.DetailCard
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.InputTextField
import com.example.jaywarehouse.presentation.common.composables.MyButton
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.SortBottomSheet
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingListBDContract
import com.example.jaywarehouse.presentation.picking.viewModels.PickingListBDViewModel
import com.example.jaywarehouse.ui.theme.Gray3
import com.example.jaywarehouse.ui.theme.Gray5
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** The picking rows of a purchase order's detail row: modify a row, record a waste of it, finish the detail (tick). */
@Composable
fun PickingListBDScreen(
    navigator: DestinationsNavigator,
    purchase: PurchaseOrderListBDRow,
    purchaseDetail: PurchaseOrderDetailListBDRow,
    viewModel: PickingListBDViewModel = koinViewModel { parametersOf(purchase, purchaseDetail) },
) {
    LaunchedEffect(Unit) {
        viewModel.onEvent(PickingListBDContract.Event.FetchData)
        viewModel.effect.collect {
            when (it) {
                PickingListBDContract.Effect.NavBack -> navigator.navigateUp()
            }
        }
    }
    PickingListBDContent(viewModel.state, viewModel::onEvent)
}

@Composable
fun PickingListBDContent(
    state: PickingListBDContract.State = PickingListBDContract.State(),
    onEvent: (PickingListBDContract.Event) -> Unit = {},
) {
    val searchFocusRequester = remember { FocusRequester() }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(15.mdp)) {
            TopBar(
                topBarTitle = "Picking List",
                onBackClick = { onEvent(PickingListBDContract.Event.OnNavBack) },
                actionIcon = R.drawable.tick,
                isSubmitVisible = !state.onSaving,
                onActionClick = { onEvent(PickingListBDContract.Event.OnShowFinish(true)) },
                screenName = listOfNotNull(state.purchase?.purchaseOrderNumber, state.purchaseDetail?.productName).joinToString(" - "),
            )
            Spacer(Modifier.size(10.mdp))
            SearchInput(
                onValueChange = { onEvent(PickingListBDContract.Event.OnSearch(it.text)) },
                keyword = state.keyword,
                isLoading = state.loadingState == Loading.SEARCHING,
                onSortClicked = { onEvent(PickingListBDContract.Event.OnShowSortList(true)) },
                hideKeyboard = state.lockKeyboard,
                focusRequester = searchFocusRequester,
            )
            Spacer(Modifier.size(15.mdp))
            MyLazyColumn(
                modifier = Modifier.fillMaxSize(),
                list = state.pickingList,
                listItemContent = PickingListBDScreenPickingListBDContentClosure6x1x1x6(onEvent),
                onReachEnd = { onEvent(PickingListBDContract.Event.OnReachEnd) },
            )
        }
        if (state.toast.isNotEmpty()) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.toast)
            LaunchedEffect(state.toast) {
                delay(3000)
                onEvent(PickingListBDContract.Event.HideToast)
            }
        }
    }
    state.showModify?.let { row ->
        QuantitySheet(state, row, "Modify", "Quantity", onEvent, PickingListBDContract.Event.OnModifyPick(row), PickingListBDContract.Event.OnShowModify(null))
    }
    state.showWaste?.let { row ->
        QuantitySheet(state, row, "Waste", "Waste Quantity", onEvent, PickingListBDContract.Event.OnWastePick(row), PickingListBDContract.Event.OnShowWaste(null))
    }
    if (state.showFinish) {
        BasicDialog(
            onDismiss = { onEvent(PickingListBDContract.Event.OnShowFinish(false)) },
            saveButtonText = "Finish",
            onSave = { onEvent(PickingListBDContract.Event.OnFinish) },
            cancelButtonText = "Cancel",
        ) {
            MyText("Finish picking ${state.purchaseDetail?.productName.orEmpty()} of order ${state.purchase?.purchaseOrderNumber.orEmpty()}?")
        }
    }
    if (state.showSortList) {
        SortBottomSheet(
            onDismiss = { onEvent(PickingListBDContract.Event.OnShowSortList(false)) },
            sortList = state.sortList,
            selectedSort = state.sort,
            onSelectSort = { onEvent(PickingListBDContract.Event.OnSortChange(it)) },
        )
    }
    if (state.errorMessage.isNotEmpty()) {
        ErrorDialog(onDismiss = { onEvent(PickingListBDContract.Event.CloseError) }, message = state.errorMessage)
    }
}

/** PickingListBDContent as compiled code recomposes it. */
@Composable
fun recomposePickingListBDContent(
    state: PickingListBDContract.State?, onEvent: ((PickingListBDContract.Event) -> Any?)?, changed: Int, default: Int, composer: S.Composer, flags: Int,
): Any = PickingListBDContent(state ?: PickingListBDContract.State()) { onEvent?.invoke(it) }

/** A picking row: its location, barcode, quantity and waste, with Modify and Waste. */
@Composable
fun PickingListBDItem(row: PickingListBDRow, onModify: () -> Unit, onWaste: () -> Unit) {
    BaseListItem(
        item1 = BaseListItemModel("Product", row.productName.orEmpty(), R.drawable.vuesax_outline_3d_cube_scan),
        item2 = BaseListItemModel("Barcode", row.barcodeNumber.orEmpty(), R.drawable.barcode),
        item3 = BaseListItemModel("Location", row.warehouseLocationCode.orEmpty(), R.drawable.location),
        item4 = BaseListItemModel("Quantity", row.quantity.removeZeroDecimal(), R.drawable.vuesax_linear_box),
        item5 = BaseListItemModel("Wasted", row.wasteQuantity.removeZeroDecimal(), R.drawable.hashtag),
    )
    Row(Modifier.fillMaxWidth().padding(top = 5.mdp)) {
        MyButton(Modifier.weight(1f), onClick = onModify, title = "Modify")
        Spacer(Modifier.width(10.mdp))
        MyButton(Modifier.weight(1f), onClick = onWaste, title = "Waste")
    }
}

/** The sheet of a row's modify or waste: the row, a quantity named [label], and Save ([onSave]) or Cancel ([onClose]). */
@Composable
fun QuantitySheet(
    state: PickingListBDContract.State,
    row: PickingListBDRow,
    title: String,
    label: String,
    onEvent: (PickingListBDContract.Event) -> Unit,
    onSave: PickingListBDContract.Event,
    onClose: PickingListBDContract.Event,
) = ModalBottomSheet(
    onDismissRequest = { onEvent(onClose) },
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    Column(Modifier.padding(horizontal = 24.mdp).padding(bottom = 24.mdp)) {
        MyText(text = title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.W500)
        Spacer(Modifier.height(10.mdp))
        DetailCard(title = "Name", value = row.productName.orEmpty(), icon = R.drawable.vuesax_outline_3d_cube_scan)
        Spacer(Modifier.height(10.mdp))
        DetailCard(title = "Quantity", value = row.quantity.removeZeroDecimal(), icon = R.drawable.vuesax_linear_box)
        Spacer(Modifier.height(10.mdp))
        InputTextField(
            value = state.quantity,
            onValueChange = { onEvent(PickingListBDContract.Event.ChangeQuantity(it)) },
            onAny = { onEvent(onSave) },
            label = label,
            hideKeyboard = state.lockKeyboard,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        Spacer(Modifier.height(15.mdp))
        Row(Modifier.fillMaxWidth()) {
            MyButton(
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = Gray3, contentColor = Gray5),
                onClick = { onEvent(onClose) },
                label = "Cancel",
            )
            Spacer(Modifier.width(10.mdp))
            MyButton(Modifier.weight(1f), onClick = { onEvent(onSave) }, label = "Save", isLoading = state.onSaving)
        }
    }
}

/** A row of the list: Modify opens its modify sheet (an edit), Waste its waste sheet. */
internal class PickingListBDScreenPickingListBDContentClosure6x1x1x6(
    private val onEvent: (PickingListBDContract.Event) -> Unit,
) : @Composable (Int, PickingListBDRow) -> Unit {
    @Composable
    override fun invoke(index: Int, row: PickingListBDRow) =
        PickingListBDItem(row, onModify = { onRowEdit(onEvent, row) }, onWaste = { onRowOpen(onEvent, row) })

    companion object {
        @JvmStatic
        fun onRowOpen(onEvent: (PickingListBDContract.Event) -> Any?, row: PickingListBDRow) =
            onEvent(PickingListBDContract.Event.OnShowWaste(row))

        @JvmStatic
        fun onRowEdit(onEvent: (PickingListBDContract.Event) -> Any?, row: PickingListBDRow) =
            onEvent(PickingListBDContract.Event.OnShowModify(row))
    }
}
