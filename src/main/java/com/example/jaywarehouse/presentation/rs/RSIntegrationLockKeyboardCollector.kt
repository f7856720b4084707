package com.example.jaywarehouse.presentation.rs

import kotlinx.coroutines.flow.FlowCollector

// Mirrors each emitted flag into the screen state.
internal class RSIntegrationLockKeyboardCollector(
    private val model: RSIntegrationViewModel,
) : FlowCollector<Boolean> {
    /**
     * Every emission overwrites lockKeyboard, so the last value wins.
     */
    override suspend fun emit(value: Boolean) {
        model.setSuspendedState { copy(lockKeyboard = value) }
    }
}
