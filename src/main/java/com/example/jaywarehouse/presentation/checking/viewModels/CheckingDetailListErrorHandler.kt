/*
 * Turns an exception from the checking-list request into state: loading stops and the error's
 * message is shown, or an empty string if the exception has none. The copy is done in a static
 * builder, so the same change can be applied without the handler.
 */
package com.example.jaywarehouse.presentation.checking.viewModels

import com.example.jaywarehouse.presentation.checking.contracts.CheckingDetailContract
import com.example.jaywarehouse.presentation.common.utils.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailListErrorHandler(
    private val viewModel: CheckingDetailViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
        viewModel.setState {
            listErrorState(error, this)
        }
    }

    companion object {
        @JvmStatic
        fun listErrorState(error: Throwable, state: CheckingDetailContract.State) = state.copy(
            isLoading = Loading.NONE,
            errorMessage = error.message.orEmpty()
        )
    }
}
