// Stand-in for Compose UI text alignment and overflow.
package androidx.compose.ui.text.style

data class TextAlign(val value: Int) {
    companion object {
        val Start = TextAlign(1)
        val Center = TextAlign(3)
    }
}

data class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
    }
}
