/*
 * Holds prebuilt composable lambdas for the shared composables, with one object per component, so
 * each content slot is built once when its object is first used. Each object pairs a raw lambda
 * with a field that wraps it through composableLambdaInstance. The wrapper takes a fixed integer
 * key and has tracked set to false. Several bodies follow one pattern: they read the changed flags
 * and the composer's skipping state, then either run an empty or small body or call
 * skipToGroupEnd. The objects hold no mutable state, so the order in which they are read does not
 * matter.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.checking.ComposeHelpers
import com.example.jaywarehouse.data.common.utils.mdp

internal object BaseListItemLambdas {
  
  internal val lambda2C1: @Composable () -> Unit = {
        Icon(B0.f_2.H0(),
            contentDescription = "", modifier = Modifier.rotate(90f), tint = l0.u_2.b)
  }
  
  /**
   * Exposes lambda2C1 in the (Composer, Int) form that the runtime calls, under its own key.
   */
  internal val lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(926556356, false, lambda2C1)
}

internal object BasicDialogLambdas {
  
  /**
   * The body is empty, so only the skip path does anything. When changed masked with 81 equals 16
   * and the composer is skipping, skipToGroupEnd runs. Otherwise nothing is emitted.
   */
  internal val lambda_1: (ColumnScope, Composer, Int) -> Any? = composableLambdaInstance(-1316336303, false,
      
    { _: ColumnScope, composer: Composer, changed: Int ->
      if (changed and 81 != 16 || !composer.skipping) {
        // Empty dialog content
      } else {
        composer.skipToGroupEnd()
      }
  })
}

internal object ContainerBoxLambdas {
  
  /**
   * Draws the bg drawable across the full width of the constrained box.
   */
  internal val lambda2C1: @Composable BoxWithConstraintsScope.() -> Unit = {
        Image(painterResource(R.drawable.bg), contentDescription = "",
            modifier = Modifier.fillMaxWidth())
  }
  
  internal val lambda_1: (BoxWithConstraintsScope, Composer, Int) -> Any? = composableLambdaInstance(1239410915, false,
      lambda2C1)
  
  /**
   * Follows the same empty skip pattern as BasicDialogLambdas.lambda_1, here for a plain BoxScope
   * slot.
   */
  internal val lambda_2: (BoxScope, Composer, Int) -> Any? = composableLambdaInstance(-841980154, false,
      
    { _: BoxScope, composer: Composer, changed: Int ->
      if (changed and 81 != 16 || !composer.skipping) {
        // Empty box content
      } else {
        composer.skipToGroupEnd()
      }
  })
}

internal object DatePickerDialogLambdas {
  
  /**
   * A DatePickerDialog whose dismiss and save callbacks both do nothing, so showing it changes no
   * state.
   */
  internal val lambda2C1: @Composable () -> Unit = {
          DatePickerDialog({}) { _, _ -> }
  }
  
  internal val lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(-238651016, false, lambda2C1)

  /** The preview's empty onDismiss. */
  @JvmStatic
  fun emptyDismiss(): Any = Unit

  /** The preview's onSave, which keeps nothing. */
  @JvmStatic
  fun emptySave(dateData: String, uiData: String): Any = Unit
}

internal object DetailItemLambdas {
  
  /**
   * The four AnimatedVisibilityScope lambdas below have identical bodies, and each is wrapped
   * under a separate key in lambda_1 to lambda_4. Changing the icon, padding or tint means editing
   * all four.
   */
  internal val lambda2C1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(B0.f_2.C0(), contentDescription = "",
            modifier = Modifier.padding(20.mdp), tint = l0.u_2.e)
  }
  
  internal val lambda2C2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(B0.f_2.C0(), contentDescription = "",
            modifier = Modifier.padding(20.mdp), tint = l0.u_2.e)
  }
  
  internal val lambda2C3: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(B0.f_2.C0(), contentDescription = "",
            modifier = Modifier.padding(20.mdp), tint = l0.u_2.e)
  }
  
  internal val lambda2C4: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(B0.f_2.C0(), contentDescription = "",
            modifier = Modifier.padding(20.mdp), tint = l0.u_2.e)
  }
  
  /**
   * A reset label for a RowScope slot, wrapped in lambda_5.
   */
  internal val lambda2C5: @Composable RowScope.() -> Unit = {
          MyText("reset")
  }
  
  internal val lambda_1: (AnimatedVisibilityScope, Composer, Int) -> Any? = composableLambdaInstance(-1792365822, false,
      lambda2C1)
  
  internal val lambda_2: (AnimatedVisibilityScope, Composer, Int) -> Any? = composableLambdaInstance(-476247253, false,
      lambda2C2)
  
  internal val lambda_3: (AnimatedVisibilityScope, Composer, Int) -> Any? = composableLambdaInstance(299891662, false,
      lambda2C3)
  
  internal val lambda_4: (AnimatedVisibilityScope, Composer, Int) -> Any? = composableLambdaInstance(-2083334025, false,
      lambda2C4)
  
  internal val lambda_5: (RowScope, Composer, Int) -> Any? = composableLambdaInstance(-1726121337, false, lambda2C5)
}

internal object MyLazyColumnLambdas {
  
  /**
   * This test masks changed with 11 and compares the result with 2, unlike the 81 and 16 used by
   * the scoped lambdas. When that holds and the composer is skipping, the group is skipped.
   * Otherwise the empty body runs.
   */
  internal val lambda2C1 = { composer: Composer, changed: Int ->
        if (changed and 11 != 2 || !composer.skipping) {
          // Empty content
        } else {
          composer.skipToGroupEnd()
        }
  }
  
  internal val lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(1550640476, false, lambda2C1)
  
  internal val lambda_2: (LazyItemScope, Composer, Int) -> Any? = composableLambdaInstance(1551907075, false,
      
    { _: LazyItemScope, composer: Composer, changed: Int ->
      if (changed and 81 != 16 || !composer.skipping) {
        // addSpacing runs only on the non-skipping path. On the skipping path, skipToGroupEnd
        // keeps the group that was composed before.
        ComposeHelpers.addSpacing(60, composer, 6, Modifier, composer)
      } else {
        composer.skipToGroupEnd()
      }
  })
}

internal object MyScaffoldLambdas {
  
  /**
   * Follows the same empty skip pattern as MyLazyColumnLambdas.lambda2C1 and is wrapped in
   * lambda_1 under its own key.
   */
  internal val lambda2C2 = { composer: Composer, changed: Int ->
        if (changed and 11 != 2 || !composer.skipping) {
          // Empty content
        } else {
          composer.skipToGroupEnd()
        }
  }
  
  internal val lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(1259515132, false, lambda2C2)
}
