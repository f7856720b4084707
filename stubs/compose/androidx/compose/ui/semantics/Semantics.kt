// Stand-in for Compose UI semantics: only the content description is kept; it names a field's node.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class SemanticsPropertyReceiver {
    internal var description: String? = null
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = description.orEmpty()
    set(value) {
        description = value
    }

class SemanticsElement(val properties: SemanticsPropertyReceiver) : Modifier.Element

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsElement(SemanticsPropertyReceiver().apply(properties)))

/** The content description that [modifier]'s semantics give, if any. */
fun descriptionOf(modifier: Modifier): String? =
    modifier.elements.filterIsInstance<SemanticsElement>().firstNotNullOfOrNull { it.properties.description }
