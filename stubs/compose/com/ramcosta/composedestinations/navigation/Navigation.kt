// Stand-in for compose-destinations 1.x navigation: a DestinationsNavigator over the real NavController.
package com.ramcosta.composedestinations.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.ramcosta.composedestinations.spec.Route

typealias DestinationsNavigator = k2.c_2

fun NavOptionsBuilder.popUpTo(route: Route, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) =
    popUpTo(route.route, popUpToBuilder)
