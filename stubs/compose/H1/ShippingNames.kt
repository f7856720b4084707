// Stand-in: androidx.navigation's NamedNavArgument under the package the shipping detail's destination imports it from.
package H1

typealias NamedNavArgument = androidx.navigation.NamedNavArgument
