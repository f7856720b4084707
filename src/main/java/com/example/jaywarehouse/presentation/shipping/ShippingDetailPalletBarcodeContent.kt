/*
 * Draws one pallet card as a clickable rounded row. The left side holds the barcode and a customer
 * line, and the right side holds a quantity badge that appears only when a total exists. All text
 * comes from the PalletManifest given at construction, with null fields replaced by empty text. A
 * tap is handed to ShippingPalletBarcodeContent.runOnClick together with the onClick callback.
 */
package com.example.jaywarehouse.presentation.shipping

import B0.f_2
import O.l2_2
import P0.D_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.sp
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.picking.models.PalletManifest
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.ui.theme.Primary
import e0.b_2
import l0.u_2
import y.j_2

// Content of the pallet row inside its SwipeToDismissBox.
internal class ShippingDetailPalletBarcodeContent(
    private val onClick: () -> Unit,
    private val model: PalletManifest,
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(swipeBoxScope: RowScope) {
        // Modifier order matters here. Shadow comes before clip so the shadow falls outside the
        // rounded corners. Clip comes before clickable so the ripple stays inside the shape.
        // Padding comes last so the background and click area cover the padded space.
        Row(
            modifier = Modifier
                .shadow(1.mdp, RoundedCornerShape(6.mdp))
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.mdp))
                .clickable { ShippingPalletBarcodeContent.runOnClick(onClick) }
                .background(u_2.e)
                .padding(vertical = 6.mdp, horizontal = 8.mdp),
            horizontalArrangement = j_2.f,
            verticalAlignment = b_2.r
        ) {
            Column {
                // A null palletBarcode still renders, as a lone "#".
                MyText(
                    text = "#${model.palletBarcode ?: ""}",
                    fontSize = 13.sp,
                    fontWeight = D_2.j,
                    lineHeight = 13.sp
                )
                Spacer(modifier = Modifier.height(3.mdp))
                // The name is trimmed before it is passed on, and either half may be empty. For
                // example, a null name with code "C12" gives "-C12", and when both are null the
                // line shows just "-".
                MyText(
                    text = (model.customerName?.trim()?.let { f_2.j2(it) } ?: "") + "-" + (model.customerCode ?: ""),
                    color = u_2.b(u_2.b, 0.8f),
                    fontSize = 11.sp,
                    fontWeight = D_2.j,
                    lineHeight = 11.sp
                )
            }
            // The badge is left out only when total is null, so a total of 0 still shows a badge
            // reading "0".
            if (model.total != null) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.mdp))
                        .background(u_2.b(Primary, 0.2f))
                        .padding(vertical = 4.mdp, horizontal = 10.mdp)
                ) {
                    MyText(
                        text = model.total?.toString() ?: "0",
                        color = Primary,
                        fontWeight = D_2.j,
                        style = l2_2.a.current.o
                    )
                }
            }
        }
    }
}
