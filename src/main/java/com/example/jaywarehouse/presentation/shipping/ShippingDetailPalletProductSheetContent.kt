/*
 * Fills the bottom sheet that lists the products on the selected pallet: a title, a lazy list
 * built from state.productList with one PalletProduct per item, and a progress spinner while
 * products load. Everything is read from the State passed at construction, so showing newer data
 * takes a new instance built with the updated state. The Box stacks the spinner over the column
 * instead of replacing it.
 */
package com.example.jaywarehouse.presentation.shipping

import O.l2_2
import P0.D_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingDetailContract
import e0.b_2

// Content of the bottom sheet listing the products on the selected pallet.
internal class ShippingDetailPalletProductSheetContent(
    private val state: ShippingDetailContract.State,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(sheetScope: ColumnScope) {
        Box(modifier = Modifier) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.mdp)
                    .padding(bottom = 24.mdp)
            ) {
                MyText(
                    text = "Pallet Products",
                    fontWeight = D_2.j,
                    style = l2_2.a.current.g
                )
                Spacer(modifier = Modifier.height(12.mdp))
                // Items are shown in the order of productList and the index is ignored. Reaching
                // the end of the list calls ShippingPalletProductSheetContent.emptyCallback
                // instead of sending an event.
                MyLazyColumn(
                    items = state.productList,
                    itemContent = { _, product -> PalletProduct(product) },
                    onReachEnd = { ShippingPalletProductSheetContent.emptyCallback() }
                )
                Spacer(modifier = Modifier.height(15.mdp))
            }
            // The spinner is placed after the column in the same Box, so it is drawn on top and
            // the list stays visible while isProductLoading is true.
            if (state.isProductLoading) {
                CircularProgressIndicator(modifier = Modifier.align(b_2.l))
            }
        }
    }
}
