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

  public final a_2 onAny;

  public final a_2 onClick;

  public final String label;

  public final String prefix;

  public final String suffix;

  public final Integer leadingIcon;

  public final Integer trailingIcon;

  public final boolean readOnly;

  public final z2.e_2 leadingContent;

  public final a_2 onTrailingClick;

  public final a_2 onLeadingClick;

  public final boolean enabled;

  public final boolean singleLine;

  public final boolean required;

  public final boolean hideKeyboard;

  public final a0_2 keyboardOptions;

  public final j0.p_2 focusRequester;

  public final boolean loading;

  public final int changed;

  public final int changed1;

  public final int changed2;

  public final int defaults;

  public InputTextFieldComposable(F_2 value, c_2 onValueChange, e0.r_2 modifier, a_2 onAny, a_2 onClick, String label, String prefix, String suffix, Integer leadingIcon, Integer trailingIcon, boolean readOnly, z2.e_2 leadingContent, a_2 onTrailingClick, a_2 onLeadingClick, boolean enabled, boolean singleLine, boolean required, boolean hideKeyboard, a0_2 keyboardOptions, j0.p_2 focusRequester, boolean loading, int changed, int changed1, int changed2, int defaults) {
    this.value = value;
    this.onValueChange = onValueChange;
    this.modifier = modifier;
    this.onAny = onAny;
    this.onClick = onClick;
    this.label = label;
    this.prefix = prefix;
    this.suffix = suffix;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.readOnly = readOnly;
    this.leadingContent = leadingContent;
    this.onTrailingClick = onTrailingClick;
    this.onLeadingClick = onLeadingClick;
    this.enabled = enabled;
    this.singleLine = singleLine;
    this.required = required;
    this.hideKeyboard = hideKeyboard;
    this.keyboardOptions = keyboardOptions;
    this.focusRequester = focusRequester;
    this.loading = loading;
    this.changed = changed;
    this.changed1 = changed1;
    this.changed2 = changed2;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    return InputTextFieldKt.invokeInputTextField(this.value, this.onValueChange, this.modifier, this.onAny, this.onClick, this.label, this.prefix, this.suffix, this.leadingIcon, this.trailingIcon, this.readOnly, this.leadingContent, this.onTrailingClick, this.onLeadingClick, this.enabled, this.singleLine, this.required, this.hideKeyboard, this.keyboardOptions, this.focusRequester, this.loading, this.changed, this.changed1, this.changed2, this.defaults, (S.o_2) object, (Integer) object2);
  }
}
