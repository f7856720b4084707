/*
 * Receives each result of an items fetch and folds it into the counting inception state. Every
 * emission first clears loading. An error stores its message, and an unauthorized result leaves
 * the state as is. On success, the fetched rows are appended to the details already held, and the
 * item header and pcb settings are copied into the state. Because rows are appended rather than
 * replaced, successive fetches accumulate, which is why the insert collector empties details
 * before it reloads.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailCountModel
import com.example.jaywarehouse.data.receiving.model.ReceivingDetailGetItemsModel
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

internal class CountingInceptionItemsResultCollector(private val model: CountingInceptionViewModel): FlowCollector<BaseResult<ReceivingDetailGetItemsModel>> {

    override suspend fun emit(value: BaseResult<ReceivingDetailGetItemsModel>) {

        model.setSuspendedState { clearLoading(this) }

        when(value){
            is BaseResult.Error -> {
                model.setSuspendedState{ setErrorMessage(value,this) }
            }

            BaseResult.UnAuthorized -> {
            }
            is BaseResult.Success -> {
                // Details are read from model.state before the update is queued. For example, 20
                // held rows plus 10 fetched rows gives 30 rows.
                val details = model.state.details
                val rows = value.data?.rows ?: emptyList()
                // the already loaded details, followed by the fetched rows
                val updatedRows = details + rows
                model.setSuspendedState{ setLoadedItems(value,updatedRows,this) }
            }
        }

    }

    companion object {
    @JvmStatic
    fun clearLoading(state: CountingInceptionContract.State): CountingInceptionContract.State {
        return state.copy(
            loading = Loading.NONE,
        )
    }
    @JvmStatic
    fun setErrorMessage(value: BaseResult<ReceivingDetailGetItemsModel>,state: CountingInceptionContract.State): CountingInceptionContract.State {

        return state.copy(
            errorMessage = (value as BaseResult.Error).message
        )
    }
    @JvmStatic
    fun setLoadedItems(value: BaseResult<ReceivingDetailGetItemsModel>,updatedRows:List<ReceivingDetailCountModel>,state: CountingInceptionContract.State): CountingInceptionContract.State {
        // This smart-casts value to Success for the rest of the method, and any other result type
        // would throw here.
        value as BaseResult.Success
        return state.copy(
            countingDetailRow = value.data?.receivingDetailRow,
            pcsTxt = TextFieldValue(value.data?.pcb?.pcb?.toString() ?: value.data?.pcb?.defaultPcb?.toString() ?: ""),
            details = updatedRows,
            isPcsTxtReadOnly = value.data?.pcb?.pcb != null,
            expEnabled = value.data?.pcb?.expired == true,
            batchNumberEnabled = value.data?.pcb?.hasBatchNumber == true,
            locationBase = value.data?.pcb?.locationBase == true
        )
    }

}
}
