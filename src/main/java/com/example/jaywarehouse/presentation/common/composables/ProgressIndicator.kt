package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.example.jaywarehouse.presentation.common.utils.Loading
import androidx.compose.runtime.Composer

/** A spinner while [loading] is a first load or a search: ContainerBox's, over no content. */
@Composable
fun ProgressIndicator(loading: Loading, modifier: Modifier = Modifier) = ContainerBox(modifier, loading) {}

/** ProgressIndicator as compiled code recomposes it. */
@Composable
fun recomposeProgressIndicator(loading: Loading, modifier: Modifier?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    ProgressIndicator(loading, modifier ?: Modifier)
