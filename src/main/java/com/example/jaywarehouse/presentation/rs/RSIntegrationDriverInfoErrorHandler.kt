/*
 * Turns a throwable from the driver lookup flow into screen state through the view model's
 * suspended state update.
 */
package com.example.jaywarehouse.presentation.rs

import kotlinx.coroutines.flow.FlowCollector

// Error handler of the driver info flow.
internal class RSIntegrationDriverInfoErrorHandler(
    private val model: RSIntegrationViewModel,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        // A null message becomes an empty string, and the collector argument is not used.
        model.setSuspendedState { withDriverError(e, this) }
    }

    companion object {
        @JvmStatic
        fun withDriverError(e: Throwable, state: RSIntegrationContract.State) = state.copy(errorMessage = e.message ?: "")
    }
}
