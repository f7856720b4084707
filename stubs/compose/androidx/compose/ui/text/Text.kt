// Stand-in for Compose UI text styling: styles are kept as values (K0.J_2); no text is measured.
package androidx.compose.ui.text

typealias TextStyle = K0.J_2
