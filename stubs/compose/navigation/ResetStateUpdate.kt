// Stand-in: androidx.navigation's NamedNavArgument under the invented name some destinations import.
package navigation

typealias ResetStateUpdate = androidx.navigation.NamedNavArgument
