// Stand-in: obfuscated names of the Compose runtime (see README, "stubs/").
package S

import androidx.compose.runtime.CompositionLocal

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

/** MutableIntState. */
interface l0_2 : androidx.compose.runtime.MutableState<Int>
