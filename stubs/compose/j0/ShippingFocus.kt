// Stand-in: FocusRequester under the obfuscated name the shipping list's compiled content takes it by.
package j0

typealias p_2 = androidx.compose.ui.focus.FocusRequester
