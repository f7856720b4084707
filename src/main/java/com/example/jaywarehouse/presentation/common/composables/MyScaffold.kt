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
