// Stand-in for Compose foundation window insets: no on-screen keyboard ever shows.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable

@RequiresOptIn
annotation class ExperimentalLayoutApi

interface WindowInsets {
    companion object
}

/**
 * Always false here, unlike Compose, which reports whether the keyboard is showing.
 */
val WindowInsets.Companion.isImeVisible: Boolean
    @Composable get() = false
