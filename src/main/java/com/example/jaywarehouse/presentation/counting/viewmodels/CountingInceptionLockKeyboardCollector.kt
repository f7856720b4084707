/*
 * Copies each Boolean from prefs.lockKeyboard into the isDecActive field; invoke suspends for as
 * long as that flow keeps emitting, and the scope argument is unused.
 */
package com.example.jaywarehouse.presentation.counting.viewmodels

import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract
import com.example.jaywarehouse.data.common.utils.Prefs
import kotlinx.coroutines.CoroutineScope

class CountingInceptionLockKeyboardCollector(
    private val prefs: Prefs,
    private val model: CountingInceptionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mirror the keyboard-lock preference into the screen state
        prefs.lockKeyboard.collect { locked ->
            model.setSuspendedState { lockKeyboardState(locked, this) }
        }
    }

    companion object {
        /**
         * e.g. true gives isDecActive = true, with all other fields copied unchanged.
         */
        @JvmStatic
        fun lockKeyboardState(flag: Boolean, state: CountingInceptionContract.State) = state.copy(isDecActive = flag)
    }
}
