// Stand-in for Compose UI's software keyboard: the device has none on screen, so showing and hiding do nothing.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf

interface SoftwareKeyboardController {
    fun show() {}
    fun hide() {}
}

/**
 * Defaults to a controller that does nothing and is never null, where Compose's default is null.
 */
val LocalSoftwareKeyboardController = staticCompositionLocalOf<SoftwareKeyboardController?> {
    object : SoftwareKeyboardController {}
}
