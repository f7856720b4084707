// Stand-in: androidx.navigation's navArgument(name) { … } as compiled code calls it (NamedNavArgumentKt).
package d1

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

object b_2 {
    @JvmStatic
    fun t(name: String, builder: H1.h_2.() -> Unit): NamedNavArgument =
        navArgument(name) { H1.h_2().apply(builder).into(this) }
}
