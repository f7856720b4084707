/*
 * Reacts to each result of the finish request by updating the view model's state in steps: every
 * result first ends the finishing phase and hides the confirmation, then an error shows its
 * message, a success that did not succeed shows a message from its data, and a succeeded one
 * clears the confirmation and sends a NavBack effect.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import com.example.jaywarehouse.data.common.utils.BaseResult
import com.example.jaywarehouse.data.common.utils.ResultMessageModel
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract
import kotlinx.coroutines.flow.FlowCollector
import p2.q_2

internal class ManualPutawayDetailFinishResultCollector(
    private val model: ManualPutawayDetailViewModel
) : FlowCollector<BaseResult<ResultMessageModel>> {
    override suspend fun emit(baseResult: BaseResult<ResultMessageModel>) {
        // Runs before the branch so that even an UnAuthorized result, which changes nothing else,
        // leaves isFinishing false.
        model.setSuspendedState {
            resetState(this)
        }
        when (baseResult) {
            is BaseResult.Error -> {
                model.setSuspendedState {
                    errorMessageState(baseResult, this)
                }
            }
            is BaseResult.Success -> {
                val message = baseResult.data
                // Null data, or an isSucceed that is null or false, takes this branch; with null
                // data the messages are null and the error becomes an empty string.
                if (message?.isSucceed != true) {
                    model.setSuspendedState {
                        successMessageState(baseResult, this)
                    }
                } else {
                    model.setSuspendedState {
                        resetAllState(this)
                    }
                    // The effect is sent after the state update, so the confirmation is already
                    // hidden when NavBack is delivered.
                    model.setEffect { navBackEffect() }
                }
            }
            BaseResult.UnAuthorized -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun resetState(state: ManualPutawayDetailContract.State): ManualPutawayDetailContract.State =
            state.copy(isFinishing = false, showConfirmFinish = false)

        /**
         * Only valid for an Error result; the cast throws for any other subtype, which emit never
         * passes here.
         */
        @JvmStatic
        fun errorMessageState(
            baseResult: BaseResult<ResultMessageModel>,
            state: ManualPutawayDetailContract.State
        ): ManualPutawayDetailContract.State =
            state.copy(errorMessage = (baseResult as BaseResult.Error).message)

        @JvmStatic
        fun resetAllState(state: ManualPutawayDetailContract.State): ManualPutawayDetailContract.State =
            state.copy(showConfirmFinish = false)

        @JvmStatic
        fun navBackEffect(): ManualPutawayDetailContract.Effect =
            ManualPutawayDetailContract.Effect.NavBack

        // A result that did not succeed shows one of its messages as the error
        @JvmStatic
        fun successMessageState(
            baseResult: BaseResult<ResultMessageModel>,
            state: ManualPutawayDetailContract.State
        ): ManualPutawayDetailContract.State =
            state.copy(
                errorMessage = (baseResult as BaseResult.Success<ResultMessageModel>)
                    .data?.messages
                    ?.let { q_2.M2(it) as String? }
                    .orEmpty()
            )
    }
}
