// Stand-in for Compose foundation text: keyboard options and the actions run on the IME key.
package androidx.compose.foundation.text

typealias KeyboardOptions = D.a0_2

class KeyboardActionScope

typealias KeyboardActions = D.Z_2
