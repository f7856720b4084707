/*
 * Wraps the material3 Checkbox under the app's name and adds static forms that take a nullable
 * modifier and extra arguments they ignore.
 */
@file:JvmName("MyCheckBoxComposable")

package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Passes the arguments straight through. The box keeps no checked state of its own, so the caller
 * must update checked inside onCheckedChange.
 */
@Composable
fun MyCheckBox(modifier: Modifier = Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    Checkbox(checked, onCheckedChange, modifier)

object MyCheckBoxKt {
    /** MyCheckBox as compiled code recomposes it. */
    @JvmStatic
    fun recomposeCheckBox(
        modifier: Modifier?, checked: Boolean, onCheckedChange: (Boolean) -> Any?,
        changed: Int, default: Int, composer: Composer, flags: Int,
    ): Any = MyCheckBox(modifier ?: Modifier, checked) { onCheckedChange(it) }

    // A null modifier becomes Modifier; composer, changed and default are ignored.
    @JvmStatic
    fun MyCheckBox(modifier: Modifier?, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int, default: Int) =
        MyCheckBox(modifier ?: Modifier, checked, onCheckedChange)

    /** A tap on the box: it turns to the other state. */
    @JvmStatic
    fun toggleCheck(onCheckedChange: (Boolean) -> Any?, checked: Boolean): Any? = onCheckedChange(!checked)
}
