/*
 * Draws a trailing icon for the login user-name field. Tapping it sends an OnUserNameChange that
 * carries an empty TextFieldValue, so clearing goes through the same state path as typing. The
 * class is itself a composable lambda: it is built from the current state and the event sink, and
 * it reads the state only when invoked.
 */
package com.example.jaywarehouse.presentation.auth

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R

internal class LoginClearUserNameIcon(
    private val state: LoginContract.State,
    private val onEvent: (LoginContract.Event) -> Unit,
) : @Composable () -> Unit {

    // Clears the user name while there is one
    @Composable
    override fun invoke() {
        // The check is on isNotEmpty, not on blank text. A name made only of spaces still shows
        // the icon, while an empty field shows no icon and no tap target.
        if (state.userName.text.isNotEmpty()) {
            Icon(
                painterResource(R.drawable.close_circle),
                contentDescription = "Clear user name",
                modifier = Modifier.clickable { onClearUserName(onEvent) },
            )
        }
    }

    companion object {
        /**
         * Static, so the click lambda needs only onEvent. TextFieldValue() gives empty text and
         * also resets the selection to the start.
         */
        @JvmStatic
        fun onClearUserName(onEvent: (LoginContract.Event) -> Any?): Any? =
            onEvent(LoginContract.Event.OnUserNameChange(TextFieldValue()))
    }
}
