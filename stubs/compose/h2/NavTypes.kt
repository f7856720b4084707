// Stand-in: compose-destinations' primitive nav types under obfuscated names (a = the object itself).
package h2

import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType

object a_2 {
    @JvmField
    val a = DestinationsBooleanNavType
}

object b_2 {
    @JvmField
    val a = DestinationsIntNavType
}
