/*
 * Defines the login screen's contract: State holds the form and its flags, Event lists what the UI
 * sends in, and Effect lists the one-off navigation it gets back.
 */
package com.example.jaywarehouse.presentation.auth

import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.presentation.common.utils.UiEvent

class LoginContract {
    /**
     * Text fields hold TextFieldValue, which keeps the cursor and selection with the text.
     */
    data class State(
        val userName: TextFieldValue = TextFieldValue(),
        val password: TextFieldValue = TextFieldValue(),
        val showPassword: Boolean = false,
        val rememberMe: Boolean = false,
        val isLoading: Boolean = false,
        val toast: String = "",
        val error: String = "",
        val showDomain: Boolean = false,
        val domain: TextFieldValue = TextFieldValue(),
    )

    sealed class Event : UiEvent {
        data class OnUserNameChange(val userName: TextFieldValue) : Event()
        data class OnPasswordChange(val password: TextFieldValue) : Event()
        data class OnShowPassword(val show: Boolean) : Event()
        data class OnRememberMeChange(val rememberMe: Boolean) : Event()
        data class OnShowDomain(val show: Boolean) : Event()
        /**
         * OnDomainChange carries the edited field, while OnChangeDomain is a separate event
         * carrying a plain String.
         */
        data class OnDomainChange(val domain: TextFieldValue) : Event()
        data class OnChangeDomain(val domain: String) : Event()
        data object OnLoginClick : Event()
        data object CloseError : Event()
    }

    /**
     * Effects are not UiEvents; only Event implements that interface.
     */
    sealed class Effect {
        data object NavToMain : Effect()
        data object RestartActivity : Effect()
    }
}
