/*
 * Wraps a drawer state as a suspend function that opens the drawer and ignores the coroutine scope
 * it receives.
 */
package com.example.jaywarehouse.presentation.dashboard

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

/** Opens the drawer. */
internal class DashboardOpenDrawer(
    private val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = drawerState.open()
}
