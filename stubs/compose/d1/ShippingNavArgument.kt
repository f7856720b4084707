// Stand-in: androidx.navigation's navArgument under the package the shipping detail's destination imports it from.
package d1

fun navArgument(name: String, builder: androidx.navigation.NavArgumentBuilder.() -> Unit) = androidx.navigation.navArgument(name, builder)
