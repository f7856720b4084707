/*
 * Builds two composable lambdas once and exposes them read-only through private setters: a
 * full-size green rounded card with a white check icon at its end, and a product item that
 * forwards each row to PalletProduct.
 */
package com.example.jaywarehouse.presentation.pallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.pallet.model.PalletManifestProductRow
import com.example.jaywarehouse.ui.theme.Green

internal object PalletConfirmScreenLambdas {
  // Background drawn behind an item of a SwipeToDismissBox
  lateinit var swipeBackground: @Composable RowScope.() -> Unit
    private set
  // Draws one product row of the pallet manifest list
  lateinit var palletProductItem: @Composable (Int, PalletManifestProductRow) -> Unit
    private set

  /**
   * Kotlin runs this block on first access to the object, so both lateinit properties are set
   * before any caller can read them.
   */
  init {
      // Shadow is applied before clip so it is not cut off, and padding after background so green
      // fills the card while the icon sits 15.mdp inside.
      swipeBackground = {
          Row(
              modifier = Modifier
                  .shadow(1.mdp, RoundedCornerShape(6.mdp))
                  .fillMaxWidth()
                  .fillMaxHeight()
                  .clip(RoundedCornerShape(6.mdp))
                  .background(Green)
                  .padding(15.mdp),
              horizontalArrangement = Arrangement.End,
              verticalAlignment = Alignment.CenterVertically
          ) {
              Icon(
                  imageVector = Icons.Default.Check,
                  contentDescription = null,
                  modifier = Modifier.size(30.mdp),
                  tint = Color.White
              )
          }
      }
      // The Int parameter is ignored, so the row's look depends only on its
      // PalletManifestProductRow.
      palletProductItem = { _, it ->
          PalletProduct(it)
      }
  }
}
