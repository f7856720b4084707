/*
 * Draws one pallet row as a white rounded card, and a tap anywhere on the card calls `onClick`
 * through the companion `click` helper. The top line shows a tinted customer-code badge, or a
 * small gap when the code is null, followed by the pallet barcode. Below it, a `DetailCard` shows
 * the customer name. Null text fields are shown as empty text, so the card is always drawn.
 */
package com.example.jaywarehouse.presentation.pallet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.pallet.model.PalletConfirmRow
import com.example.jaywarehouse.presentation.common.composables.DetailCard
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.ui.theme.Primary

/**
 * The card only reads `model`. Any change to the row needs a new instance to show up.
 */
internal class PalletItemBody(
    private val onClick: () -> Unit,
    private val model: PalletConfirmRow
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // `shadow` comes before `clip`, so the shadow is drawn around the rounded shape and is not
        // cut off. `clip` comes before `clickable`, so the press ripple stays inside the 6.mdp
        // corners.
        Column(
            modifier = Modifier
                .shadow(1.mdp, RoundedCornerShape(6.mdp))
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.mdp))
                .clickable {
                    click(onClick)
                }
                .background(Color.White)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(15.mdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // `SpaceEvenly` spreads the badge (or the gap) and the barcode across the full
                // width instead of packing them at the start.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When `customerCode` is null, the `?:` branch puts a 10.mdp spacer there, so
                    // the barcode keeps a leading slot.
                    model.customerCode?.let {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.mdp))
                                .background(Primary.copy(alpha = 0.2f))
                                .padding(
                                    horizontal = 10.mdp,
                                    vertical = 4.mdp
                                )
                        ) {
                            MyText(
                                it,
                                color = Primary,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    } ?: Spacer(Modifier.padding(start = 10.mdp))
                    // A null `palletBarcode` becomes an empty string, so the text reads just `#`.
                    MyText(
                        "#" + (model.palletBarcode ?: ""),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                Spacer(modifier = Modifier.padding(top = 10.mdp))

                // A null `customerName` shows an empty value next to the "Customer" label rather
                // than hiding the card.
                DetailCard(
                    "Customer",
                    model.customerName ?: "",
                    icon = R.drawable.user_square
                )

            }
        }
    }

    companion object {
        /**
         * The helper returns whatever `onClick` returns. For the `() -> Unit` held by the class,
         * that is `Unit`.
         */
        @JvmStatic
        fun click(onClick: () -> Any?): Any? = onClick()
    }
}
