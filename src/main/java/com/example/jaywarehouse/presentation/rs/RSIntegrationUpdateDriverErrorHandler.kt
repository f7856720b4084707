/*
 * Turns a throwable from the driver update flow into screen state. It stores the message, or an
 * empty string when that is null, and clears isSubmitting so the failed update is no longer marked
 * as in progress.
 */
package com.example.jaywarehouse.presentation.rs

import kotlinx.coroutines.flow.FlowCollector

// Error handler of the driver update flow.
internal class RSIntegrationUpdateDriverErrorHandler(
    private val model: RSIntegrationViewModel,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState {
            withUpdateDriverError(e, this)
        }
    }

    companion object {
        @JvmStatic
        fun withUpdateDriverError(e: Throwable, state: RSIntegrationContract.State) =
            state.copy(errorMessage = e.message ?: "", isSubmitting = false)
    }
}
