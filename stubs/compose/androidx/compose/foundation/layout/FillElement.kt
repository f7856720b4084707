// Stand-in: the fillMaxSize element's type as the shipping list's compiled content declares it.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

typealias FillElement = Modifier
