/*
 * Draws a full-width add button on the counting inception screen and sends OnAddWeight to the
 * given event handler when tapped. It takes an AnimatedVisibilityScope, which it does not use. It
 * reads only state.isSaving, which swaps the plus icon for a progress spinner.
 */
package com.example.jaywarehouse.presentation.counting

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyIcon
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import com.example.jaywarehouse.ui.theme.Primary

internal class CountingInceptionAddWeightButton(private val onEvent: (CountingInceptionContract.Event) -> Unit,
    private val state:CountingInceptionContract.State): @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The order of the modifiers sets the layout. The outer 6 padding insets both the tinted
        // background and the tap area. The border with rounded 6 corners is drawn over the square
        // background. The inner 9 padding keeps the icon away from the border.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(6.mdp)
            .background(
                Primary.copy(alpha = 0.2f),
                RectangleShape
            )
            .clickable { onEvent(CountingInceptionContract.Event.OnAddWeight) }
            .border(
                1.mdp,
                Primary,
                RoundedCornerShape(6.mdp)
            )
            .padding(9.mdp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            // While a save is running, a progress indicator of size 24 takes the icon's place.
            if (state.isSaving) {
                CircularProgressIndicator(modifier = Modifier.size(24.mdp))
            } else {
                // The icon's own click handling and border are switched off, so taps go to the
                // row's clickable and only the row's border is shown.
                MyIcon(icon = Icons.Filled.Add, clickable = false, background = Color.Transparent, tint = Primary, showBorder = false)
            }
        }
    }
}
