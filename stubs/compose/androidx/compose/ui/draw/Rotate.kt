// Stand-in: Modifier.rotate (drawing only: nothing to keep).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

fun Modifier.rotate(degrees: Float): Modifier = this
