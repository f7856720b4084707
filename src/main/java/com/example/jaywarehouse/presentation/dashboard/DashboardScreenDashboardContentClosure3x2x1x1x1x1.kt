package com.example.jaywarehouse.presentation.dashboard

import O.H_2
import kotlinx.coroutines.CoroutineScope

/** Opens the drawer. */
internal class DashboardScreenDashboardContentClosure3x2x1x1x1x1(
    private val drawerState: H_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = drawerState.open()
}
