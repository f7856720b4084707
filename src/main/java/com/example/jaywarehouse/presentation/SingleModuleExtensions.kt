/*
 * Adapts the navigation library's untyped destination and route lookups to this app's
 * TypedDestination by casting. The NavController's current-destination Flow is mapped to that type
 * and collected into Compose State. A back stack entry's route resolves to a destination, and nav
 * graphs are rejected. The remaining members are aliases, most of them deprecated, that expose the
 * same casts or look an entry's route string up in a NavGraph, defaulting to NavGraphs.root.
 */
package com.example.jaywarehouse.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.example.jaywarehouse.presentation.destinations.TypedDestination

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.findDestination
import com.ramcosta.composedestinations.utils.route
import com.ramcosta.composedestinations.utils.startDestination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * collectAsState starts with null, so the State is null until the flow emits its first
 * destination; readers must handle that first composition.
 */
@Composable
public fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> =
    getAppCurrentDestinationFlow().collectAsState(null)

/**
 * route() yields either a destination spec or a nav graph spec. Only the destination case is cast
 * and returned, and an entry belonging to a nav graph throws IllegalStateException.
 */
public fun NavBackStackEntry.appDestination(): TypedDestination<*> = when(val navDestination =
    route()) {
    is DestinationSpec<*> -> navDestination as TypedDestination<*>
    is NavGraphSpec ->
        throw
            IllegalStateException(
                "Cannot call `destination()` for a NavBackStackEntry which corresponds to a nav graph, use `route()` instead!")
}

/**
 * Each emitted destination is cast to TypedDestination as it flows through map; a value of another
 * type would throw ClassCastException in whoever collects the flow.
 */
public fun NavController.getAppCurrentDestinationFlow(): Flow<TypedDestination<*>> =
    currentDestinationFlow.map {
        it as TypedDestination<*> }

@Deprecated("Use appDestination() instead")
public inline val NavBackStackEntry.navDestination: TypedDestination<*>
    get() = appDestination()

/**
 * Typed view of the route's start destination; the cast expects it to be one of this app's
 * TypedDestination implementations.
 */
public inline val Route.startAppDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>

@Deprecated("Use startAppDestination instead")
public inline val Route.startDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>

/**
 * @param navGraph the root [NavGraph] of your project, defaults to [NavGraphs.root]
 */
@Deprecated("Use appDestination() instead")
public fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
    destination.route?.let { destRoute ->
        navGraph.findDestination(destRoute) } as TypedDestination<*>

/**
 * @param navGraph the root [NavGraph] of your project, defaults to [NavGraphs.root]
 */
@Deprecated("Use appDestination() instead")
public fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
    destination.route?.let { destRoute ->
        navGraph.findDestination(destRoute) } as TypedDestination<*>
