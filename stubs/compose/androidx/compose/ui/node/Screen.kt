// Stand-in for Compose UI: the tree as text, and finding a node to act on it, as a user reads and uses the screen.
package androidx.compose.ui.node

private val transparent = setOf("root", "layout", "box", "column", "row", "spacer", "scratch")

private fun LayoutNode.summary(): String {
    val parts = ArrayList<String>()
    walk { n ->
        when {
            n.kind == "checkbox" -> parts.add(if (n.checked == true) "[x]" else "[ ]")
            n.kind == "field" -> parts.add(listOfNotNull(n.label ?: n.placeholder, n.value).joinToString(": "))
            !n.text.isNullOrEmpty() -> parts.add(n.text!!)
            n.description != null && n.kind == "icon" -> parts.add("Icon(${n.description})")
            n.kind == "progress" -> parts.add("(loading)")
        }
    }
    return parts.joinToString(" ")
}

private fun LayoutNode.line(): String? = when {
    kind == "field" -> buildString {
        append("Field")
        (label ?: placeholder)?.let { append(" \"").append(it).append('"') }
        append(": ").append(if (masked) "\u2022".repeat(value.orEmpty().length) else value.orEmpty())
        if (!enabled) append(" (read-only)")
    }
    clickAction != null || kind == "button" -> "[" + summary() + "]" + if (!enabled) " (disabled)" else ""
    kind == "checkbox" -> if (checked == true) "[x]" else "[ ]"
    kind == "dialog" -> "Dialog:"
    kind == "sheet" -> "Sheet:"
    kind == "drawer" -> "Drawer:"
    kind == "progress" -> "(loading)"
    !text.isNullOrEmpty() -> text
    kind == "icon" -> "Icon($description)"
    kind == "image" -> "Image($description)"
    else -> null
}

/** The screen as indented text: texts, fields with label and value, buttons, checkboxes, icons, dialogs. */
fun LayoutNode.print(): String = StringBuilder().also { print(it, 0) }.toString()

private fun LayoutNode.print(out: StringBuilder, indent: Int) {
    val line = if (kind in transparent && clickAction == null) null else line()
    if (line != null) out.append("  ".repeat(indent)).append(line).append('\n')
    val folded = line != null && (clickAction != null || kind == "button")
    if (!folded) children.forEach { it.print(out, if (line != null) indent + 1 else indent) }
}

private fun LayoutNode.names() = listOfNotNull(text, label, placeholder, description)

/**
 * The node a user means by [name] among those that are [wanted]: only the open dialog counts while one is open,
 * and an exactly named node comes before a partly named one.
 */
fun LayoutNode.find(name: String, wanted: (LayoutNode) -> Boolean = { true }): LayoutNode? {
    val all = ArrayList<LayoutNode>().also { list -> walk { list.add(it) } }
    val scope = all.lastOrNull { it.kind in setOf("dialog", "sheet", "drawer") }?.let { top ->
        ArrayList<LayoutNode>().also { list -> top.walk { list.add(it) } }
    } ?: all
    return sequenceOf<(String) -> Boolean>({ it.equals(name, true) }, { it.contains(name, true) })
        .firstNotNullOfOrNull { match -> scope.firstOrNull { n -> n.names().any(match) && wanted(n) } }
}

/** The field a user means by [name]: the named field, or the first field after the named text. */
fun LayoutNode.findField(name: String): LayoutNode? {
    val node = find(name) ?: return null
    if (node.kind == "field") return node
    val all = ArrayList<LayoutNode>().also { list -> walk { list.add(it) } }
    // of the texts so named from there on, the one a field follows soonest: a field's title, not a detail so titled
    val gap = { n: LayoutNode -> all.drop(all.indexOf(n)).indexOfFirst { it.kind == "field" }.let { if (it < 0) Int.MAX_VALUE else it } }
    val title = all.drop(all.indexOf(node)).filter { it === node || it.names().any { n -> n.equals(name, true) } }.minBy(gap)
    return all.drop(all.indexOf(title)).firstOrNull { it.kind == "field" }
}

/** What clicking [node] does: its own action or that of the nearest clickable around it. */
fun clickActionOf(node: LayoutNode): (() -> Unit)? {
    var n: LayoutNode? = node
    while (n != null) {
        n.clickAction?.let { return it }
        n = n.parent
    }
    return null
}
