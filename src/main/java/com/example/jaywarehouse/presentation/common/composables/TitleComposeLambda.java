/*
 * Holds a modifier and a text and redraws either the success toast, for selector 0, or the title
 * view, for any other value, when invoked with a composer and an integer. Both targets take the
 * same four captured values, so only the selector differs between the two uses.
 */
package com.example.jaywarehouse.presentation.common.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the success toast or the title view, chosen by selector.
public final class TitleComposeLambda implements Function2 {
  public final int selector;

  public final Modifier modifier;

  public final String text;

  public final int changed;

  public final int defaults;

  public TitleComposeLambda(Modifier modifier, String text, int changed, int defaults, int selector) {
    this.selector = selector;
    this.modifier = modifier;
    this.text = text;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Selector 0 falls through its empty case to the toast call; every other value draws the title
    // view.
    switch (this.selector) {
      default: {
        return TitleViewKt.renderTitleView(this.modifier, this.text, this.changed, this.defaults, (Composer) object, (Integer) object2);
      }
      case 0:
    }
    return SuccessToastKt.renderSuccessToast(this.modifier, this.text, this.changed, this.defaults, (Composer) object, (Integer) object2);
  }
}
