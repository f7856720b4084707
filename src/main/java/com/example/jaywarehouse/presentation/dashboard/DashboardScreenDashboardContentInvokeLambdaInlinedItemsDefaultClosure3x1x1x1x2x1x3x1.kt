package com.example.jaywarehouse.presentation.dashboard

object DashboardScreenDashboardContentInvokeLambdaInlinedItemsDefaultClosure3x1x1x1x2x1x3x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
