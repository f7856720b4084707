// Stand-in for Compose UI's layout node: it keeps what a user sees or acts on, nothing is measured or drawn.
package androidx.compose.ui.node

import androidx.compose.ui.ClickableElement
import androidx.compose.ui.Modifier

open class LayoutNode(var kind: String = "layout") {
    val children = ArrayList<LayoutNode>()
    var parent: LayoutNode? = null
        private set
    var text: String? = null
    var description: String? = null
    var modifier: Modifier = Modifier

    // a text field
    var value: String? = null
    var label: String? = null
    var placeholder: String? = null
    var masked = false
    var onValueChange: ((String) -> Unit)? = null
    var onImeAction: (() -> Unit)? = null

    // a checkbox, switch or radio button
    var checked: Boolean? = null
    var onCheckedChange: ((Boolean) -> Unit)? = null

    var onClick: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var enabled = true

    fun add(child: LayoutNode) {
        child.parent = this
        children.add(child)
    }

    /** What a click on this node does: its own action, or a clickable modifier's. */
    val clickAction: (() -> Unit)?
        get() {
            if (!enabled) return null
            onClick?.let { return it }
            onCheckedChange?.let { change -> return { change(!(checked ?: false)) } }
            return modifier.elements.filterIsInstance<ClickableElement>().firstOrNull { it.enabled }?.onClick
        }

    fun walk(visit: (LayoutNode) -> Unit) {
        visit(this)
        children.toList().forEach { it.walk(visit) }
    }
}
