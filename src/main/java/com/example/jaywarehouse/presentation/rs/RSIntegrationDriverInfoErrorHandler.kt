package com.example.jaywarehouse.presentation.rs

import N2.g_2

// Error handler of the driver info flow.
internal class RSIntegrationDriverInfoErrorHandler(
    private val model: RSIntegrationViewModel,
) : suspend (g_2<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: g_2<*>, e: Throwable) {
        model.setSuspendedState { withDriverError(e, this) }
    }

    companion object {
        @JvmStatic
        fun withDriverError(e: Throwable, state: RSIntegrationContract.State) = state.copy(errorMessage = e.message ?: "")
    }
}
