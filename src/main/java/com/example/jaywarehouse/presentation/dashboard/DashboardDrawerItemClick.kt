/*
 * Handles a tap on a drawer entry: it sends a navigate event when the entry has a destination,
 * then always sends OnShowSubDrawers with null.
 */
package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.presentation.common.utils.MainItems

internal class DashboardDrawerItemClick(
    private val item: MainItems,
    private val onEvent: (DashboardContract.Event) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // An entry without a destination skips navigation but still sends the sub-drawer event
        // below.
        if (item.destination != null) {
            onEvent(DashboardContract.Event.OnNavigate(item.destination))
        }
        onEvent(
            DashboardContract.Event.OnShowSubDrawers(
                null
            )
        )
    }
}
