/*
 * Runs one sign-in on the coroutine the view model launches. It clears any earlier error, then
 * reads the user name and password from the state at that moment, and calls the repository's
 * login. The resulting flow and a LoginViewModelSignInErrorHandler are passed to q_2, and what
 * comes out is collected by LoginViewModelSignInResultCollector.
 */
package com.example.jaywarehouse.presentation.auth

import N2.q_2
import kotlinx.coroutines.CoroutineScope

/** Signs in with the user name and password on the screen. */
internal class LoginViewModelSignIn(
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setSuspendedState { clearPreviousError(this) }
        // State is read after the error is cleared. The user name is trimmed before sending, while
        // the password is sent as typed.
        val state = viewModel.state
        q_2(viewModel.repository.login(state.userName.text.trim(), state.password.text), LoginViewModelSignInErrorHandler(viewModel))
            .collect(LoginViewModelSignInResultCollector(viewModel))
    }

    companion object {
        @JvmStatic
        fun clearPreviousError(state: LoginContract.State) = state.copy(error = "")
    }
}
