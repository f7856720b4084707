package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class ManualPutawayDetailViewModelRemoveManualPutawayClosure2x2(
    private val model: ManualPutawayDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(value: BaseResult<ResultMessageModel>) {
        // Close the confirmation and drop the selected item before handling the result
        model.setSuspendedState {
            copy(
                showRemoveConfirm = false,
                selectedForRemove = null
            )
        }

        when (value) {
            is BaseResult.Error -> {
                model.setSuspendedState {
                    copy(errorMessage = value.message)
                }
            }

            BaseResult.UnAuthorized -> Unit

            is BaseResult.Success -> {
                val payload = value.data
                if (payload?.isSucceed() == true) {
                    // Reset paging and reload the details from the first page
                    model.setSuspendedState {
                        copy(
                            loadingState = Loading.LOADING,
                            successMessage = value.data?.messages?.firstOrNull()
                                ?: "Removed Successfully",
                            details = emptyList(),
                            page = 1
                        )
                    }
                    model.getManualPutawayDetails()
                } else {
                    model.setSuspendedState {
                        copy(
                            errorMessage = value.data?.messages?.firstOrNull()
                                ?: "Failed"
                        )
                    }
                }
            }
        }
    }
}
