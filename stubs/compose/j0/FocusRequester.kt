// Stand-in: the obfuscated name of androidx.compose.ui.focus.FocusRequester.
package j0

typealias p_2 = androidx.compose.ui.focus.FocusRequester
