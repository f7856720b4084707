// Stand-in for activity-compose: setContent roots a composition in the Activity.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The composition each live activity shows. */
val ComponentActivity.composition: Composition? get() = compositions[this]

private val compositions = java.util.WeakHashMap<ComponentActivity, Composition>()

fun ComponentActivity.setContent(content: @androidx.compose.runtime.Composable () -> Unit) {
    val composition = Composition { CompositionLocalProvider(LocalContext provides this) { content() } }
    // A repeat call disposes the old composition; activity-compose instead reuses the existing
    // ComposeView.
    compositions[this]?.dispose()
    compositions[this] = composition
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = composition.dispose()
    })
    composition.compose()
}
