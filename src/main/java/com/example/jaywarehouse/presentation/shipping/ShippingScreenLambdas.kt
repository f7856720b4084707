/*
 * Collects eight composable lambdas that the shipping screen can pass as slot content, each stored
 * once in this object so every caller shares the same instance. One draws the add_square drawable
 * at 36 mdp in a padded, centered Box, another a dark gray icon turned 90 degrees, and another a
 * plain icon in a RowScope. One renders a manifest row through PalletProduct, and the last four
 * are identical 20 mdp white icons for AnimatedVisibilityScope.
 */
package com.example.jaywarehouse.presentation.shipping

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductRow

// Shared composable lambdas used by the shipping screen.
object ShippingScreenLambdas {
    internal val lambda_1: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(13.mdp), contentAlignment = Alignment.Center) {
            // With 13 mdp of padding on every side, the Box measures 13 + 36 + 13 = 62 mdp across.
            Icon(painterResource(R.drawable.add_square), "", Modifier.size(36.mdp), Color.White)
        }
    }

    /**
     * No size is set here, so the icon keeps its default size while it is rotated.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(B0.f_2.H0(), "", Modifier.rotate(90f), Color.DarkGray)
    }

    /**
     * The list position is unused, so two rows with equal data draw the same.
     */
    internal val lambda_3: @Composable (Int, PalletManifestProductRow) -> Unit = { index: Int, item: PalletManifestProductRow ->
        PalletProduct(item)
    }

    /**
     * With no modifier or tint given, Icon falls back to its default size and tint.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Icon(B0.f_2.v0(), "")
    }

    internal val lambda_5: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(B0.f_2.C0(), "", Modifier.size(20.mdp), Color.White)
    }

    internal val lambda_6: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(B0.f_2.C0(), "", Modifier.size(20.mdp), Color.White)
    }

    internal val lambda_7: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(B0.f_2.C0(), "", Modifier.size(20.mdp), Color.White)
    }

    internal val lambda_8: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(B0.f_2.C0(), "", Modifier.size(20.mdp), Color.White)
    }

}
