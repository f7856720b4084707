// Stand-in: the fillMaxSize element's type as the shipping list's compiled content declares it.
package androidx.compose.foundation.layout

typealias FillElement = e0.r_2
