/*
 * Draws one dashboard tile: a colored, rounded, clickable icon square with an optional red count
 * badge pinned to its top-right corner, and the item's title centered below. The class holds the
 * item, the click callback and the count. Content is an extension on AnimatedVisibilityScope, so
 * it can only be called inside such a scope, although its body uses nothing from that scope. Taps
 * on the tile reach the callback through runOnClick.
 */
package com.example.jaywarehouse.presentation.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.utils.MainItems
import com.example.jaywarehouse.ui.theme.Black
import com.example.jaywarehouse.ui.theme.Red

/**
 * count is nullable, and a null, zero or negative value all hide the badge.
 */
class DashboardSubItemContent(
    val item: MainItems,
    val onClick: () -> Unit,
    val count: Int?,
) {

    /**
     * Calls the given callback and adds nothing else.
     */
    private fun runOnClick(
        onClick: () -> Unit
    ) {
        onClick()
    }

    @Composable
    fun AnimatedVisibilityScope.Content() {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The outer Box has no size of its own, so it wraps the tile and lets the badge align
            // to the tile's outer corner.
            Box(
                modifier = Modifier
            ) {
                // The order of the modifiers matters. The first 10.mdp padding sits outside the
                // clip, background and click area, so taps in that margin do nothing. The second
                // 14.mdp padding lies inside the colored area. With the 32.mdp icon, the colored
                // square is 60.mdp wide and the whole tile is 80.mdp.
                Box(
                    modifier = Modifier
                        .padding(10.mdp)
                        .clip(RoundedCornerShape(6.mdp))
                        .background(
                            item.color
                        )
                        .clickable {
                            runOnClick(
                                onClick
                            )
                        }
                        .padding(14.mdp)
                ) {
                    Icon(
                        painter = painterResource(item.icon),
                        contentDescription = "",
                        tint = Color.White,
                        modifier = Modifier
                            .size(32.mdp)
                    )
                }

                // Badge with the pending count, shown only when positive
                count?.let {
                    // For example, a count of 3 shows "3", while 0 shows no badge.
                    if (it > 0) {
                        // The badge is declared after the tile, so it draws on top. Its 3.mdp
                        // inset keeps it within the tile's 10.mdp outer margin, overlapping the
                        // colored square's corner.
                        Box(
                            modifier = Modifier
                                .padding(3.mdp)
                                .align(Alignment.TopEnd)
                                .clip(RoundedCornerShape(4.mdp))
                                .background(
                                    color = Red
                                )
                                .padding(
                                    horizontal = 8.mdp,
                                    vertical = 2.mdp
                                )
                        ) {
                            MyText(
                                text = it.toString(),
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }

            // A small gap separates the tile from the title text.
            Spacer(modifier = Modifier.height(5.mdp))

            MyText(
                text = item.title,
                color = Black,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
