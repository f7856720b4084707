/*
 * Draws a stateless two-state toggle as a rounded track with a circular thumb stacked over it. The
 * thumb's color and horizontal offset animate from the checked flag, and the track reuses that
 * color faintly. A tap on the thumb reports the flipped value, and the switch only moves once the
 * caller passes the new checked value back.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.ui.theme.Primary

@Composable
fun MySwitch(
    checked: Boolean,
    isEnabled: Boolean = true,
    onStateChange: (Boolean) -> Unit,
) {
    // Animates between Primary and a fixed unchecked color whenever checked changes.
    val switchColor by animateColorAsState(
        if (checked) Primary else Color(0xFFBFBFBF),
        label = ""
    )
    // The track follows the thumb's animation at 30% alpha, so both change together.
    val switchAlpha: Color = switchColor.copy(alpha = .3F)
    // CenterStart pins track and thumb to the left edge and centers them vertically: track 24
    // tall, thumb 18, leaving 3 above and below.
    Box(
        contentAlignment = Alignment.CenterStart,
    ) {
        Box(
            modifier = Modifier
                .width(48.mdp)
                .height(24.mdp)
                .clip(RoundedCornerShape(15.mdp))
                .background(switchAlpha),
        )
        // Horizontal position of the thumb inside the track
        val size by animateDpAsState(
            if (checked) 24.mdp else 0.mdp,
            label = ""
        )
        // With 3 start padding, the thumb spans 3–21 when unchecked and 27–45 when offset by 24,
        // leaving 3 inside the 48-wide track either way.
        Box(
            modifier = Modifier
                .padding(start = 3.mdp)
                .size(18.mdp)
                .offset(x = size)
                .clip(CircleShape)
                .background(switchColor)
                .clickable {
                    // Only the thumb takes taps; when disabled the tap does nothing, otherwise
                    // checked=true reports false.
                    if (isEnabled) onStateChange.invoke(!checked)
                },
        )
    }
}

/** MySwitch as its compiled recompose lambda calls it. */
fun recomposeMySwitch(
    checked: Boolean, isEnabled: Boolean, onStateChange: (Boolean) -> Any?, changed: Int, default: Int, composer: Composer, force: Int,
): Any = MySwitch(checked, isEnabled) { onStateChange(it) }
