// Stand-in: obfuscated androidx.navigation names.
package H1

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

typealias K = navigation.OptionsBuilder
typealias Y_2 = navigation.PopUpBuilder

/** NavArgumentBuilder as compiled code writes it: a(type), b = nullable, a.d / a.b = the default value and that it is set. */
class h_2 {
    class Builder {
        @JvmField
        var d: Any? = null

        @JvmField
        var b: Boolean = false
    }

    @JvmField
    val a = Builder()

    @JvmField
    var b: Boolean = false
    private var type: NavType<*>? = null

    fun a(type: NavType<*>) {
        this.type = type
    }

    /** a(type) under the name the readable destinations use. */
    fun type(type: NavType<*>) = a(type)

    /** Hands what was written on to the real builder. */
    fun into(builder: NavArgumentBuilder) {
        type?.let { builder.type = it }
        builder.nullable = b
        if (a.b) builder.defaultValue = a.d
    }
}
