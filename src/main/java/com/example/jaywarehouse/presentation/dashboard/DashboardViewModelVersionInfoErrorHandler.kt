/*
 * Handles an exception thrown by the version-info flow by ignoring it. The flow simply ends with
 * no result, and the state keeps its current version fields.
 */
package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.data.auth.models.CurrentVersionModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class DashboardViewModelVersionInfoErrorHandler :
    suspend (FlowCollector<BaseResult<CurrentVersionModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<CurrentVersionModel>>, cause: Throwable) {
        // Errors thrown by the flow are swallowed.
    }
}
