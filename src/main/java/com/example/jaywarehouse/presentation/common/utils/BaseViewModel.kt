package com.example.jaywarehouse.presentation.common.utils

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The base of every screen's view model: it holds the screen's state and sends it one-off effects. */
abstract class BaseViewModel<Event : UiEvent, State, Effect> : ViewModel() {
    private val viewState = mutableStateOf(setInitState())
    /**
     * Unlimited capacity means trySend never fails for lack of room. Effects sent before the
     * screen starts collecting wait in the channel until it does.
     */
    private val effects = Channel<Effect>(Channel.UNLIMITED)

    val state: State get() = viewState.value
    /**
     * Each effect is received by only one collector, so it is handled once even if the screen
     * collects again later.
     */
    val effect: Flow<Effect> = effects.receiveAsFlow()

    abstract fun setInitState(): State

    abstract fun onEvent(event: Event)

    fun setState(reducer: State.() -> State) {
        // The lock makes reading and replacing the state one step, so two reducers running at once
        // cannot overwrite each other's result.
        synchronized(viewState) { viewState.value = state.reducer() }
    }

    suspend fun setSuspendedState(reducer: State.() -> State) = setState(reducer)

    fun setEffect(builder: () -> Effect) {
        effects.trySend(builder())
    }

    /** [reducer] (a compiled State -> State) applied to the state. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("setSuspendedStateFromFunction")
    suspend fun setSuspendedState(reducer: (State) -> Any?) = setState { reducer(this) as State }
}
