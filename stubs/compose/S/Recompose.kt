// Stand-in: the Compose runtime's updateChangedFlags under its obfuscated name (RecomposeScopeImplKt).
package S

object u_2 {
    /** The $changed flags a recompose scope hands on: nothing is skipped here, so as they are. */
    @JvmStatic
    fun p(flags: Int): Int = flags
}
