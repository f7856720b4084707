/*
 * Copies the keyboard-lock preference into CountingDetailViewModel's state for as long as its
 * coroutine runs. The view model launches it on IO when it is built. collect suspends until the
 * scope is cancelled, so each later change to the preference sets lockKeyboard again.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.presentation.counting.contracts.CountingDetailContract
import kotlinx.coroutines.CoroutineScope

internal class CountingDetailLockKeyboardCollector(
    private val prefs: Prefs,
    private val model: CountingDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mirror the keyboard-lock preference into the screen state
        prefs.lockKeyboard.collect { locked -> model.setSuspendedState { lockKeyboardState(locked, this) } }
    }

    companion object {
        @JvmStatic
        fun lockKeyboardState(flag: Boolean, state: CountingDetailContract.State) = state.copy(lockKeyboard = flag)
    }
}
