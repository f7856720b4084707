/*
 * Holds the login screen's state and turns each LoginContract.Event into a new state, a stored
 * preference or an effect. Construction restores the saved domain, and, when remember me was on,
 * the saved user name and decrypted password. A login click with both fields filled sets isLoading
 * and launches LoginViewModelSignIn on the IO dispatcher. That class and its collectors write
 * results back through setSuspendedState and setEffect. The companion keeps every state transform
 * as a static function, so each setState lambda is a single call.
 */
package com.example.jaywarehouse.presentation.auth

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.example.jaywarehouse.data.auth.AuthRepository
import com.example.jaywarehouse.data.common.utils.Encryptor
import com.example.jaywarehouse.data.common.utils.Prefs
import com.example.jaywarehouse.presentation.common.utils.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class LoginViewModel(
    val repository: AuthRepository,
    val prefs: Prefs,
    val encryptor: Encryptor,
) : BaseViewModel<LoginContract.Event, LoginContract.State, LoginContract.Effect>() {

    init {
        // Preferences are read once, at construction. Later changes to prefs reach the state only
        // through the events below or a new view model.
        setState { restoreState(this@LoginViewModel, encryptor, this) }
    }

    override fun setInitState(): LoginContract.State = LoginContract.State()

    override fun onEvent(event: LoginContract.Event) {
        when (event) {
            is LoginContract.Event.OnUserNameChange -> setState { withUserName(event, this) }
            is LoginContract.Event.OnPasswordChange -> setState { withPassword(event, this) }
            is LoginContract.Event.OnShowPassword -> setState { withShowPassword(event, this) }
            is LoginContract.Event.OnRememberMeChange -> setState { withRememberMe(event, this) }
            is LoginContract.Event.OnDomainChange -> setState { withDomain(event, this) }
            is LoginContract.Event.OnShowDomain -> setState { withShowDomain(event, this) }
            is LoginContract.Event.OnChangeDomain -> {
                // Stored straight to prefs rather than to state, trimmed; for example '  host  '
                // is kept as 'host'. The dialog is hidden and then the RestartActivity effect is
                // sent.
                prefs.domain = event.domain.trim()
                setState { hideDomain(this) }
                setEffect { restartActivityEffect() }
            }
            LoginContract.Event.OnLoginClick -> {
                // The user name is tested with isBlank but the password with isEmpty. A name of
                // spaces counts as missing, while a password of spaces is accepted. This matches
                // the sign-in, which trims the name but not the password.
                if (state.userName.text.isBlank() || state.password.text.isEmpty()) {
                    // With both fields missing, withMissingCredentialError reports the user name
                    // first. The password message appears only once the name is filled.
                    setState { withMissingCredentialError(event, this) }
                } else {
                    // isLoading is set before the launch, so progress shows at once.
                    setState { startLoading(this) }
                    // invokeOnCompletion runs whether the job completes, fails or is cancelled, so
                    // isLoading always goes back to false. The handler runs on whichever thread
                    // finishes the job.
                    viewModelScope.launch(Dispatchers.IO, block = LoginViewModelSignIn(this))
                        .invokeOnCompletion { setState { stopLoading(this) } }
                }
            }
            LoginContract.Event.CloseError -> setState { clearError(this) }
        }
    }

    companion object {
        /** The domain, and the user name and password that remember me kept. */
        @JvmStatic
        fun restoreState(viewModel: LoginViewModel, encryptor: Encryptor, state: LoginContract.State): LoginContract.State {
            // The domain is always taken from prefs. With remember me off, userName and password
            // keep whatever the incoming state held. The stored password is decrypted here, the
            // reverse of the encrypt done after a successful sign-in.
            val prefs = viewModel.prefs
            val remembered = prefs.rememberMe
            return state.copy(
                domain = TextFieldValue(prefs.domain),
                rememberMe = remembered,
                userName = if (remembered) TextFieldValue(prefs.userName) else state.userName,
                password = if (remembered) TextFieldValue(encryptor.decrypt(prefs.password)) else state.password,
            )
        }

        /**
         * Each with* function casts event to the subtype its when branch matched. Called with any
         * other subtype, it throws ClassCastException.
         */
        @JvmStatic
        fun withUserName(event: LoginContract.Event, state: LoginContract.State) =
            state.copy(userName = (event as LoginContract.Event.OnUserNameChange).userName)

        @JvmStatic
        fun withPassword(event: LoginContract.Event, state: LoginContract.State) =
            state.copy(password = (event as LoginContract.Event.OnPasswordChange).password)

        @JvmStatic
        fun withShowPassword(event: LoginContract.Event, state: LoginContract.State) =
            state.copy(showPassword = (event as LoginContract.Event.OnShowPassword).show)

        @JvmStatic
        fun withRememberMe(event: LoginContract.Event, state: LoginContract.State) =
            state.copy(rememberMe = (event as LoginContract.Event.OnRememberMeChange).rememberMe)

        @JvmStatic
        fun withDomain(event: LoginContract.Event, state: LoginContract.State) =
            state.copy(domain = (event as LoginContract.Event.OnDomainChange).domain)

        @JvmStatic
        fun withShowDomain(event: LoginContract.Event, state: LoginContract.State) =
            state.copy(showDomain = (event as LoginContract.Event.OnShowDomain).show)

        /** The message for a login without a user name or a password. */
        @JvmStatic
        fun withMissingCredentialError(event: LoginContract.Event, state: LoginContract.State) = state.copy(
            error = if (state.userName.text.isBlank()) "Please enter your user name" else "Please enter your password"
        )

        @JvmStatic
        fun startLoading(state: LoginContract.State) = state.copy(isLoading = true)

        @JvmStatic
        fun stopLoading(state: LoginContract.State) = state.copy(isLoading = false)

        @JvmStatic
        fun hideDomain(state: LoginContract.State) = state.copy(showDomain = false)

        /**
         * The empty string stands for no error. The screen shows ErrorDialog only when the error
         * is non-empty.
         */
        @JvmStatic
        fun clearError(state: LoginContract.State) = state.copy(error = "")

        @JvmStatic
        fun restartActivityEffect(): LoginContract.Effect = LoginContract.Effect.RestartActivity
    }
}
