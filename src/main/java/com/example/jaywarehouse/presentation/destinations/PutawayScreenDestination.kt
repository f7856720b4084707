package com.example.jaywarehouse.presentation.destinations

import androidx.compose.runtime.Composable

import com.example.jaywarehouse.presentation.common.utils.ScreenTransition
import com.example.jaywarehouse.presentation.manual_putaway.PutawayScreen

import l2.DestinationScope

import m2.DestinationStyle
import m2.Direction

object PutawayScreenDestination : DirectionDestination {
    override val baseRoute: String =
        "putaway_screen"

    override val route: String =
        baseRoute

    override val style: DestinationStyle
        get() = ScreenTransition

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        PutawayScreen(destinationsNavigator)
    }
}
