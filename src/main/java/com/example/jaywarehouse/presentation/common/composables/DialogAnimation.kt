package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/** A dialog's [content], shown while [visible]. */
@Composable
fun DialogAnimation(visible: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    AnimatedVisibility(visible, modifier) { content() }

/** DialogAnimation as compiled code recomposes it, its content a compiled `(composer, changed)` lambda. */
@Composable
fun recomposeDialog(
    visible: Boolean, modifier: Modifier?, content: (Any?, Any?) -> Any?,
    changed: Int, default: Int, composer: Composer, flags: Int,
): Any = DialogAnimation(visible, modifier ?: Modifier) { content(currentComposer, 0) }
