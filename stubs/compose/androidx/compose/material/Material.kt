// Stand-in for Material 2: the readable files' Icon is the Material 3 one.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Painter
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/** Icon with its tint packed in a Long, as compiled singleton lambdas give it. */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
    Icon(imageVector, contentDescription, modifier, Color(tint))

/** Material 2 text styles, kept as values. */
class Typography(
    val body1: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(),
    val subtitle2: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(),
)

object MaterialTheme {
    val typography: Typography @Composable get() = Typography()
}
