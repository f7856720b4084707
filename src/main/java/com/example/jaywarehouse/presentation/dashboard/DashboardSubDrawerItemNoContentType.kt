/*
 * Content-type function that ignores its argument and returns null for every item.
 */
package com.example.jaywarehouse.presentation.dashboard

object DashboardSubDrawerItemNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
