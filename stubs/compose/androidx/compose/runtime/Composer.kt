// Stand-in for the Jetpack Compose runtime (see README, "stubs/"): one Composer that builds a tree of
// LayoutNodes on every composition, keeps remembered values in slots keyed by their place in the tree,
// and re-runs the whole composition from its root whenever a state it holds is written.
package androidx.compose.runtime

import androidx.compose.ui.node.LayoutNode

@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY,
)
annotation class Composable


interface Composer {
    val skipping: Boolean
    fun skipToGroupEnd()
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Int): Boolean

    companion object {
        val Empty: Any = EmptyMarker
    }
}

object EmptyMarker {
    override fun toString() = "Empty"
}

/** What a restart group hands back: the block that would recompose it (recomposition here starts at the root). */
class ScopeUpdateScope {
    @JvmField
    var d: ((Composer, Int) -> Unit)? = null
}

/** One level of the composition: a node or a group, with the counters that give its children their keys. */
internal class Frame(val path: String, val node: LayoutNode?) {
    private val counts = HashMap<String, Int>()
    var slot = 0

    fun child(key: String): String {
        val n = counts.getOrDefault(key, 0)
        counts[key] = n + 1
        return "$path/$key.$n"
    }
}

open class ComposerImpl internal constructor(internal val composition: Composition) : Composer {
    private val frames = ArrayList<Frame>()
    internal val visited = HashSet<String>()
    private val locals = ArrayList<Pair<CompositionLocal<*>, Any?>>()

    internal fun begin(root: LayoutNode) {
        frames.clear()
        visited.clear()
        locals.clear()
        frames.add(Frame("", root))
    }

    private val top get() = frames.last()

    /** The slot that rememberedValue last read, which updateRememberedValue then writes; any other step forgets it. */
    private var lastSlot: String? = null

    /** The node that emitted children go into. */
    val currentNode: LayoutNode get() = frames.last { it.node != null }.node!!

    // ---- groups ----
    override fun startReplaceGroup(key: Int) {
        lastSlot = null
        frames.add(Frame(top.child("g$key"), null))
    }

    override fun endReplaceGroup() {
        lastSlot = null
        if (frames.size > 1 && top.node == null) frames.removeAt(frames.size - 1)
    }

    override fun startRestartGroup(key: Int): Composer {
        startReplaceGroup(key)
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope? {
        endReplaceGroup()
        // Always returns a scope, unlike Compose, which returns null for a group that read no
        // state.
        return ScopeUpdateScope()
    }

    /** Runs [content] inside a group keyed by [key], so that what it remembers is told apart from its siblings. */
    fun <T> group(key: Any?, content: () -> T): T {
        lastSlot = null
        frames.add(Frame(top.child("k${key.hashCode()}"), null))
        try {
            return content()
        } finally {
            frames.removeAt(frames.size - 1)
        }
    }

    // ---- nodes ----
    fun startNode(node: LayoutNode) {
        lastSlot = null
        currentNode.add(node)
        frames.add(Frame(top.child("n:" + node.kind), node))
    }

    fun endNode() {
        lastSlot = null
        val i = frames.indexOfLast { it.node != null }
        while (frames.size > i) frames.removeAt(frames.size - 1)
    }

    /** The text that [content] shows, composed apart from the tree (a field's label or placeholder). */
    fun textOf(content: () -> Unit): String {
        val scratch = LayoutNode("scratch")
        frames.add(Frame(top.child("t"), scratch))
        try {
            content()
        } finally {
            frames.removeAt(frames.size - 1)
        }
        val texts = ArrayList<String>()
        scratch.walk { n -> n.text?.let { texts.add(it) } }
        return texts.joinToString(" ")
    }

    /** Emits [node] with [content] as its children. */
    fun <N : LayoutNode> emit(node: N, content: () -> Unit = {}): N {
        startNode(node)
        try {
            content()
        } finally {
            endNode()
        }
        return node
    }

    // ---- slots ----
    private fun slotKey(): String = top.path + "#" + top.slot++

    override fun rememberedValue(): Any? {
        val key = slotKey()
        lastSlot = key
        visited.add(key)
        return if (composition.slots.containsKey(key)) composition.slots[key] else Composer.Empty
    }

    override fun updateRememberedValue(value: Any?) {
        val key = lastSlot ?: slotKey()
        lastSlot = null
        visited.add(key)
        composition.slots[key] = value
    }

    override fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old === Composer.Empty || old != value) {
            updateRememberedValue(value)
            return true
        }
        return false
    }

    override fun changed(value: Int): Boolean = changed(value as Any?)

    /** A slot told apart by the call site that asks for it ([site] is the remembering lambda's class). */
    internal fun siteKey(site: Class<*>): String = top.child("r:" + site.name)

    @PublishedApi
    internal fun <T> remembered(site: Class<*>, keys: Array<out Any?>, calculation: () -> T): T {
        val key = siteKey(site)
        visited.add(key)
        val held = composition.slots[key] as? Remembered
        if (held != null && held.keys.contentEquals(keys)) {
            @Suppress("UNCHECKED_CAST")
            return held.value as T
        }
        held?.forget()
        val value = calculation()
        // onRemembered is not called here, unlike Compose, which calls it for each
        // RememberObserver it stores.
        composition.slots[key] = Remembered(keys.copyOf(), value)
        return value
    }

    // ---- composition locals ----
    fun <T> provide(values: Array<out ProvidedValue<*>>, content: () -> Unit) {
        val n = locals.size
        values.forEach { locals.add(it.local to it.value) }
        try {
            content()
        } finally {
            while (locals.size > n) locals.removeAt(locals.size - 1)
        }
    }

    fun consume(local: CompositionLocal<*>): Any? {
        for (i in locals.indices.reversed()) if (locals[i].first === local) return locals[i].second
        return local.defaultValue()
    }

    val currentCompositionLocalMap: S.z0_2 get() = S.z0_2(locals.toList())

    /**
     * Never skips, so every group re-runs; Compose skips groups whose inputs are unchanged.
     */
    override val skipping: Boolean get() = false
    /**
     * Does nothing here, unlike Compose, which jumps past the rest of the group.
     */
    override fun skipToGroupEnd() {}

    // ---- the compiled form of the same protocol, under its obfuscated names ----
    val a: Any get() = S.f_2
    val O: Boolean get() = true
    val P: Int get() = top.path.hashCode()
    fun y(): Boolean = skipping
    fun N() = skipToGroupEnd()
    fun S(key: Int) = startReplaceGroup(key)
    fun U(key: Int): Composer = startRestartGroup(key)
    fun s(): ScopeUpdateScope? = endRestartGroup()
    fun W() {}
    fun m(factory: () -> LayoutNode) = startNode(factory())
    fun f0() {}
    fun q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    fun I(): Any? = rememberedValue()
    fun c0(value: Any?) = updateRememberedValue(value)
    fun g(value: Any?): Boolean = changed(value)
    fun e(value: Int): Boolean = changed(value)
    fun l(local: CompositionLocal<*>): Any? = consume(local)
    fun n(): S.z0_2 = currentCompositionLocalMap

    /** Updater.set: hands [value] to the node being emitted. */
    fun <T> set(value: T, block: (LayoutNode, T) -> Unit) = block(currentNode, value)
}

/** A remembered value with the keys it was computed for; forgets its effects when replaced or dropped. */
internal class Remembered(val keys: Array<out Any?>, val value: Any?) {
    fun forget() = (value as? RememberObserver)?.onForgotten()
}

interface RememberObserver {
    fun onRemembered() {}
    fun onForgotten()
}

/** The composer that readable composables write into: there is one main thread, so one current composer. */
val currentComposer: ComposerImpl
    get() = Composition.current ?: error("Composable called outside a composition")
