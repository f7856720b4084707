// Stand-in: FocusRequester under the name the transfer list's compiled code uses.
package j0

typealias p_2 = androidx.compose.ui.focus.FocusRequester
