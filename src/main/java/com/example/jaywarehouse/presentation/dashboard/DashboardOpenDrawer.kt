package com.example.jaywarehouse.presentation.dashboard

import O.H_2
import kotlinx.coroutines.CoroutineScope

/** Opens the drawer. */
internal class DashboardOpenDrawer(
    private val drawerState: H_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = drawerState.open()
}
