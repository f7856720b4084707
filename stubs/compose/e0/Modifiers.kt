// Stand-in: obfuscated names of the companions of Compose UI's Modifier and Alignment (see README, "stubs/").
package e0

import androidx.compose.ui.Modifier

/** Modifier.Companion. */
object o_2 {
    @JvmField
    val b: Modifier = androidx.compose.ui.Modifier
}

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
