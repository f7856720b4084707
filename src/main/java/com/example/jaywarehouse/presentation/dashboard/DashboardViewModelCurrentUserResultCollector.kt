/*
 * Applies each current-user result to the view model. On success it stores the full name. An error
 * leaves the state unchanged. An unauthorized result clears the stored token and then sends a
 * RestartActivity effect.
 */
package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.data.auth.models.LoginModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

@Suppress("DuplicatedCode")
internal class DashboardViewModelCurrentUserResultCollector(
    private val viewModel: DashboardViewModel,
) : FlowCollector<BaseResult<LoginModel>> {
    override suspend fun emit(value: BaseResult<LoginModel>) {
        when (value) {
            is BaseResult.Success -> viewModel.setSuspendedState {
                // When data or its fullName is null, orEmpty stores an empty string, so
                // currentFullName is never null.
                copy(
                    currentFullName = value.data?.fullName.orEmpty(),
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
