/*
 * Content-type function that ignores its argument and returns null for any item.
 */
package com.example.jaywarehouse.presentation.dashboard

object DashboardDrawerItemNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
