/*
 * Lazy-list item that draws a fixed Main Menu row with the category_2 icon, animated by the given
 * AnimatedContentScope. A tap sends OnShowSubDrawers with null through onEvent.
 */
package com.example.jaywarehouse.presentation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.example.jaywarehouse.R

internal class DashboardMainMenuDrawerItem(
    private val animatedContentScope: AnimatedContentScope,
    private val onEvent: (DashboardContract.Event) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // This row sends no OnNavigate event. A tap reaches onEvent only as the sub-drawer event.
        DrawerItem(
            title = "Main Menu",
            icon = R.drawable.category_2,
            modifier = with(animatedContentScope) { Modifier.animateEnterExit() },
            isPermittedToNavigate = true,
            onNavigate = {
                onEvent(
                    DashboardContract.Event.OnShowSubDrawers(
                        null
                    ),
                )
            },
        )
    }
}
