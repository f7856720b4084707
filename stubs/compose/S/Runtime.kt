// Stand-in: obfuscated names of the Compose runtime (see README, "stubs/").
package S

import androidx.compose.runtime.CompositionLocal

/** Composer as the compiled code names it. */
interface o_2 : androidx.compose.runtime.Composer

/** Composer under the name some compiled code gives it. */
interface Composer : androidx.compose.runtime.Composer

typealias s_2 = androidx.compose.runtime.ComposerImpl

/** The applier every node is emitted through. */
object f_2

/** Composer.Companion: `h` is the remembered-value empty marker. */
object n_2 {
    @JvmField
    val h: Any = androidx.compose.runtime.Composer.Empty
}

/** The composition locals in force where a node is emitted. */
class z0_2(val values: List<Pair<CompositionLocal<*>, Any?>>)

/** MutableState as compiled Java code names it (the states that mutableStateOf makes are these). */
interface o0_2<T> : androidx.compose.runtime.MutableState<T>
