/*
 * Applies version-info results to the view model. Only a success changes state: it sets the
 * new-version flag, the version text and the download link. Error and unauthorized results are
 * both ignored, so the token is left in place.
 */
package com.example.jaywarehouse.presentation.dashboard

import com.example.jaywarehouse.data.auth.models.CurrentVersionModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal class DashboardViewModelVersionInfoResultCollector(
    private val viewModel: DashboardViewModel,
) : FlowCollector<BaseResult<CurrentVersionModel>> {
    override suspend fun emit(value: BaseResult<CurrentVersionModel>) {
        when (value) {
            is BaseResult.Success -> viewModel.setSuspendedState {
                copy(
                    showNewVersionMessage = value.data.let { it != null && it.currentVersion > 1 },
                    newVersion = value.data?.showVersion.orEmpty(),
                    downloadUrl = value.data?.downloadUrl.orEmpty(),
                )
            }
            is BaseResult.Error -> {
            }
            is BaseResult.UnAuthorized -> {
            }
        }
    }
}
