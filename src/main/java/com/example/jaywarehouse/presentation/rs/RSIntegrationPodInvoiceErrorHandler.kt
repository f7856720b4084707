package com.example.jaywarehouse.presentation.rs

import N2.g_2
import com.example.jaywarehouse.presentation.common.utils.Loading

// Error handler of the POD invoice flow.
internal class RSIntegrationPodInvoiceErrorHandler(
    private val model: RSIntegrationViewModel,
) : suspend (g_2<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: g_2<*>, e: Throwable) {
        model.setSuspendedState { withPodInvoiceError(e, this) }
    }

    companion object {
        @JvmStatic
        fun withPodInvoiceError(e: Throwable, state: RSIntegrationContract.State) =
            state.copy(errorMessage = e.message ?: "", loading = Loading.NONE)
    }
}
