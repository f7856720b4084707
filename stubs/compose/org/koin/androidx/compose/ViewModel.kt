// Stand-in for koin-androidx-compose: koinViewModel resolves through Koin in the current ViewModelStoreOwner.
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Always resolves in Koin's root scope and takes no scope or extras argument, unlike the library,
 * which defaults to the current composition's Koin scope.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@Composable
inline fun <reified T : ViewModel> koinViewModel(
    qualifier: Qualifier? = null,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current),
    key: String? = null,
    noinline parameters: ParametersDefinition? = null,
): T = resolveViewModel(
    T::class, viewModelStoreOwner.viewModelStore, key,
    (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    qualifier, GlobalContext.get().scopeRegistry.rootScope, parameters,
)
