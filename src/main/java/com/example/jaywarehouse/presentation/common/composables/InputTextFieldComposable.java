package com.example.jaywarehouse.presentation.common.composables;

import D.a0_2;

import Q0.F_2;

import z2.a_2;
import z2.c_2;

// Recomposition lambda of the input text field.
public final class InputTextFieldComposable implements z2.e_2 {

  public final F_2 value;

  public final c_2 onValueChange;

  public final e0.r_2 modifier;

  public final a_2 onClick;

  public final a_2 onSearch;

  public final String label;

  public final String hint;

  public final String suffix;

  public final Integer leadingIcon;

  public final Integer trailingIcon;

  public final boolean readOnly;

  public final z2.e_2 trailingContent;

  public final a_2 onTrailingClick;

  public final a_2 onLeadingClick;

  public final boolean enabled;

  public final boolean singleLine;

  public final boolean isError;

  public final boolean showClear;

  public final a0_2 keyboardOptions;

  public final j0.p_2 transformation;

  public final boolean loading;

  public final int changed;

  public final int changed1;

  public final int changed2;

  public final int defaults;

  public InputTextFieldComposable(F_2 value, c_2 onValueChange, e0.r_2 modifier, a_2 onClick, a_2 onSearch, String label, String hint, String suffix, Integer leadingIcon, Integer trailingIcon, boolean readOnly, z2.e_2 trailingContent, a_2 onTrailingClick, a_2 onLeadingClick, boolean enabled, boolean singleLine, boolean isError, boolean showClear, a0_2 keyboardOptions, j0.p_2 transformation, boolean loading, int changed, int changed1, int changed2, int defaults) {
    this.value = value;
    this.onValueChange = onValueChange;
    this.modifier = modifier;
    this.onClick = onClick;
    this.onSearch = onSearch;
    this.label = label;
    this.hint = hint;
    this.suffix = suffix;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.readOnly = readOnly;
    this.trailingContent = trailingContent;
    this.onTrailingClick = onTrailingClick;
    this.onLeadingClick = onLeadingClick;
    this.enabled = enabled;
    this.singleLine = singleLine;
    this.isError = isError;
    this.showClear = showClear;
    this.keyboardOptions = keyboardOptions;
    this.transformation = transformation;
    this.loading = loading;
    this.changed = changed;
    this.changed1 = changed1;
    this.changed2 = changed2;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    return InputTextFieldKt.invokeInputTextField(this.value, this.onValueChange, this.modifier, this.onClick, this.onSearch, this.label, this.hint, this.suffix, this.leadingIcon, this.trailingIcon, this.readOnly, this.trailingContent, this.onTrailingClick, this.onLeadingClick, this.enabled, this.singleLine, this.isError, this.showClear, this.keyboardOptions, this.transformation, this.loading, this.changed, this.changed1, this.changed2, this.defaults, (S.o_2) object, (Integer) object2);
  }
}
