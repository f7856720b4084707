package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.presentation.common.utils.MainItems

class DashboardScreenDashboardContentInvokeLambdaInlinedItemsDefaultClosure3x1x1x1x2x1x7x3(
    private val contentType: (MainItems) -> Any?,
    private val items: List<MainItems>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
