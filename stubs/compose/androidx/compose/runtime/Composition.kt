// Stand-in for the Compose runtime: the composition that runs the content, owns the slots, starts and
// cancels effects, and recomposes on the main looper after a state write.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import java.util.concurrent.atomic.AtomicBoolean

class Composition(private val content: () -> Unit) {
    internal val slots = HashMap<String, Any?>()
    private val composer = ComposerImpl(this)
    private val scheduled = AtomicBoolean(false)
    private val handler = Handler(Looper.getMainLooper())
    private val rememberedNow = ArrayList<RememberObserver>()
    var root: LayoutNode = LayoutNode("root")
        private set
    var disposed = false
        private set

    /** Counts compositions, so that a caller can tell whether the screen changed. */
    var generation = 0
        private set

    fun compose() {
        if (disposed) return
        scheduled.set(false)
        val node = LayoutNode("root")
        val previous = current
        current = composer
        composer.begin(node)
        rememberedNow.clear()
        try {
            content()
        } finally {
            current = previous
        }
        root = node
        generation++
        // Drop what this composition no longer reached, and start what it reached for the first time.
        val gone = slots.keys.filter { it !in composer.visited }
        gone.forEach { forget(slots.remove(it)) }
        rememberedNow.toList().forEach { it.onRemembered() }
    }

    internal fun remembered(observer: RememberObserver) {
        rememberedNow.add(observer)
    }

    private fun forget(value: Any?) {
        when (value) {
            is Remembered -> value.forget()
            is RememberObserver -> value.onForgotten()
        }
    }

    /** Schedules a recomposition on the main looper; writes from any thread land here. */
    fun invalidate() {
        if (disposed) return
        if (scheduled.compareAndSet(false, true)) handler.post { compose() }
    }

    fun dispose() {
        disposed = true
        slots.values.toList().forEach { forget(it) }
        slots.clear()
        all.remove(this)
    }

    init {
        all.add(this)
    }

    companion object {
        internal var current: ComposerImpl? = null

        /** Every live composition; a state write recomposes them all. */
        val all = java.util.concurrent.CopyOnWriteArrayList<Composition>()

        fun invalidateAll() = all.forEach { it.invalidate() }
    }
}
