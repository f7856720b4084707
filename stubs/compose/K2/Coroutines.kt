// Stand-in: obfuscated kotlinx.coroutines names.
package K2

/** Dispatchers: `b` is IO. */
object F_2 {
    @JvmField
    val b = kotlinx.coroutines.Dispatchers.IO
}

/** CoroutineScope as compiled code names it; the scopes that composables remember are these. */
interface y_2 : kotlinx.coroutines.CoroutineScope
