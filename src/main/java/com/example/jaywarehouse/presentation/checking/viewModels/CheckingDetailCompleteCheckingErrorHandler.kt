/*
 * Turns an exception thrown while completing a check into state on CheckingDetailViewModel. The
 * error's message is shown and refreshOperation is cleared, and the copy of State is done in a
 * static builder.
 */
package com.example.jaywarehouse.presentation.checking.viewModels

import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailCompleteCheckingErrorHandler(
    private val viewModel: CheckingDetailViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
        viewModel.setState {
            completeErrorState(error, this)
        }
    }

    companion object {
        /**
         * A null message becomes an empty string, and refreshOperation is set to false for any
         * error.
         */
        @JvmStatic
        fun completeErrorState(error: Throwable, state: CheckingDetailContract.State) = state.copy(
            errorMessage = error.message.orEmpty(),
            refreshOperation = false
        )
    }
}
