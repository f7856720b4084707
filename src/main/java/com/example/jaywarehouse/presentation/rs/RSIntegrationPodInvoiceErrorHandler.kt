/*
 * Turns a throwable from the POD invoice flow into screen state. It stores the message, or an
 * empty string when that is null, and resets loading to Loading.NONE so loading does not stay set
 * after the failure.
 */
package com.example.jaywarehouse.presentation.rs

import kotlinx.coroutines.flow.FlowCollector
import com.example.jaywarehouse.presentation.common.utils.Loading

// Error handler of the POD invoice flow.
internal class RSIntegrationPodInvoiceErrorHandler(
    private val model: RSIntegrationViewModel,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.setSuspendedState { withPodInvoiceError(e, this) }
    }

    companion object {
        @JvmStatic
        fun withPodInvoiceError(e: Throwable, state: RSIntegrationContract.State) =
            state.copy(errorMessage = e.message ?: "", loading = Loading.NONE)
    }
}
