// Stand-in: Modifier.background with the colour packed into a Long, as the shipping detail's rows pass it.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun Modifier.background(color: Long): Modifier = background(Color(color))
