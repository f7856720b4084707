/*
 * Builds a list item's second row as a composable lambda: up to two DetailCards side by side, each
 * shown only when its flag is set, then an optional red delete button. Shown cards split the free
 * width equally, with a fixed gap between them and before the button. Tapping the button runs the
 * caller's onRemove through invokeOnRemove.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.draw.clip
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.ui.theme.Red

internal class BaseListItemPairRow(
    private val showItem2: Boolean,
    private val item2: BaseListItemModel?,
    private val enableShowDetail: Boolean,
    private val showItem3: Boolean,
    private val item3: BaseListItemModel?,
    private val showDeleteButton: Boolean,
    private val onRemove: () -> Unit
) {
    /**
     * SpaceBetween only has an effect when no weighted card is shown; once a card is present, its
     * weight takes all the free width.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    top = 12.mdp,
                    end = 12.mdp,
                    start = 12.mdp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // showItem2 true requires a non-null item2, since its fields are read through !!; a
            // null item2 with the flag off is allowed.
            if (showItem2) {
                DetailCard(
                    title = item2!!.title,
                    value = item2.value,
                    modifier = Modifier.weight(1f),
                    style = item2.style ?: MaterialTheme.typography.bodyMedium.copy(color = Color.Unspecified),
                    icon = item2.icon,
                    showDetail = enableShowDetail
                )
            }
            // This gap is laid out even when one or both cards are hidden, so a lone card or the
            // button still sits 5.mdp from the row start.
            Spacer(Modifier.width(5.mdp))
            // Same rule as item2: showItem3 true needs a non-null item3. With both flags on, the
            // two weight(1f) cards each get half the free width.
            if (showItem3) {
                DetailCard(
                    title = item3!!.title,
                    value = item3.value,
                    modifier = Modifier.weight(1f),
                    style = item3.style ?: MaterialTheme.typography.bodyMedium.copy(color = Color.Unspecified),
                    icon = item3.icon,
                    showDetail = enableShowDetail
                )
            }
            if (showDeleteButton) {
                Spacer(Modifier.width(5.mdp))
            }
            if (showDeleteButton) {
                // Clipping comes before background and clickable so the tint and the ripple follow
                // the rounded corners; padding comes last, so it lies inside the clickable area.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(7.mdp))
                        .background(Red.copy(alpha = .1f))
                        .clickable { invokeOnRemove(onRemove) }
                        .padding(7.mdp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.vuesax_linear_card_remove),
                        contentDescription = "",
                        modifier = Modifier.size(25.mdp),
                        tint = Red
                    )
                }
            }
        }
    }

    /**
     * invokeOnRemove just calls onRemove and returns its result, which clickable ignores; a () ->
     * Unit fits the parameter because Unit is an Any?.
     */
    companion object {
        /** The delete button tapped. */
        @JvmStatic
        fun invokeOnRemove(onRemove: () -> Any?): Any? = onRemove()
    }
}
