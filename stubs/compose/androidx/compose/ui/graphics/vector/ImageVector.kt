// Stand-in for Compose UI vectors: an ImageVector keeps its name; its paths are not drawn.
package androidx.compose.ui.graphics.vector

typealias ImageVector = r0.f_2
