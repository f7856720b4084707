/*
 * Turns a per-item key function into index lookup: invoke(i) returns key(items[i]), so each key is
 * tied to the item, not its slot.
 */
package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.presentation.common.utils.MainItems

class DashboardSubDrawerItemKey(
    private val key: (MainItems) -> Any,
    private val items: List<MainItems>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
