/*
 * Draws the password field's eye icon. Its picture and description follow state.showPassword, and
 * a tap sends OnShowPassword with the opposite flag. The view model then stores the new flag, and
 * the next composition reads it and swaps the icon.
 */
package com.example.jaywarehouse.presentation.auth

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.example.jaywarehouse.R

internal class LoginPasswordVisibilityIcon(
    private val state: LoginContract.State,
    private val onEvent: (LoginContract.Event) -> Unit,
) : @Composable () -> Unit {

    // Shows or hides the password
    @Composable
    override fun invoke() {
        // While the password shows, the slashed eye is drawn, which offers to hide it. While it is
        // hidden, the plain eye is drawn, which offers to show it.
        Icon(
            painterResource(if (state.showPassword) R.drawable.eye_slash else R.drawable.eye),
            contentDescription = if (state.showPassword) "Hide password" else "Show password",
            modifier = Modifier.clickable { togglePasswordVisibility(onEvent, state) },
        )
    }

    companion object {
        /**
         * Negates the flag in the state this icon was built with. For example, showPassword false
         * sends OnShowPassword(true).
         */
        @JvmStatic
        fun togglePasswordVisibility(onEvent: (LoginContract.Event) -> Any?, state: LoginContract.State): Any? =
            onEvent(LoginContract.Event.OnShowPassword(!state.showPassword))
    }
}
