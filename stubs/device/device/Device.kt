// Stand-in for the handheld (see README, "stubs/"): it runs MainActivity under Robolectric and acts on the screen
// as a user does: read it, click, type, press Enter, press back. An activity that restarts itself is started anew.
package device

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import androidx.activity.compose.composition
import androidx.compose.runtime.Composition
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.clickActionOf
import androidx.compose.ui.node.find
import androidx.compose.ui.node.findField
import androidx.compose.ui.node.print
import com.example.jaywarehouse.MainActivity
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class Device {
    private var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()

    fun start(intent: Intent? = null): Device {
        Composition.all.forEach { it.dispose() }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return this
    }

    private val root: LayoutNode get() = activity.composition?.root ?: LayoutNode()

    /** What the screen shows now. */
    val screen: String get() = if (activity.isFinishing) "(the app has closed)\n" else root.print()

    /** Lets the app finish what it is doing: the main looper, network calls and recompositions. */
    fun settle(timeoutMs: Long = 10_000) {
        val end = System.currentTimeMillis() + timeoutMs
        var quiet = 0
        var seen = -1
        while (quiet < 5 && System.currentTimeMillis() < end) {
            // the device's clock runs as the real one does
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            restartIfAsked()
            val generation = activity.composition?.generation ?: 0
            val busy = (GlobalContext.getOrNull()?.getOrNull<OkHttpClient>()?.dispatcher?.runningCallsCount() ?: 0) > 0 ||
                coroutinesRunning() || dueSoon()
            quiet = if (busy || generation != seen || !shadowOf(Looper.getMainLooper()).isIdle) 0 else quiet + 1
            seen = generation
            Thread.sleep(20)
        }
    }

    /** Whether a coroutine works on a background thread now (one that waits on a call or a flow is parked). */
    private fun coroutinesRunning() = Thread.getAllStackTraces().keys.any {
        it.name.startsWith("DefaultDispatcher-worker") && it.state in setOf(Thread.State.RUNNABLE, Thread.State.BLOCKED)
    }

    /** Whether the main looper holds a task due within a second (a short delay, as a list revealed item by item). */
    private fun dueSoon(): Boolean {
        val next = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis()
        return next > 0 && next - SystemClock.uptimeMillis() < 1000
    }

    private fun restartIfAsked() {
        if (!activity.isFinishing) return
        val next = shadowOf(activity.application).nextStartedActivity ?: return
        controller!!.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    fun click(name: String) {
        val action = root.find(name) { clickActionOf(it) != null }?.let { clickActionOf(it) }
            ?: error(if (root.find(name) == null) "Nothing on the screen is called \"$name\"" else "\"$name\" cannot be clicked")
        action()
        settle()
    }

    fun type(name: String, text: String) {
        val field = root.findField(name) ?: error("No field \"$name\" on the screen")
        val change = field.onValueChange ?: error("The field \"$name\" takes no text")
        check(field.enabled) { "The field \"$name\" is read-only" }
        change(field.value.orEmpty() + text)
        settle()
    }

    fun enter(name: String) {
        val field = root.findField(name) ?: error("No field \"$name\" on the screen")
        field.onImeAction?.invoke()
        settle()
    }

    fun back() {
        val dialog = ArrayList<LayoutNode>().also { list -> root.walk { if (it.onDismiss != null) list.add(it) } }.lastOrNull()
        if (dialog != null) dialog.onDismiss!!() else activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }
}
