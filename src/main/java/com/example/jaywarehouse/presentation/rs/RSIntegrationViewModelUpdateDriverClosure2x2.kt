package com.example.jaywarehouse.presentation.rs

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class RSIntegrationViewModelUpdateDriverClosure2x2(private val viewModel: RSIntegrationViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        viewModel.setSuspendedState { resetState(this) }
        when (value) {
            is BaseResult.Error -> {
                viewModel.setSuspendedState { errorMessageState(value, this) }
            }
            BaseResult.UnAuthorized -> {
            }
            is BaseResult.Success -> {
                if (value.data?.isSucceed == true) {
                    // Reload the invoices from the first page after a successful update
                    viewModel.setSuspendedState { loadingState(this) }
                    viewModel.getPODInvoice()
                } else
                    viewModel.setSuspendedState { successMessageState(value, this) }
            }
        }
    }

    companion object{

        fun successMessageState(
            value: BaseResult<ResultMessageModel>,
            state: RSIntegrationContract.State,
        ) = state.copy(
            toast = (value as BaseResult.Success).data?.messages?.firstOrNull() ?: "",
        )

        fun errorMessageState(
            value: BaseResult<ResultMessageModel>,
            state: RSIntegrationContract.State,
        ) = state.copy(
            toast = (value as BaseResult.Error).message
        )

        private fun resetState(state: RSIntegrationContract.State) = state.copy(
            showUpdateDriverSheet = false
        )

        fun loadingState(state: RSIntegrationContract.State) = state.copy(
            podInvoiceList = emptyList(),
            loading = Loading.LOADING,
            page = 1,
            selectedPODInvoice = null
        )
    }

}
