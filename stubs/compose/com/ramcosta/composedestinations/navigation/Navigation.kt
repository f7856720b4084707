// Stand-in for compose-destinations 1.x navigation: a DestinationsNavigator over the real NavController.
package com.ramcosta.composedestinations.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.spec.Direction

/**
 * Unlike the library's, this navigator cannot navigate by route string.
 */
interface DestinationsNavigator {
    fun navigate(direction: Direction, onlyIfResumed: Boolean = false, builder: NavOptionsBuilder.() -> Unit = {})
    fun navigateUp(): Boolean
    fun popBackStack(): Boolean
}

fun NavOptionsBuilder.popUpTo(route: Route, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) =
    popUpTo(route.route, popUpToBuilder)
