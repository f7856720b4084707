/*
 * Turns each result of an update-driver request into state changes on the RSIntegrationViewModel.
 * Every emission first closes the update-driver sheet and ends submitting, then an error or
 * success sets the toast. A success whose data reports success also clears the list, returns to
 * page 1 in loading state and calls getPODInvoice. The companion functions only copy the given
 * state.
 */
package com.example.jaywarehouse.presentation.rs

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class RSIntegrationUpdateDriverResultCollector(private val viewModel: RSIntegrationViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Runs before the branch, so an UnAuthorized result also closes the sheet and ends
        // submitting.
        viewModel.setSuspendedState { resetState(this) }
        when (value) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState { errorMessageState(value, this) }
            }
            BaseResult.UnAuthorized -> {
            }
            is BaseResult.Success -> {
                viewModel.setSuspendedState { successMessageState(value, this) }
                // A null data or isSucceed false only shows the toast and does not reload.
                if (value.data?.isSucceed == true) {
                    // Reload the invoices from the first page after a successful update
                    viewModel.setSuspendedState { loadingState(this) }
                    viewModel.getPODInvoice()
                }
            }
        }
    }

    companion object{

        @JvmStatic
        fun successMessageState(
            value: BaseResult<ResultMessageModel>,
            state: RSIntegrationContract.State,
        ) = state.copy(
            toast = (value as BaseResult.Success).data?.messages?.firstOrNull() ?: "",
        )

        @JvmStatic
        fun errorMessageState(
            value: BaseResult<ResultMessageModel>,
            state: RSIntegrationContract.State,
        ) = state.copy(
            toast = (value as BaseResult.Error).message
        )

        @JvmStatic
        fun resetState(state: RSIntegrationContract.State) = state.copy(
            showUpdateDriverSheet = false,
            isSubmitting = false
        )

        @JvmStatic
        fun loadingState(state: RSIntegrationContract.State) = state.copy(
            rsList = emptyList(),
            loading = Loading.LOADING,
            page = 1,
            selectedRs = null
        )
    }

}
