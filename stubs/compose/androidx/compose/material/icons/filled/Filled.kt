// Stand-in for Material's filled icons: each is an ImageVector named after the icon.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Add: ImageVector get() = ImageVector("Filled.Add")
val Icons.Filled.ArrowBack: ImageVector get() = ImageVector("Filled.ArrowBack")
val Icons.Filled.Check: ImageVector get() = ImageVector("Filled.Check")
val Icons.Filled.Delete: ImageVector get() = ImageVector("Filled.Delete")
