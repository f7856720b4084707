/*
 * Renders the top of the shipping detail screen as one column: a search field, the shipping
 * summary when one is loaded, and the pallet barcode field, with 10.mdp spacers between them. The
 * header keeps no state of its own. It reads everything from the State it was built with and turns
 * every user action into a ShippingDetailContract.Event passed to onEvent. The companion functions
 * wrap those dispatches so that each lambda in invoke is a single call. onScanClick goes through
 * onScanAction, so the icon and the field's action both send OnScan.
 */
package com.example.jaywarehouse.presentation.shipping

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.InputTextField
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract

// Header of the shipping detail list: shipping summary and pallet barcode input.
internal class ShippingDetailListHeader(
    private val state: ShippingDetailContract.State,
    private val onEvent: (ShippingDetailContract.Event) -> Unit,
    private val focusRequester: FocusRequester,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            // Only the text of the search value is sent, and cursor and selection are dropped. The
            // spinner shows only while isLoading equals SEARCHING, not for other Loading values.
            // The sort button always asks to show the list with true.
            SearchInput(
                onValueChange = { onEvent(ShippingDetailContract.Event.OnSearch(it.text)) }, keyword = state.keyword,
                isLoading = state.isLoading == Loading.SEARCHING, onSortClicked = { onEvent(ShippingDetailContract.Event.OnShowSortList(true)) },
                hideKeyboard = state.lockKeyboard,
            )
            Spacer(modifier = Modifier.height(10.mdp))
            // When shipping is null the item is skipped but both spacers still render, so the
            // search field and barcode field sit 10 + 10 = 20.mdp apart.
            if (state.shipping != null) {
                ShippingItem(state.shipping)
            }
            Spacer(modifier = Modifier.height(10.mdp))
            // Unlike the search field, edits here are sent as a full TextFieldValue, so cursor and
            // selection travel with OnChangeBarcode, and the shown value is state.barcode.
            InputTextField(
                state.barcode,
                onValueChange = {
                    changeBarcode(onEvent, it)
                },
                onAny = {
                    onScanAction(onEvent)
                },
                label = "Pallet Barcode",
                icon = R.drawable.barcode,
                onIconClick = {
                    onScanClick(onEvent)
                },
                hideKeyboard = state.lockKeyboard,
                focusRequester = focusRequester,
                loading = state.isScanning
            )
            Spacer(modifier = Modifier.height(10.mdp))
        }
    }

    companion object {
        /**
         * The return type is Any? only because the expression body returns onEvent's Unit result;
         * callers ignore it.
         */
        @JvmStatic
        fun changeBarcode(onEvent: (ShippingDetailContract.Event) -> Unit, barcode: TextFieldValue): Any? =
            onEvent(ShippingDetailContract.Event.OnChangeBarcode(barcode))

        /** Enter in the barcode field: the pallet is added. */
        @JvmStatic
        fun onScanAction(onEvent: (ShippingDetailContract.Event) -> Unit): Any? = onEvent(ShippingDetailContract.Event.OnScan)

        /** The field's barcode icon: the same. */
        @JvmStatic
        fun onScanClick(onEvent: (ShippingDetailContract.Event) -> Unit): Any? = onScanAction(onEvent)
    }
}
