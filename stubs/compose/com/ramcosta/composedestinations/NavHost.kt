// Stand-in for compose-destinations 1.x: DestinationsNavHost builds the real NavController's graph from the
// NavGraphSpec and shows the Content of the current back-stack entry.
package com.ramcosta.composedestinations

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavGraphNavigator
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec

/** The navigator of destination specs: it keeps the back stack that the host shows. */
@Navigator.Name("destination")
class DestinationNavigator : Navigator<DestinationNavigator.Destination>() {
    class Destination(navigator: DestinationNavigator, val spec: DestinationSpec<*>?) : NavDestination(navigator)

    class Graph(navigator: NavGraphNavigator, val spec: NavGraphSpec) : androidx.navigation.NavGraph(navigator)

    override fun createDestination() = Destination(this, null)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) =
        entries.forEach { state.push(it) }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) = state.pop(popUpTo, savedState)

    fun graphOf(spec: NavGraphSpec): androidx.navigation.NavGraph =
        Graph(provider.getNavigator(NavGraphNavigator::class.java), spec).apply {
            route = spec.route
            spec.destinationsByRoute.values.forEach { destination ->
                addDestination(Destination(this@DestinationNavigator, destination).apply {
                    route = destination.route
                    destination.arguments.forEach { addArgument(it.name, it.argument) }
                })
            }
            spec.nestedNavGraphs.forEach { addDestination(graphOf(it)) }
            setStartDestination(spec.startRoute.route)
        }

    lateinit var provider: androidx.navigation.NavigatorProvider
}

private class EntryScope<T>(
    override val navBackStackEntry: NavBackStackEntry,
    override val destinationsNavigator: DestinationsNavigator,
    spec: DestinationSpec<T>,
) : l2.d_2<T>() {
    override val a = lazy { spec.argsFrom(navBackStackEntry) }
}

/**
 * The modifier is taken but never applied here, while the library's host lays its NavHost out with
 * it; the library's other host parameters, such as its own NavController or start route, are
 * absent.
 */
@Composable
fun DestinationsNavHost(navGraph: NavGraphSpec, modifier: Modifier = Modifier) {
    // Throws a ClassCastException unless the context is a ComponentActivity, which the library's
    // host does not require.
    val activity = LocalContext.current as ComponentActivity
    val navController = remember {
        NavHostController(activity).apply {
            val navigator = DestinationNavigator().also { it.provider = navigatorProvider }
            navigatorProvider.addNavigator(navigator)
            setLifecycleOwner(activity)
            setViewModelStore(activity.viewModelStore)
            setOnBackPressedDispatcher(activity.onBackPressedDispatcher)
            graph = navigator.graphOf(navGraph)
            addOnDestinationChangedListener { _, _, _ -> Composition.invalidateAll() }
        }
    }
    val entry = navController.currentBackStackEntry ?: return
    @Suppress("UNCHECKED_CAST")
    val spec = (entry.destination as DestinationNavigator.Destination).spec as DestinationSpec<Any?>
    currentComposer.group(entry.id) {
        CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
            val scope = EntryScope(entry, k2.a_2(navController, entry), spec)
            with(spec) { scope.Content() }
        }
    }
}
