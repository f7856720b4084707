// Stand-in for Compose UI key input: a key event wraps Android's; onKeyEvent handlers hear the keys a field gets.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

class KeyEvent(internal val native: android.view.KeyEvent)

val KeyEvent.nativeKeyEvent: android.view.KeyEvent get() = native

val KeyEvent.key: Key get() = Key(nativeKeyEvent.keyCode)
val KeyEvent.type: KeyEventType
    get() = if (nativeKeyEvent.action == android.view.KeyEvent.ACTION_UP) KeyEventType.KeyUp else KeyEventType.KeyDown

data class Key(val nativeKeyCode: Int) {
    companion object {
        val Enter = Key(android.view.KeyEvent.KEYCODE_ENTER)
    }
}

enum class KeyEventType { KeyDown, KeyUp }

class KeyEventElement(val onKeyEvent: (KeyEvent) -> Boolean) : Modifier.Element

fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier = then(KeyEventElement(onKeyEvent))

/** Sends [keyCode] down and up through the onKeyEvent handlers of [modifier]; true when one of them took it. */
fun dispatchKey(modifier: Modifier, keyCode: Int): Boolean {
    val handlers = modifier.elements.filterIsInstance<KeyEventElement>()
    return listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP).map { action ->
        val event = KeyEvent(android.view.KeyEvent(action, keyCode))
        handlers.any { it.onKeyEvent(event) }
    }.any { it }
}
