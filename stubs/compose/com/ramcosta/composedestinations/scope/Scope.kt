// Stand-in for compose-destinations 1.x: what a destination's Content sees.
package com.ramcosta.composedestinations.scope

import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** DestinationScope: what a destination's Content sees. */
interface DestinationScope<T> {
    val navBackStackEntry: NavBackStackEntry
    val destinationsNavigator: DestinationsNavigator
    val navArgs: T
    val navigator: DestinationsNavigator get() = destinationsNavigator
}
