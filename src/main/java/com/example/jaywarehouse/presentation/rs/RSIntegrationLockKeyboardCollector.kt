package com.example.jaywarehouse.presentation.rs

import N2.g_2

// Mirrors each emitted flag into the screen state.
internal class RSIntegrationLockKeyboardCollector(
    private val model: RSIntegrationViewModel,
) : g_2<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.setSuspendedState { copy(lockKeyboard = value) }
    }
}
