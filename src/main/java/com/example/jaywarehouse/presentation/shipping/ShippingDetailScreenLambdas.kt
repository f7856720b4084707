/*
 * Holds three composable lambdas as fixed values in an object, so every use shares one instance.
 * Two draw the same 20 mdp white icon inside an AnimatedVisibilityScope, and the third renders one
 * manifest row.
 */
package com.example.jaywarehouse.presentation.shipping

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductRow

// Shared composable lambdas used by the shipping detail screen.
object ShippingDetailScreenLambdas {
    /**
     * The content description is empty, so accessibility services get no label for this icon.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(B0.f_2.C0(), "", Modifier.size(20.mdp), Color.White)
    }

    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(B0.f_2.C0(), "", Modifier.size(20.mdp), Color.White)
    }

    /**
     * The index argument is ignored, so only the row's data decides what PalletProduct draws.
     */
    internal val lambda_3: @Composable (Int, PalletManifestProductRow) -> Unit = { index: Int, item: PalletManifestProductRow ->
        PalletProduct(item)
    }

}
