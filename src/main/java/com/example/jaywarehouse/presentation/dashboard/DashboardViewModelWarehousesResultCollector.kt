/*
 * Stores the warehouse list from each successful result in the view model state. Errors are
 * ignored. Unauthorized results are ignored as well, unlike the dashboard and current-user
 * collectors, which clear the token.
 */
package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.data.auth.models.WarehouseModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

@Suppress("DuplicatedCode")
internal class DashboardViewModelWarehousesResultCollector(
    private val viewModel: DashboardViewModel,
) : FlowCollector<BaseResult<List<WarehouseModel>>> {
    override suspend fun emit(value: BaseResult<List<WarehouseModel>>) {
        when (value) {
            is BaseResult.Success -> viewModel.setSuspendedState {
                copy(
                    warehousesList = value.data.orEmpty(),
                )
            }
            is BaseResult.Error -> {
            }
            BaseResult.UnAuthorized -> {
            }
        }
    }
}
