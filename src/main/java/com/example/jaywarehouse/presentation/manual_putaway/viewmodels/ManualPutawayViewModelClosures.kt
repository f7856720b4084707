/*
 * Two static adapters let ManualPutawayViewModel's keyboard-lock collector and its list error
 * catch reach the view model's state functions. Each one passes its input to a
 * ManualPutawayViewModel function that returns a reducer, then applies that reducer to the given
 * state at once.
 */
package com.example.jaywarehouse.presentation.manual_putaway.viewmodels

import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayContract

/** The keyboard-lock preference's collector in ManualPutawayViewModel's init. */
internal object ManualPutawayLockKeyboardCollector {
    @JvmStatic
    fun lockKeyboardState(flag: Boolean, state: ManualPutawayContract.State) =
        ManualPutawayViewModel.lockKeyboardState(flag)(state)
}

/** The manual putaway list's catch. */
internal object ManualPutawayListErrorHandler {
    /**
     * The reducer is built from the caught error and applied to the state right away, so this call
     * returns the new state.
     */
    @JvmStatic
    fun errorState(error: Throwable, state: ManualPutawayContract.State) = ManualPutawayViewModel.errorState(error)(state)
}
