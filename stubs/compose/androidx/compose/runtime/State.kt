// Stand-in for the Compose runtime: state, remember, effects and composition locals.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

/** A state whose writes recompose every live composition. */
internal open class SnapshotState<T>(initial: T) : MutableState<T> {
    @Volatile
    private var held: T = initial
    override var value: T
        get() = held
        set(v) {
            if (held != v) {
                held = v
                // Any changed write recomposes every live composition, not only the ones that read
                // this state as in Compose; writing an equal value does nothing.
                Composition.invalidateAll()
            }
        }

    override fun toString() = "MutableState(value=$held)"
}

/**
 * The policy is ignored and values are always compared with equals, like Compose's default
 * structural policy.
 */
fun <T> mutableStateOf(value: T, policy: Any? = null): MutableState<T> = SnapshotState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Composable
inline fun <T> remember(noinline calculation: () -> T): T =
    currentComposer.remembered(calculation.javaClass, emptyArray(), calculation)

@Composable
inline fun <T> remember(key1: Any?, noinline calculation: () -> T): T =
    currentComposer.remembered(calculation.javaClass, arrayOf(key1), calculation)

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, noinline calculation: () -> T): T =
    currentComposer.remembered(calculation.javaClass, arrayOf(key1, key2), calculation)

@Composable
inline fun <T> remember(vararg keys: Any?, noinline calculation: () -> T): T =
    currentComposer.remembered(calculation.javaClass, keys, calculation)

@Composable
fun <T> key(vararg keys: Any?, block: () -> T): T = currentComposer.group(keys.toList(), block)

/** A coroutine started when it enters the composition and cancelled when it leaves. */
internal class EffectJob(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var scope: CoroutineScope? = null

    override fun onRemembered() {
        if (scope != null) return
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob()).also { it.launch(block = block) }
    }

    override fun onForgotten() {
        scope?.cancel()
    }
}

@Composable
private fun effect(site: Class<*>, keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
    val composer = currentComposer
    composer.remembered(site, keys) { EffectJob(block).also { composer.composition.remembered(it) } }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = effect(block.javaClass, arrayOf(key1), block)

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    effect(block.javaClass, arrayOf(key1, key2), block)

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = effect(block.javaClass, keys, block)

/**
 * This runs at once during composition, whereas Compose runs it after the composition is applied.
 */
@Composable
fun SideEffect(effect: () -> Unit) = effect()

internal class ScopeHolder : RememberObserver {
    val scope: CoroutineScope = object : CoroutineScope by CoroutineScope(Dispatchers.Main + SupervisorJob()) {}
    override fun onForgotten() = scope.cancel()
}

/**
 * getContext is never called and serves only to key the slot, while Compose adds its context to
 * the scope.
 */
@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope =
    currentComposer.remembered(getContext.javaClass, emptyArray()) { ScopeHolder() }.scope

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val flow = this
    val composer = currentComposer
    val state = composer.remembered(CollectSite::class.java, arrayOf(flow)) { mutableStateOf(initial) }
    effect(CollectSite::class.java, arrayOf(flow, context)) { flow.collect { state.value = it } }
    return state
}

private object CollectSite

// ---- composition locals ----
abstract class CompositionLocal<T> internal constructor(private val default: () -> T) {
    internal fun defaultValue(): Any? = default()

    @Suppress("UNCHECKED_CAST")
    val current: T
        @Composable get() = currentComposer.consume(this) as T
}

class ProvidableCompositionLocal<T> internal constructor(default: () -> T) : CompositionLocal<T>(default) {
    infix fun provides(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T> internal constructor(val local: CompositionLocal<T>, val value: T)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)
fun <T> compositionLocalOf(policy: Any? = null, defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) =
    currentComposer.provide<Unit>(values, content)

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) =
    currentComposer.provide<Unit>(arrayOf(value), content)

/** A state computed from other states: read afresh each time (every state write recomposes anyway). */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}
