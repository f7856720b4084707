/*
 * Lazy-list item that draws a fixed Home row with the home_02 icon, animated by the given
 * AnimatedContentScope's enter/exit modifier.
 */
package com.example.jaywarehouse.presentation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.example.jaywarehouse.R

internal class DashboardHomeDrawerItem(
    private val animatedContentScope: AnimatedContentScope,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Navigation is marked as permitted, but onNavigate is empty, so a tap on this row sends
        // no event.
        DrawerItem(
            title = "Home",
            icon = R.drawable.home_02,
            modifier = with(animatedContentScope) { Modifier.animateEnterExit() },
            isPermittedToNavigate = true,
            onNavigate = {}
        )
    }
}
