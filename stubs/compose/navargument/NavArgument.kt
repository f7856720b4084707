// Stand-in: androidx.navigation's navArgument(name) { type(…) } under the invented name some destinations import;
// it is d1's compiled form (one implementation).
package navargument

import androidx.navigation.NamedNavArgument

fun navArgument(name: String, builder: H1.h_2.() -> Unit): NamedNavArgument = d1.b_2.t(name, builder)
