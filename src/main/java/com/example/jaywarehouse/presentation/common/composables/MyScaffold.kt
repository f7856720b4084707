package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The frame's preview as compiled code recomposes it. */
@Composable
fun previewScaffold(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = MyScaffold {}

/** The screen's frame around [content]. */
@Composable
fun MyScaffold(modifier: Modifier = Modifier, content: @Composable () -> Unit) = Box(modifier.fillMaxSize()) { content() }

/** Runs a scaffold's [action]. */
fun invokeAction(action: () -> Any?): Any? = action()

/** The scaffold's empty default slots and actions. */
@JvmName("emptyAction")
fun myScaffoldEmptyAction(): Any = Unit
