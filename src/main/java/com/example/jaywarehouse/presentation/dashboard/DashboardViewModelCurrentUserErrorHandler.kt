/*
 * Handles an exception thrown by the current-user flow by doing nothing, so collection stops
 * without emitting a fallback result. Its signature matches the action that Flow.catch accepts.
 */
package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.data.auth.models.LoginModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class DashboardViewModelCurrentUserErrorHandler :
    suspend (FlowCollector<BaseResult<LoginModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<LoginModel>>, cause: Throwable) {
        // Errors thrown by the flow are swallowed.
    }
}
