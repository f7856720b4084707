// Stand-in for activity-compose: setContent roots a composition in the Activity; BackHandler takes the back press.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The composition each live activity shows. */
val ComponentActivity.composition: Composition? get() = compositions[this]

private val compositions = java.util.WeakHashMap<ComponentActivity, Composition>()

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val composition = Composition { CompositionLocalProvider(LocalContext provides this) { content() } }
    compositions[this]?.dispose()
    compositions[this] = composition
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = composition.dispose()
    })
    composition.compose()
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val activity = LocalContext.current as ComponentActivity
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            var action = onBack
            override fun handleOnBackPressed() = action()
        }
    }
    callback.action = onBack
    callback.isEnabled = enabled
    DisposableEffect(activity) {
        activity.onBackPressedDispatcher.addCallback(callback)
        onDispose { callback.remove() }
    }
}
