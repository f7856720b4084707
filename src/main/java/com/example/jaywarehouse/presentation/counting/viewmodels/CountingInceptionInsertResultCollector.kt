/*
 * Receives the result of an insert request and turns it into view model state updates. Each
 * emission first clears the saving flag and then branches on the kind of result. An error stores
 * its message, and an unauthorized result changes nothing more. On success, the collector either
 * shows the server's first message or, when the server reports success, resets the form and asks
 * the view model to reload the items.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import kotlinx.coroutines.flow.FlowCollector

internal class CountingInceptionInsertResultCollector(private val model: CountingInceptionViewModel):FlowCollector<BaseResult<ResultMessageModel?>> {

    override suspend fun emit(value: BaseResult<ResultMessageModel?>) {

        model.setSuspendedState{ resetState(this) }

        when(value){
            is BaseResult.Error -> {
                model.setSuspendedState{ setErrorMessage(value,this) }
            }

            BaseResult.UnAuthorized -> {
            }
            is BaseResult.Success -> {
                // A null payload or a null or false isSucceed counts as a failure, so a Success
                // result can still end with an error message.
                val isSucceed = value.data?.isSucceed == true
                if (!isSucceed) {
                    model.setSuspendedState{ setSuccessMessage(value,this) }
                } else {
                    model.setSuspendedState{ showItemAddedState(this) }
                    // This runs only after the reset to page 1 with an empty details list has been
                    // applied.
                    model.getItems()
                }
            }

        }

    }

    companion object {
    @JvmStatic
    fun resetState(state: CountingInceptionContract.State): CountingInceptionContract.State {
        return state.copy(
            isSaving = false,
        )
    }
    @JvmStatic
    fun setErrorMessage(value: BaseResult<ResultMessageModel?>,state: CountingInceptionContract.State): CountingInceptionContract.State {
        return state.copy(
            errorMessage = (value as BaseResult.Error).message,
        )
    }
    @JvmStatic
    fun setSuccessMessage(value: BaseResult<ResultMessageModel?>,state: CountingInceptionContract.State): CountingInceptionContract.State {
        return state.copy(
            errorMessage = (value as BaseResult.Success).data?.messages?.firstOrNull() ?: "Failed",
        )
    }
    // clears the inputs and the list and goes back to the first page before reloading
    @JvmStatic
    fun showItemAddedState(state: CountingInceptionContract.State): CountingInceptionContract.State {
        return state.copy(
            countTxt = TextFieldValue(),
            trayNumberTxt = TextFieldValue(),
            trayQuantityTxt= TextFieldValue(),
            toast = "Item add Successfully",
            details = emptyList(),
            page = 1
        )
    }

}
}
