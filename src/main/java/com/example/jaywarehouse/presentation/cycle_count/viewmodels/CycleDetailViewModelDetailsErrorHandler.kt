/*
 * Maps a failure while loading the cycle details into state through setState. The type parameter
 * lets one handler serve a flow of any element type, since invoke never touches the collector.
 */
package com.example.jaywarehouse.presentation.cycle_count.viewmodels

import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleDetailContract
import kotlinx.coroutines.flow.FlowCollector

// Error handler for loading the details: stops loading and shows the error message.
internal class CycleDetailViewModelDetailsErrorHandler<T>(
    private val viewModel: CycleDetailViewModel
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        viewModel.setState { withErrorMessage(error, this) }
    }

    companion object {
        @JvmStatic
        fun withErrorMessage(
            error: Throwable,
            state: CycleDetailContract.State
        ): CycleDetailContract.State {
            // Clears both isLoading and isRefreshing so neither flag stays on after the failure. A
            // null message becomes an empty string.
            return state.copy(
                isLoading = Loading.NONE,
                errorMessage = error.message ?: "",
                isRefreshing = false
            )
        }
    }
}
