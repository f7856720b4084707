/*
 * Turns the shipping screen's bottom-sheet interactions into ShippingContract events. Each object
 * groups the callbacks of one sheet, and most methods wrap a field value, a picked row or a click
 * in one Event and pass it to the screen's onEvent. The two sheetContent methods fill a
 * LazyListScope from State lists (createPallets and quantityPallets) and send each row's actions
 * back through onEvent. Closing follows a fixed order: hideSheetAndDismiss launches the sheet's
 * hide on the given scope, and when that job ends for any reason it calls onSheetHidden, which
 * sends the sheet's dismiss. Each method returns Any?, passing through whatever onEvent or
 * invokeOnCompletion returns.
 */
package com.example.jaywarehouse.presentation.shipping

import O.P1
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.checking.models.PalletStatusRow
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.shipping.models.CustomerRow
import com.example.jaywarehouse.data.shipping.models.PalletTypeRow
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract.Event
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The add-shipping sheet's callbacks. */
object ShippingAddShippingSheetActions {
    /**
     * Each keystroke sends the whole TextFieldValue, so the event carries the selection and cursor
     * as well as the text.
     */
    @JvmStatic
    fun onDriverTinChange(onEvent: (Event) -> Unit, value: TextFieldValue): Any? = onEvent(Event.OnDriverTinChange(value))

    @JvmStatic
    fun onDriverNameChange(onEvent: (Event) -> Unit, value: TextFieldValue): Any? = onEvent(Event.OnDriverNameChange(value))

    @JvmStatic
    fun onCarNumberChange(onEvent: (Event) -> Unit, value: TextFieldValue): Any? = onEvent(Event.OnCarNumberChange(value))

    @JvmStatic
    fun onTrailerChange(onEvent: (Event) -> Unit, value: TextFieldValue): Any? = onEvent(Event.OnTrailerNumberChange(value))

    /**
     * Sent as OnPalletBarcodeChange, so the view model treats this field as the pallet barcode.
     */
    @JvmStatic
    fun onPalletNumberChange(onEvent: (Event) -> Unit, value: TextFieldValue): Any? = onEvent(Event.OnPalletBarcodeChange(value))

    /** The scanned pallets of the new shipping: a tap shows one's products, a swipe takes it off. */
    @JvmStatic
    fun sheetContent(state: State, onEvent: (Event) -> Unit, scope: LazyListScope): Any? = scope.run {
        // The count given to items and the list given to each row come from this one read, so
        // every index falls inside the list.
        val items = state.createPallets
        // No key is given, so rows are tracked by position, and removing a pallet moves every
        // later pallet to a new index. Each row receives the whole list and its own index and
        // looks up its pallet itself.
        items(items.size) { index ->
            ShippingAddSheetPalletItem(items, onEvent)
                .invoke(this, index, currentComposer, 0)
        }
    }

    /**
     * The event carries no data of its own.
     */
    @JvmStatic
    fun onSubmitClick(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnCreateShipping)

    /**
     * A dismiss request and a finished hide (onSheetHidden) both end in dismissAddSheet, so the
     * sheet closes the same way however it is left.
     */
    @JvmStatic
    fun onDismissRequest(onEvent: (Event) -> Unit): Any? = dismissAddSheet(onEvent)

    /**
     * The cause is ignored, so a hide that failed or was cancelled still sends the dismiss.
     */
    @JvmStatic
    fun onSheetHidden(onEvent: (Event) -> Unit, cause: Throwable?): Any? = dismissAddSheet(onEvent)

    /**
     * The dismiss waits for the hide job: hideSheet launches hide() on scope and calls
     * onSheetHidden when that job completes, so the state change comes after the slide. If scope
     * is cancelled first, the hide stops and the dismiss still runs, with the
     * CancellationException as its cause.
     */
    @JvmStatic
    fun hideSheetAndDismiss(scope: CoroutineScope, sheetState: P1, onEvent: (Event) -> Unit): Any? =
        hideSheet(scope, sheetState) { onSheetHidden(onEvent, it) }

    /** The customers' list opened: the customers are read again. */
    @JvmStatic
    fun onShowCustomers(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnShowCustomers)

    /** The app holds no list of drivers (nor a call that gives one): a driver comes by TIN. */
    @JvmStatic
    fun onShowDrivers(onEvent: (Event) -> Unit): Any? = Unit

    /** The pallets ready to ship open (read again) or close. */
    @JvmStatic
    fun onShowPallets(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnShowPallets)
}

/** The add-pallet-quantity sheet's callbacks; the edit sheet shares its fields. */
object ShippingAddPalletQuantityActions {
    /**
     * The picked row is sent whole rather than as an id, so the event carries every field the row
     * holds.
     */
    @JvmStatic
    fun onCustomerSelected(onEvent: (Event) -> Unit, customer: CustomerRow): Any? = onEvent(Event.OnPalletCustomerSelected(customer))

    @JvmStatic
    fun onPalletTypeSelected(onEvent: (Event) -> Unit, type: PalletTypeRow): Any? = onEvent(Event.OnPalletTypeSelected(type))

    @JvmStatic
    fun onPalletStatusSelected(onEvent: (Event) -> Unit, status: PalletStatusRow): Any? = onEvent(Event.OnPalletStatusSelected(status))

    /**
     * The quantity arrives as raw text. No parsing or range check happens here.
     */
    @JvmStatic
    fun onQuantityChange(onEvent: (Event) -> Unit, value: TextFieldValue): Any? = onEvent(Event.OnPalletQuantityChange(value))

    @JvmStatic
    fun onDescriptionChange(onEvent: (Event) -> Unit, value: TextFieldValue): Any? = onEvent(Event.OnPalletDescriptionChange(value))

    /**
     * The edit sheet's submit sends OnUpdatePallet instead, so the submit event is what tells an
     * add from an edit.
     */
    @JvmStatic
    fun onSubmitClick(onEvent: (Event) -> Unit): Any? = onEvent(Event.OnAddPallet)

    @JvmStatic
    fun onDismissRequest(onEvent: (Event) -> Unit): Any? = dismissPalletSheet(onEvent)

    /**
     * The cause is ignored, as in the add sheet, so a failed or cancelled hide still reaches
     * dismissPalletSheet.
     */
    @JvmStatic
    fun onSheetHidden(onEvent: (Event) -> Unit, cause: Throwable?): Any? = dismissPalletSheet(onEvent)

    /**
     * Same order as the add sheet: hide first, then dismissPalletSheet from the job's completion.
     */
    @JvmStatic
    fun hideSheetAndDismiss(scope: CoroutineScope, sheetState: P1, onEvent: (Event) -> Unit): Any? =
        hideSheet(scope, sheetState) { onSheetHidden(onEvent, it) }
}

/** The edit-pallet-quantity sheet's callbacks. */
object ShippingUpdatePalletQuantityActions {
    /**
     * Sends the same OnPalletQuantityChange as the add sheet, so a typed value reaches the view
     * model as the same event whichever sheet is open.
     */
    @JvmStatic
    fun onQuantityChange(onEvent: (Event) -> Unit, value: TextFieldValue): Any? = ShippingAddPalletQuantityActions.onQuantityChange(onEvent, value)

    /**
     * Unlike the quantity sheet's submitQuantity, this puts nothing from state into the event,
     * because OnUpdatePallet carries no data.
     */
    @JvmStatic
    fun submitQuantity(onEvent: (Event) -> Any?, state: State): Any? = onEvent(Event.OnUpdatePallet)

    /**
     * Ends in dismissUpdateSheet whatever the cause, whether the hide finished, failed or was
     * cancelled.
     */
    @JvmStatic
    fun onSheetHidden(onEvent: (Event) -> Unit, cause: Throwable?): Any? = dismissUpdateSheet(onEvent)

    @JvmStatic
    fun hideSheetAndDismiss(scope: CoroutineScope, sheetState: P1, onEvent: (Event) -> Unit): Any? =
        hideSheet(scope, sheetState) { onSheetHidden(onEvent, it) }
}

/** A shipping's pallet-quantity sheet's callbacks; its body is [PalletQuantityBottomSheetContent]. */
object ShippingPalletQuantitySheetActions {
    /** The shipping's pallet quantities: a swipe asks to delete one, a tap edits it. */
    @JvmStatic
    fun sheetContent(state: State, onEvent: (ShippingContract.Event) -> Unit, scope: LazyListScope): Any? = scope.run {
        // Items come straight from the list with no key, so rows are tracked by position. Each
        // lambda captures its own row, so an action sends that row only. The first lambda sends
        // OnRemovePallet and the second sends OnEditPallet; swapping the arguments would swap
        // delete and edit.
        items(state.quantityPallets) { row ->
            PalletQuantity(
                row,
                { onEvent(ShippingContract.Event.OnRemovePallet(row)) },
                { onEvent(ShippingContract.Event.OnEditPallet(row)) }
            )
            // The 5 mdp gap follows every row, the last one included.
            Spacer(modifier = Modifier.size(5.mdp))
        }
    }

    /** Confirm: the shipping's pallets are confirmed. */
    @JvmStatic
    fun submitQuantity(onEvent: (ShippingContract.Event) -> Any?, state: ShippingContract.State): Any? =
        onEvent(
            ShippingContract.Event.OnConfirmPallet(
                state.shippingForPallet
            )
        )

    @JvmStatic
    fun onDismissRequest(onEvent: (Event) -> Unit): Any? = dismissQuantitySheet(onEvent)

    /**
     * The cause is ignored, so a cancelled or failed hide still sends the dismiss.
     */
    @JvmStatic
    fun onSheetHidden(onEvent: (Event) -> Unit, cause: Throwable?): Any? = dismissQuantitySheet(onEvent)

    /** Cancel: the sheet slides away (its compiled coroutine, on the screen's remembered scope), then closes. */
    @JvmStatic
    fun hideSheetAndDismiss(scope: CoroutineScope, sheetState: P1, onEvent: (Event) -> Unit): Any? =
        // hide the sheet first, then clear the selected shipping
        scope.launch {
            // ShippingPalletQuantitySheetHide runs with this coroutine's continuation. If it
            // suspends, the launched job waits for it; if it returns a value at once, the job
            // finishes right away.
            suspendCoroutineUninterceptedOrReturn<Any?> { ShippingPalletQuantitySheetHide(sheetState, null).invoke(scope as CoroutineScope, it) }
        }.invokeOnCompletion {
            // Runs once the launched job ends, whether normally, by failure or by cancellation; it
            // is null only after a normal completion.
            onSheetHidden(onEvent, it)
        }
}

/** Slides [sheetState] away, then runs [then]. */
private fun hideSheet(scope: CoroutineScope, sheetState: P1, then: (Throwable?) -> Unit): Any? =
    scope.launch { sheetState.hide() }.invokeOnCompletion(then)
