// Stand-in: the obfuscated name of Material 3's DrawerState.
package O

typealias H_2 = androidx.compose.material3.DrawerState
