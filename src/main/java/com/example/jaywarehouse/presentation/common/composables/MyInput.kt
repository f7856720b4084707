package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

/** MyInput: a form field named by its label, which is the InputTextField; its lambdas are that field's. */
object MyInputKt {
    /** MyInput as its compiled recompose lambda calls it: the InputTextField with [onAction] on Enter. */
    @JvmStatic
    fun recomposeMyInput(
        modifier: Modifier?, value: TextFieldValue, onValueChange: (TextFieldValue) -> Any?, onAction: (() -> Any?)?, label: String?,
        leadingContent: ((Composer, Int) -> Any?)?, trailingContent: Any?, enabled: Boolean, readOnly: Boolean, singleLine: Boolean,
        focusRequester: FocusRequester?, changed: Int, changed1: Int, default: Int, composer: Composer, force: Int,
    ): Any = InputTextField(
        value, { onValueChange(it) }, modifier ?: Modifier, onAny = { onAction?.invoke() }, label = label.orEmpty(), readOnly = readOnly,
        leadingContent = leadingContent?.let { { it(currentComposer, 0) } }, enabled = enabled, singleLine = singleLine,
        focusRequester = focusRequester ?: FocusRequester.Default,
    )

    /** A keystroke of an enabled field: a scanner's Enter (a new line) runs [onAction], other text goes to [onValueChange]. */
    @JvmStatic
    fun onTextChanged(enabled: Boolean, onAction: () -> Any?, onValueChange: (TextFieldValue) -> Any?, value: TextFieldValue): Any? =
        if (!enabled) Unit else if (value.text.contains('\n')) onAction() else onValueChange(value)

    /** The field's empty default action. */
    @JvmStatic
    fun emptyAction(): Any = Unit
}
