/*
 * Handles each BaseResult the login flow emits. A success stores the token, full name and access
 * permission in prefs, then saves or wipes the remembered credentials, hides the password and
 * sends NavToMain. An Error shows the server's message, and UnAuthorized shows a fixed refusal
 * text.
 */
package com.example.jaywarehouse.presentation.auth

import com.example.jaywarehouse.data.auth.models.LoginModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the signed-in user (and, with remember me, the credentials) and goes to the dashboard. */
internal class LoginViewModelSignInResultCollector(
    private val viewModel: LoginViewModel,
) : FlowCollector<BaseResult<LoginModel>> {
    override suspend fun emit(value: BaseResult<LoginModel>) {
        when (value) {
            is BaseResult.Success -> {
                val prefs = viewModel.prefs
                val state = viewModel.state
                // A null data or token is stored as an empty string, and the same holds for
                // fullName. accessPermission is stored as given, null included.
                prefs.token = value.data?.token.orEmpty()
                prefs.fullName = value.data?.fullName.orEmpty()
                prefs.accessPermission = value.data?.accessPermission
                // With remember me off, both credentials are overwritten with empty strings.
                // Credentials remembered earlier are wiped on the next successful login.
                prefs.rememberMe = state.rememberMe
                prefs.userName = if (state.rememberMe) state.userName.text.trim() else ""
                // Encrypted here and decrypted by restoreState. The user name is stored trimmed,
                // matching the name that was sent to the server.
                prefs.password = if (state.rememberMe) viewModel.encryptor.encrypt(state.password.text) else ""
                // All preferences are written before NavToMain is sent.
                viewModel.setSuspendedState { hidePassword(this) }
                viewModel.setEffect { navToMainEffect() }
            }
            is BaseResult.Error -> viewModel.setSuspendedState { withMessage(value.message, this) }
            is BaseResult.UnAuthorized -> viewModel.setSuspendedState { withMessage("The server refused the sign-in", this) }
        }
    }

    companion object {
        @JvmStatic
        fun withMessage(message: String, state: LoginContract.State) = state.copy(error = message)

        @JvmStatic
        fun hidePassword(state: LoginContract.State) = state.copy(showPassword = false)

        @JvmStatic
        fun navToMainEffect(): LoginContract.Effect = LoginContract.Effect.NavToMain
    }
}
