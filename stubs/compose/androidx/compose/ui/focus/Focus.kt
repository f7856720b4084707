// Stand-in for Compose UI focus: a requester moves the focus to the field it is attached to, whose
// onFocusChanged listeners hear of it; nothing else takes part in focus.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

typealias FocusState = j0.s_2

typealias FocusRequester = j0.p_2

class FocusRequesterElement(val requester: FocusRequester) : Modifier.Element
class FocusChangedElement(val onFocusChanged: (FocusState) -> Unit) : Modifier.Element

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = then(FocusRequesterElement(focusRequester))
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = then(FocusChangedElement(onFocusChanged))
