/*
 * Turns a per-item content-type function into index form for a lazy list: invoke(i) returns
 * contentType(items[i]).
 */
package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.presentation.common.utils.MainItems

class DashboardSubDrawerItemContentType(
    private val contentType: (MainItems) -> Any?,
    private val items: List<MainItems>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
