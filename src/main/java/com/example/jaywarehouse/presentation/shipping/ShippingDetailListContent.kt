/*
 * Draws the shipping detail screen as a padded column with a top bar above a lazy list of pallets,
 * all read from one State snapshot. The class acts as a composable lambda, so callers render it by
 * invoking it. Back navigation, the list header and each pallet item all report through the same
 * onEvent callback. Only the list header receives the focus requester.
 */
package com.example.jaywarehouse.presentation.shipping

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract

// Content of the shipping detail screen: top bar followed by the list of pallets
internal class ShippingDetailListContent(
    private val state: ShippingDetailContract.State,
    private val onEvent: (ShippingDetailContract.Event) -> Unit,
    private val focusRequester: FocusRequester,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(15.mdp),
        ) {
            // A null shipping gives an empty title instead of failing.
            TopBar(
                title = state.shipping?.shippingNumber ?: "",
                content = "Shipping",
                navBackAction = {
                    navBackAction(onEvent)
                },
            )
            Spacer(modifier = Modifier.size(10.mdp))
            MyLazyColumn(
                list = state.palletList,
                listItemContent = ShippingDetailPalletListItem(onEvent),
                header = ShippingDetailListHeader(state, onEvent, focusRequester),
                onReachEnd = { ShippingPalletProductSheetContent.emptyCallback() },
            )
        }
    }

    companion object {
        /**
         * JvmStatic exposes navBackAction as a static method for Java callers; it sends OnNavBack
         * through onEvent and returns that call's Unit result typed as Any?.
         */
        @JvmStatic
        fun navBackAction(onEvent: (ShippingDetailContract.Event) -> Unit): Any? = onEvent(ShippingDetailContract.Event.OnNavBack)
    }
}
