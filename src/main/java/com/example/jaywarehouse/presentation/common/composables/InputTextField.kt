/*
 * Builds the app's text field on BasicTextField and maps several parameter sets onto one full
 * form. Text comes in as value and goes out through onValueChange. Key events go to a callback
 * built from onAny, and the soft keyboard's Done runs onAny directly. The decoration box draws the
 * label, icons and progress around the text. Within a composition the field keeps a copy of the
 * value and a focus flag, and it hands both to the decoration. The bitmask form restores the
 * default of every parameter marked as left out, and the short forms rename parameters and forward
 * them.
 */
package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.KeyboardType

/**
 * A form field named by [label]: Enter or the keyboard's action runs [onAny]; a [readOnly] field runs [onClick]
 * when tapped (a date, a choice); icons beside it run [onLeadingClick] and [onTrailingClick]; [loading] shows
 * progress instead of the trailing icon; a [required] field is marked while empty.
 */
@Composable
fun InputTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    onAny: () -> Unit = {},
    onClick: () -> Unit = {},
    label: String = "",
    prefix: String = "",
    suffix: String = "",
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    readOnly: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    onTrailingClick: () -> Unit = {},
    onLeadingClick: () -> Unit = {},
    enabled: Boolean = true,
    singleLine: Boolean = true,
    required: Boolean = false,
    hideKeyboard: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    focusRequester: FocusRequester = FocusRequester.Default,
    loading: Boolean = false,
) {
    // Can be null when no software keyboard controller is present, which is why the focus handler
    // calls hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on value, so this state is recreated holding the latest value whenever the caller
    // passes a different one; only the decoration box receives it.
    val keyword = remember(value) { mutableStateOf(value) }
    // Not keyed, so the focus flag survives changes of value; only the focus handler below writes
    // it.
    val isFocused = remember { mutableStateOf(false) }
    // The caller's modifier goes to the decoration box, not to this field, which builds its own
    // chain. The semantics label is added only for a non-empty label. Key events go to
    // KeySubmitCallback, which is given onAny, and the Done action calls onAny as well.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .then(if (label.isNotEmpty()) Modifier.semantics { contentDescription = label } else Modifier)
            .onKeyEvent(KeySubmitCallback(onAny))
            .focusRequester(focusRequester)
            .onFocusChanged { onFieldFocusChanged(hideKeyboard, keyboardController, isFocused, it) },
        enabled = enabled,
        readOnly = readOnly,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onDone = { onAny() }),
        singleLine = singleLine,
        decorationBox = InputTextFieldContent(
            modifier, enabled, required, readOnly, onClick, keyword, isFocused, leadingIcon, onLeadingClick,
            leadingContent, label, hideKeyboard, prefix, suffix, onValueChange, loading, trailingIcon, onTrailingClick,
        )::invoke,
    )
}

/** The field's focus changed: the keyboard stays hidden if asked to. */
fun onFieldFocusChanged(
    hideKeyboard: Boolean, keyboardController: SoftwareKeyboardController?, isFocused: MutableState<Boolean>, it: FocusState,
): Any {
    // Hides the keyboard only when focus is gained; losing focus does nothing, and a null
    // controller is skipped.
    if (it.isFocused && hideKeyboard) keyboardController?.hide()
    // Written on every change, whether focus was gained or lost, so the decoration box sees the
    // current state.
    isFocused.value = it.isFocused
    return Unit
}

/** The field's empty default actions. */
@JvmName("emptyAction")
fun inputTextFieldEmptyAction(): Any = Unit

/**
 * Holds the read-only field's tap handler as a static method; its result is whatever onClick
 * returns.
 */
internal object InputTextFieldTapActions {
    /** A read-only field tapped. */
    @JvmStatic
    fun invokeCallback(onClick: () -> Any?): Any? = onClick()
}

/** InputTextField as compiled callers call it: lambdas compiled (`Any?` results), a bit of [default] set for each parameter left out. */
@Composable
fun InputTextField(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Any?, modifier: Modifier?, onAny: (() -> Any?)?,
    onClick: (() -> Any?)?, label: String?, prefix: String?, suffix: String?, leadingIcon: Int?, trailingIcon: Int?,
    readOnly: Boolean, leadingContent: Any?, onTrailingClick: (() -> Any?)?, onLeadingClick: (() -> Any?)?,
    enabled: Boolean, singleLine: Boolean, required: Boolean, hideKeyboard: Boolean,
    keyboardOptions: KeyboardOptions?, focusRequester: FocusRequester?, loading: Boolean,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
) {
    // True when the parameter at index was passed, that is, when its bit in default is clear.
    // Example: default = 0x4400 sets bits 10 and 14, so readOnly counts as left out and becomes
    // false, and enabled becomes true whatever was passed.
    fun given(index: Int) = default and (1 shl index) == 0
    // Null lambdas become no-ops, null strings become empty, and a null modifier, keyboard options
    // or focus requester falls back to the full form's default. Flags that default to false keep
    // the passed value only when given. Enabled and singleLine default to true and stay true
    // unless given, so singleLine passed as false with bit 15 set still yields true.
    InputTextField(
        value, { onValueChange(it) }, modifier ?: Modifier, { onAny?.invoke() }, { onClick?.invoke() },
        label.orEmpty(), prefix.orEmpty(), suffix.orEmpty(), leadingIcon, trailingIcon,
        readOnly = given(10) && readOnly, onTrailingClick = { onTrailingClick?.invoke() }, onLeadingClick = { onLeadingClick?.invoke() },
        enabled = !given(14) || enabled, singleLine = !given(15) || singleLine, required = given(16) && required,
        hideKeyboard = given(17) && hideKeyboard, keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        focusRequester = focusRequester ?: FocusRequester.Default, loading = given(20) && loading,
    )
}

/** InputTextField as its compiled recompose lambda calls it (the compiled form above, by the same default mask). */
fun invokeInputTextField(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Any?, modifier: Modifier?, onAny: (() -> Any?)?,
    onClick: (() -> Any?)?, label: String?, prefix: String?, suffix: String?, leadingIcon: Int?, trailingIcon: Int?,
    readOnly: Boolean, leadingContent: Any?, onTrailingClick: (() -> Any?)?, onLeadingClick: (() -> Any?)?,
    enabled: Boolean, singleLine: Boolean, required: Boolean, hideKeyboard: Boolean,
    keyboardOptions: KeyboardOptions?, focusRequester: FocusRequester?, loading: Boolean,
    changed: Int, changed1: Int, changed2: Int, default: Int, composer: androidx.compose.runtime.Composer, force: Int?,
): Any = InputTextField(
    value, onValueChange, modifier, onAny, onClick, label, prefix, suffix, leadingIcon, trailingIcon, readOnly, leadingContent,
    onTrailingClick, onLeadingClick, enabled, singleLine, required, hideKeyboard, keyboardOptions, focusRequester, loading,
    composer, changed, changed1, changed2, default,
)

/**
 * A field submitted from the keyboard: onKeyboardAction becomes onAny, and every parameter not
 * named here takes its default, so there is no label or trailing icon.
 */
@Composable
fun InputTextField(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, onKeyboardAction: () -> Unit, leadingIcon: Int?,
    hideKeyboard: Boolean, keyboardOptions: KeyboardOptions, focusRequester: FocusRequester,
) = InputTextField(
    value, onValueChange, onAny = onKeyboardAction, leadingIcon = leadingIcon, hideKeyboard = hideKeyboard,
    keyboardOptions = keyboardOptions, focusRequester = focusRequester,
)

/**
 * A field with a scan button as its leading icon: lockKeyboard becomes hideKeyboard, and
 * keyboardType is wrapped in KeyboardOptions that are otherwise default. Done runs the empty
 * default onAny.
 */
@Composable
fun InputTextField(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, onScanButtonClick: () -> Unit,
    focusRequester: FocusRequester, icon: Int?, keyboardType: KeyboardType, lockKeyboard: Boolean,
) = InputTextField(
    value, onValueChange, leadingIcon = icon, onLeadingClick = onScanButtonClick, hideKeyboard = lockKeyboard,
    keyboardOptions = KeyboardOptions(keyboardType = keyboardType), focusRequester = focusRequester,
)

/** InputTextField with an [icon] beside it that runs [onIconClick] (a scan button). */
@Composable
fun InputTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onAny: () -> Unit,
    label: String,
    icon: Int?,
    onIconClick: () -> Unit,
    hideKeyboard: Boolean,
    focusRequester: FocusRequester,
    loading: Boolean,
) = InputTextField(
    value, onValueChange, onAny = onAny, label = label, trailingIcon = icon, onTrailingClick = onIconClick,
    hideKeyboard = hideKeyboard, focusRequester = focusRequester, loading = loading,
)
