// Stand-in for compose-destinations 1.x utils: the spec of a back-stack entry, of a graph's route, of the current entry.
package com.ramcosta.composedestinations.utils

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.DestinationNavigator
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

fun NavBackStackEntry.route(): Route = when (val navDestination = destination) {
    is DestinationNavigator.Graph -> navDestination.spec
    else -> (navDestination as DestinationNavigator.Destination).spec!!
}

fun NavGraphSpec.findDestination(route: String): DestinationSpec<*>? =
    destinationsByRoute[route] ?: nestedNavGraphs.firstNotNullOfOrNull { it.findDestination(route) }

val Route.startDestination: DestinationSpec<*>
    get() = when (this) {
        is DestinationSpec<*> -> this
        is NavGraphSpec -> startRoute.startDestination
    }

val NavController.currentDestinationFlow: Flow<DestinationSpec<*>>
    get() = currentBackStackEntryFlow.map { it.route() }.filterIsInstance<DestinationSpec<*>>()
