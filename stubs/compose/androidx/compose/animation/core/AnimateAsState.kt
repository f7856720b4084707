// Stand-in for Compose animation core: an animated value is its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

@Composable
fun animateDpAsState(targetValue: Dp, label: String = ""): State<Dp> = mutableStateOf(targetValue)
