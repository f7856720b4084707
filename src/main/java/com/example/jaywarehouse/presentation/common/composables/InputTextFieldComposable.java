/*
 * Captures every argument of one input text field call so that Compose can run it again. The
 * constructor stores the current value, the change and click callbacks, the label, prefix and
 * suffix texts, the optional icon resources and leading content, the behaviour flags, the keyboard
 * options, the focus requester, and four int masks. invoke forwards all of them in constructor
 * order to InputTextFieldKt.invokeInputTextField, followed by the composer and integer it
 * receives. Nothing is changed after construction, so each rerun repeats the same call.
 */
package com.example.jaywarehouse.presentation.common.composables;

import D.a0_2;

import Q0.F_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Recomposition lambda of the input text field.
public final class InputTextFieldComposable implements Function2 {

  public final F_2 value;

  public final Function1 onValueChange;

  public final Modifier modifier;

  public final Function0 onAny;

  public final Function0 onClick;

  public final String label;

  public final String prefix;

  public final String suffix;

  /**
   * leadingIcon and trailingIcon are boxed Integers, so either may be null; they are forwarded
   * unchanged.
   */
  public final Integer leadingIcon;

  public final Integer trailingIcon;

  /**
   * readOnly, enabled, singleLine, required, hideKeyboard and loading are adjacent booleans passed
   * by position, so reordering constructor arguments swaps their meaning without a compile error.
   */
  public final boolean readOnly;

  public final Function2 leadingContent;

  public final Function0 onTrailingClick;

  public final Function0 onLeadingClick;

  public final boolean enabled;

  public final boolean singleLine;

  public final boolean required;

  public final boolean hideKeyboard;

  public final a0_2 keyboardOptions;

  public final FocusRequester focusRequester;

  public final boolean loading;

  /**
   * changed, changed1, changed2 and defaults are not read here; they are only forwarded after
   * loading.
   */
  public final int changed;

  public final int changed1;

  public final int changed2;

  public final int defaults;

  public InputTextFieldComposable(F_2 value, Function1 onValueChange, Modifier modifier, Function0 onAny, Function0 onClick, String label, String prefix, String suffix, Integer leadingIcon, Integer trailingIcon, boolean readOnly, Function2 leadingContent, Function0 onTrailingClick, Function0 onLeadingClick, boolean enabled, boolean singleLine, boolean required, boolean hideKeyboard, a0_2 keyboardOptions, FocusRequester focusRequester, boolean loading, int changed, int changed1, int changed2, int defaults) {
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

  /**
   * The first argument must be a Composer and the second an Integer, otherwise the casts throw
   * ClassCastException.
   */
  @Override
  public final Object invoke(Object object, Object object2) {
    return InputTextFieldKt.invokeInputTextField(this.value, this.onValueChange, this.modifier, this.onAny, this.onClick, this.label, this.prefix, this.suffix, this.leadingIcon, this.trailingIcon, this.readOnly, this.leadingContent, this.onTrailingClick, this.onLeadingClick, this.enabled, this.singleLine, this.required, this.hideKeyboard, this.keyboardOptions, this.focusRequester, this.loading, this.changed, this.changed1, this.changed2, this.defaults, (Composer) object, (Integer) object2);
  }
}
