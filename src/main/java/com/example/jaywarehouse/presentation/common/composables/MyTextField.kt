/*
 * Wraps Material3's TextField with a fixed rounded shape and adds a second entry point whose slots
 * arrive as untyped values and whose defaults are chosen by bits of a mask. The object's
 * MyTextField unpacks those arguments, turns each slot into a composable lambda through slot and
 * calls the top-level MyTextField, which hands everything to TextField; recomposeMyTextField
 * adapts the value callback and forwards to the object's MyTextField. Both paths end in the same
 * TextField call, so a change to the top-level composable reaches every caller.
 */
@file:JvmName("MyTextFieldComposable")

package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.example.jaywarehouse.data.common.utils.mdp

/**
 * Passes its arguments to Material3's TextField and adds only the shape RoundedCornerShape(8.mdp),
 * so every field built here has the same corners. The call is positional, so reordering these
 * parameters or the call's arguments changes which value lands in which TextField parameter. A
 * null textStyle is passed on as null rather than replaced here.
 */
@Composable
fun MyTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
) = TextField(
    value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError,
    visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, RoundedCornerShape(8.mdp),
)

/** MyTextField as compiled callers call it: composable slots as (Composer, Int) lambdas, defaults by [default]. */
object MyTextFieldKt {
    // Turns a slot held as an untyped value into a composable lambda that calls it with the
    // current composer and 0. Null stays null, so the field shows nothing in that place. A
    // non-null value that is not a two-argument function fails the cast with ClassCastException.
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? =
        (content as Function2<Any?, Any?, Any?>?)?.let { { it(currentComposer, 0) } }

    // Each set bit of default replaces its argument with the top-level default: 8 forces enabled
    // to true, 16 readOnly to false, 0x2000 isError to false, 0x20000 singleLine to false and
    // 0x40000 maxLines to Int.MAX_VALUE. A null modifier, visual transformation, keyboard options
    // or keyboard actions falls back to its default. For example, default = 0x40008 with enabled =
    // false and maxLines = 3 gives an enabled field with unlimited lines.
    @JvmStatic
    fun MyTextField(
        value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier?, enabled: Boolean,
        readOnly: Boolean, textStyle: TextStyle?, label: Any?,
        placeholder: Any?, leadingIcon: Any?,
        trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = MyTextField(
        value, onValueChange, modifier ?: Modifier,
        enabled = enabled || default and 8 != 0,
        readOnly = readOnly && default and 16 == 0,
        textStyle = textStyle,
        label = slot(label),
        placeholder = slot(placeholder),
        leadingIcon = slot(leadingIcon),
        trailingIcon = slot(trailingIcon),
        isError = isError && default and 0x2000 == 0,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = singleLine && default and 0x20000 == 0,
        maxLines = if (default and 0x40000 != 0) Int.MAX_VALUE else maxLines,
    )

    /** MyTextField as its compiled recompose lambda calls it (the compiled form above, by the same default mask). */
    @JvmStatic
    fun recomposeMyTextField(
        value: TextFieldValue, onValueChange: (TextFieldValue) -> Any?, modifier: Modifier?, enabled: Boolean,
        readOnly: Boolean, textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        prefix: Any?, suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, colors: Any?, changed: Int, changed1: Int, changed2: Int, default: Int,
        composer: Composer, force: Int,
    ): Any = MyTextField(
        value, { onValueChange(it) }, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
        suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        interactionSource, shape, colors, composer, changed, changed1, changed2, default,
    )
}
