package com.example.jaywarehouse.presentation.rs

import N2.g_2

// Error handler of the driver update flow.
internal class RSIntegrationUpdateDriverErrorHandler(
    private val model: RSIntegrationViewModel,
) : suspend (g_2<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: g_2<*>, e: Throwable) {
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
