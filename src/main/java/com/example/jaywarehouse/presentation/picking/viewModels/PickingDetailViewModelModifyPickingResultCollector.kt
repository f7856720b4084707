/*
 * Turns each result of the modify-picking request into state changes on PickingDetailViewModel,
 * all made through its setSuspendedState. Every emission first clears isModifying. An Error then
 * stores its message, a Success whose data is null or not isSucceed stores the first server
 * message as an error, and an accepted Success resets paging, shows a toast, closes the modify
 * view and calls getPickings. UnAuthorized stops after the reset with nothing else changed. The
 * companion holds pure State-to-State reducers plus wrappers that cast an untyped BaseResult
 * before reducing.
 */
package com.example.jaywarehouse.presentation.picking.viewModels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class PickingDetailViewModelModifyPickingResultCollector(private val model: PickingDetailViewModel) :
    FlowCollector<BaseResult<ResultMessageModel>> {

    override suspend fun emit(result: BaseResult<ResultMessageModel>) {
        // Runs before the branch so isModifying is cleared on every outcome, UnAuthorized
        // included.
        model.setSuspendedState { resetState(this) }
        when (result) {
            is BaseResult.Error -> {
                model.setSuspendedState { errorState(result, this) }
                return
            }

            is BaseResult.Success -> {
                val data = result.data
                // A Success at the transport level can still be a refusal: a missing body or
                // isSucceed false counts as failure, and getPickings is not called.
                if (data == null || !data.isSucceed) {
                    model.setSuspendedState { refusalMessageState(result, this) }
                    return
                }

                model.setSuspendedState { modifiedSuccessState(result, this) }
                model.getPickings()

                return
            }

            BaseResult.UnAuthorized -> return
        }
    }

    // The collector's reducers, as the area's Java lambda classes call them
    private companion object {
        @JvmStatic
        fun resetState(state: PickingDetailContract.State) = state.copy(
            isModifying = false,
        )

        fun errorState(
            result: BaseResult.Error,
            state: PickingDetailContract.State
        ) = state.copy(
            errorMessage = result.message,
        )

        // Clears the list so it is reloaded from the first page
        fun modifiedSuccessState(
            result: BaseResult.Success<ResultMessageModel>,
            state: PickingDetailContract.State
        ) = state.copy(
            pickingList = emptyList(),
            page = 1,
            toast = result.data?.messages?.firstOrNull() ?: "Modified successfully",
            showModify = null,
        )

        fun refusalMessageState(
            result: BaseResult.Success<ResultMessageModel>,
            state: PickingDetailContract.State
        ) = state.copy(errorMessage = result.data?.messages?.firstOrNull() ?: "")

        @JvmStatic
        fun errorResult(result: BaseResult<*>, state: PickingDetailContract.State) = errorState(result as BaseResult.Error, state)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun refusedResult(result: BaseResult<*>, state: PickingDetailContract.State) =
            refusalMessageState(result as BaseResult.Success<ResultMessageModel>, state)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun modifiedResult(result: BaseResult<*>, state: PickingDetailContract.State) =
            modifiedSuccessState(result as BaseResult.Success<ResultMessageModel>, state)
    }
}
