// Stand-in for Compose UI resources: strings come from the app's resources; a painter is named by its drawable.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Painter
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String = LocalContext.current.getString(id)

/**
 * No drawable is loaded, unlike Compose; the painter holds only the resource's entry name.
 */
@Composable
fun painterResource(id: Int): Painter = object : Painter(LocalContext.current.resources.getResourceEntryName(id)) {}
