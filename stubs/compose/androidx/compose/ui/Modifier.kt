// Stand-in for Compose UI's Modifier: a chain that keeps only the elements that carry behaviour
// (clicks, key events); layout and drawing modifiers are identity.
package androidx.compose.ui

interface Modifier {
    val elements: List<Element> get() = emptyList()

    infix fun then(other: Modifier): e0.r_2 = when {
        other.elements.isEmpty() -> this as e0.r_2
        elements.isEmpty() -> other as e0.r_2
        else -> Chain(elements + other.elements)
    }

    interface Element : e0.r_2 {
        override val elements: List<Element> get() = listOf(this)
    }

    companion object : e0.r_2

    private class Chain(override val elements: List<Element>) : e0.r_2
}

/** A modifier element that makes its node act on a click. */
class ClickableElement(val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element
