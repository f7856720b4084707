/*
 * Applies each dashboard result to the view model. On success it stores the payload. An error
 * changes nothing. An unauthorized result clears the stored token and then sends a RestartActivity
 * effect.
 */
package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.data.auth.models.DashboardModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

@Suppress("DuplicatedCode")
internal class DashboardViewModelDashboardResultCollector(
    private val viewModel: DashboardViewModel,
) : FlowCollector<BaseResult<DashboardModel>> {
    override suspend fun emit(value: BaseResult<DashboardModel>) {
        when (value) {
            is BaseResult.Success -> viewModel.setSuspendedState {
                // value.data is stored without a null check, so a success with no data sets
                // dashboard to null.
                copy(
                    dashboard = value.data,
                )
            }
            is BaseResult.Error -> {
            }
            is BaseResult.UnAuthorized -> {
                viewModel.prefs.token = ""
                viewModel.setEffect { DashboardContract.Effect.RestartActivity }
            }
        }
    }
}
