// Stand-in: obfuscated names of Compose UI's Modifier, its companion and Alignment (see README, "stubs/").
package e0

/** androidx.compose.ui.Modifier as the compiled code names it; every modifier is one. */
interface r_2 : androidx.compose.ui.Modifier

/** Modifier.Companion. */
object o_2 {
    @JvmField
    val b: r_2 = androidx.compose.ui.Modifier
}

/** Alignment as the compiled code names its type. */
interface j_2 : androidx.compose.ui.Alignment

/** Alignment.Companion, its constants in declaration order. */
object b_2 {
    @JvmField val h = androidx.compose.ui.Alignment.TopStart
    @JvmField val i = androidx.compose.ui.Alignment.TopCenter
    @JvmField val l = androidx.compose.ui.Alignment.Center
    @JvmField val o = androidx.compose.ui.Alignment.BottomCenter
    @JvmField val p = androidx.compose.ui.Alignment.BottomEnd
    @JvmField val q = androidx.compose.ui.Alignment.Top
    @JvmField val r = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val t = androidx.compose.ui.Alignment.Start
}
