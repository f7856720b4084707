package com.example.jaywarehouse.presentation.common.composables;

// Recomposition lambda for the success toast or the title view, chosen by switchId.
public final class TitleComposeLambda implements z2.e_2 {
  public final int switchId;

  public final e0.r_2 modifier;

  public final String text;

  public final int changed;

  public final int defaults;

  public TitleComposeLambda(e0.r_2 modifier, String text, int changed, int defaults, int switchId) {
    this.switchId = switchId;
    this.modifier = modifier;
    this.text = text;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    switch (this.switchId) {
      default: {
        return TitleViewKt.renderTitleView(this.modifier, this.text, this.changed, this.defaults, (S.o_2) object, (Integer) object2);
      }
      case 0:
    }
    return SuccessToastKt.renderSuccessToast(this.modifier, this.text, this.changed, this.defaults, (S.o_2) object, (Integer) object2);
  }
}
