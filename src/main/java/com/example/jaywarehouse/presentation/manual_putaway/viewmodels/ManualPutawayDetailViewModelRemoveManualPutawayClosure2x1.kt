package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class ManualPutawayDetailViewModelRemoveManualPutawayClosure2x1(
    private val model: ManualPutawayDetailViewModel
) : suspend (FlowCollector<BaseResult<ResultMessageModel>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResult<ResultMessageModel>>,
        throwable: Throwable
    ) {
        model.setSuspendedState {
            copy(
                errorMessage = throwable.message ?: "",
                showRemoveConfirm = false,
                selectedForRemove = null
            )
        }
    }
}
