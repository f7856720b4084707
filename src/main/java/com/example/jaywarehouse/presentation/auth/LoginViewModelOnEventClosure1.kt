package com.example.jaywarehouse.presentation.auth

import N2.q_2
import kotlinx.coroutines.CoroutineScope

/** Signs in with the user name and password on the screen. */
internal class LoginViewModelOnEventClosure1(
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setSuspendedState { updateState(this) }
        val state = viewModel.state
        q_2(viewModel.repository.login(state.userName.text.trim(), state.password.text), LoginViewModelOnEventClosure1x2(viewModel))
            .collect(LoginViewModelOnEventClosure1x3(viewModel))
    }

    companion object {
        @JvmStatic
        fun updateState(state: LoginContract.State) = state.copy(error = "")
    }
}
