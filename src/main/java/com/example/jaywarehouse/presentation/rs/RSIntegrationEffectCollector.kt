package com.example.jaywarehouse.presentation.rs

import k2.a_2
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

// Handles the side effects emitted by the RS screen's view model.
internal class RSIntegrationEffectCollector(
    private val navigator: DestinationsNavigator
) : FlowCollector<RSIntegrationContract.Effect> {
    /**
     * Runs inside RSScreen's LaunchedEffect, so effects are handled only while that screen is
     * composed.
     */
    override suspend fun emit(value: RSIntegrationContract.Effect) {
        when (value) {
            RSIntegrationContract.Effect.NavBack -> (navigator as a_2).b()
        }
    }
}
