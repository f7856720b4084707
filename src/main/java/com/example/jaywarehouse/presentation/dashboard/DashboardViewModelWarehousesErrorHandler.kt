/*
 * Handles an exception thrown by the warehouses flow by ignoring it. The collector and the cause
 * go unused, and the warehouse list stays as it was.
 */
package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.data.auth.models.WarehouseModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class DashboardViewModelWarehousesErrorHandler :
    suspend (FlowCollector<BaseResult<List<WarehouseModel>>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<List<WarehouseModel>>>, cause: Throwable) {
        // Errors thrown by the flow are swallowed.
    }
}
