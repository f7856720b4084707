@file:JvmName("ManualPutawayDetailScreenComposable")

package com.example.jaywarehouse.presentation.manual_putaway

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.common.utils.removeZeroDecimal
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayDetailRow
import com.example.jaywarehouse.data.manual_putaway.models.ManualPutawayRow
import com.example.jaywarehouse.presentation.common.composables.BasicDialog
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.SuccessToast
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import com.example.jaywarehouse.presentation.manual_putaway.viewmodels.ManualPutawayDetailViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** A row's manual putaway: the quantity and location of a putaway to add, the putaways so far, finishing the row. */
@Composable
fun ManualPutawayDetailScreen(
    navigator: DestinationsNavigator,
    putaway: ManualPutawayRow,
    viewModel: ManualPutawayDetailViewModel = koinViewModel { parametersOf(putaway) },
) {
    LaunchedEffect(Unit) {
        viewModel.effect.collect(ManualPutawayDetailScreenManualPutawayDetailScreenClosure2x1<Any>(navigator as k2.c_2))
    }
    ManualPutawayDetailContent(viewModel.state, viewModel::onEvent)
}

@Composable
fun ManualPutawayDetailContent(
    state: ManualPutawayDetailContract.State = ManualPutawayDetailContract.State(),
    onEvent: (ManualPutawayDetailContract.Event) -> Unit = {},
) {
    val send = object : z2.c_2 {
        override fun invoke(p1: Any?): Any? = onEvent(p1 as ManualPutawayDetailContract.Event)
    }
    Box(Modifier.fillMaxSize()) {
        ManualPutawayDetailScreenManualPutawayDetailContentClosure4(state, send).invoke(currentComposer, 0)
        if (state.successMessage.isNotEmpty()) {
            SuccessToast(Modifier.align(Alignment.BottomCenter), state.successMessage)
            LaunchedEffect(state.successMessage) {
                delay(3000)
                onEvent(ManualPutawayDetailContract.Event.OnHideToast)
            }
        }
    }
    if (state.showRemoveConfirm) {
        BasicDialog(
            onDismiss = { onEvent(ManualPutawayDetailContract.Event.OnShowRemoveConfirm(false)) },
            saveButtonText = "Remove",
            onSave = { onEvent(ManualPutawayDetailContract.Event.OnRemove) },
            cancelButtonText = "Cancel",
        ) {
            val detail = state.selectedForRemove
            MyText("Take ${detail?.quantity.removeZeroDecimal()} out of ${detail?.locationCode.orEmpty()}?")
        }
    }
    if (state.showConfirmFinish) {
        BasicDialog(
            onDismiss = { onEvent(ManualPutawayDetailContract.Event.OnShowConfirmFinish(false)) },
            saveButtonText = "Finish",
            onSave = { onEvent(ManualPutawayDetailContract.Event.OnFinish) },
            cancelButtonText = "Cancel",
        ) {
            MyText("Is the putaway of ${state.putaway?.productName.orEmpty()} finished?")
        }
    }
    if (state.errorMessage.isNotEmpty()) {
        ErrorDialog(onDismiss = { onEvent(ManualPutawayDetailContract.Event.OnCloseError) }, message = state.errorMessage)
    }
}

/** A row's putaways' composables as compiled code recomposes them. */
object ManualPutawayDetailScreenKt {
    /** The putaways' preview. */
    @JvmStatic
    @Composable
    fun ManualPutawayDetailScreen(changed: Int, composer: Composer, flags: Int): Any = ManualPutawayDetailContent()

    /** ManualPutawayDetailScreen; a null [viewModel] is the default one. */
    @JvmStatic
    @Composable
    fun recomposePalletRow(
        navigator: DestinationsNavigator, putaway: ManualPutawayRow, viewModel: ManualPutawayDetailViewModel?,
        changed: Int, default: Int, composer: runtime.Composer, flags: Int,
    ): Any = if (viewModel == null) ManualPutawayDetailScreen(navigator, putaway) else ManualPutawayDetailScreen(navigator, putaway, viewModel)

    @JvmStatic
    @Composable
    fun recomposeManualPutawayDetailContent(
        state: ManualPutawayDetailContract.State?, onEvent: ((ManualPutawayDetailContract.Event) -> Any?)?,
        changed: Int, default: Int, composer: S.Composer, flags: Int,
    ): Any = ManualPutawayDetailContent(state ?: ManualPutawayDetailContract.State()) { onEvent?.invoke(it) }
}

/** A putaway, numbered [index]: the quantity (or weight) put into its location. */
@Composable
fun ManualPutawayDetailItem(index: Int, row: ManualPutawayDetailRow, isSelected: Boolean, isWeight: Boolean, onClick: () -> Unit) =
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.mdp)) {
        val amount = row.quantity.removeZeroDecimal() + if (isWeight) " kg" else ""
        MyText("${if (isSelected) "(selected) " else ""}#$index  $amount in ${row.locationCode.orEmpty()}")
    }

/** ManualPutawayDetailItem as compiled callers call it. */
@Composable
fun ManualPutawayDetailItem(
    index: Int, row: ManualPutawayDetailRow, isSelected: Boolean, isWeight: Boolean, onClick: () -> Any?,
    composer: Composer, changed: Int, default: Int,
) = ManualPutawayDetailItem(index, row, isSelected, isWeight) { onClick() }

/** A putaway of a row assigned from a form: shown only; [modifier] and [onClick] as compiled callers leave them. */
@Composable
fun PutawayDetailItem(
    index: Int, row: ManualPutawayDetailRow, isSelected: Boolean, isWeight: Boolean, modifier: Modifier?, onClick: () -> Any?,
    composer: Composer, changed: Int, default: Int,
) = ManualPutawayDetailItem(index, row, isSelected, isWeight) { onClick() }
