// Stand-in for lifecycle-viewmodel-compose: the owner whose store keeps a screen's view models.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    internal val local = compositionLocalOf<ViewModelStoreOwner?> { null }

    val current: ViewModelStoreOwner?
        @androidx.compose.runtime.Composable get() = local.current

    infix fun provides(owner: ViewModelStoreOwner) = local provides owner
}
