/*
 * Handles an exception thrown by the dashboard flow by ignoring it. The collector and the cause go
 * unused, and no result is emitted in place of the failure.
 */
package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.data.auth.models.DashboardModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class DashboardViewModelDashboardErrorHandler :
    suspend (FlowCollector<BaseResult<DashboardModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<DashboardModel>>, cause: Throwable) {
        // Errors thrown by the flow are swallowed.
    }
}
