/*
 * Draws one sub-drawer row for a given lazy-list index. It takes title and icon from that
 * MainItems entry and animates the row inside the enclosing AnimatedContentScope. Taps go to a
 * DashboardSubDrawerItemClick, which sends events through onEvent.
 */
package com.example.jaywarehouse.presentation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.example.jaywarehouse.presentation.common.utils.MainItems
import I2.k_2

class DashboardSubDrawerItemContent(
    private val items: List<MainItems>,
    private val animatedContentScope: AnimatedContentScope,
    private val onEvent: (DashboardContract.Event) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside items makes the list lookup throw IndexOutOfBoundsException.
        val item = items[index]
        // The handler is remembered with item and onEvent as keys, so a new one is built only when
        // either key changes.
        DrawerItem(
            title = k_2.H2(item.title),
            icon = item.icon,
            modifier = with(animatedContentScope) {
                Modifier.animateEnterExit(
                    b_2.i(),
                    b_2.k()
                )
            },
            onNavigate = remember(item, onEvent) { DashboardSubDrawerItemClick(item, onEvent) }
        )
    }
}
