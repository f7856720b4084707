// Stand-in for Compose UI's Modifier: a chain that keeps only the elements that carry behaviour
// (clicks, key events); layout and drawing modifiers are identity.
package androidx.compose.ui

interface Modifier {
    val elements: List<Element> get() = emptyList()

    infix fun then(other: Modifier): Modifier = when {
        other.elements.isEmpty() -> this as Modifier
        elements.isEmpty() -> other as Modifier
        else -> Chain(elements + other.elements)
    }

    interface Element : Modifier {
        override val elements: List<Element> get() = listOf(this)
    }

    companion object : Modifier

    private class Chain(override val elements: List<Element>) : Modifier
}

/** A modifier element that makes its node act on a click. */
class ClickableElement(val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element
