/*
 * Ignores every error from the pallet mask request, so a failure leaves state unchanged and shows
 * no message.
 */
package com.example.jaywarehouse.presentation.checking.viewModels

import kotlinx.coroutines.flow.FlowCollector

internal class CheckingDetailPalletMaskErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
        // do nothing
    }
}
