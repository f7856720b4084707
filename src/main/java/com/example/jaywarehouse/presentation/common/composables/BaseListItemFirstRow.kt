/*
 * Builds the top row of a list item as a composable lambda: a full-width row, padded on top and
 * both sides, that holds one DetailCard for item1 when it is present and stays empty otherwise.
 * enableShowDetail is passed on as the card's showDetail.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.example.jaywarehouse.data.common.utils.mdp

internal class BaseListItemFirstRow(
    private val item1: BaseListItemModel?,
    private val enableShowDetail: Boolean
) {
    /**
     * The AnimatedVisibilityScope receiver lets this block serve as AnimatedVisibility content;
     * the lambda is created once per instance and stored.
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
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            item1?.let {
                // weight(1f) gives the single card all width left after padding; with no style
                // set, bodyMedium is used with its colour set to Unspecified.
                DetailCard(
                    title = item1.title,
                    value = item1.value,
                    modifier = Modifier.weight(1f),
                    style = item1.style ?: MaterialTheme.typography.bodyMedium.copy(color = Color.Unspecified),
                    icon = item1.icon,
                    showDetail = enableShowDetail
                )
            }
        }
    }
}
