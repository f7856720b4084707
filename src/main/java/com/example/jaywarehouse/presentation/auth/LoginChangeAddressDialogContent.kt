package com.example.jaywarehouse.presentation.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.MyTextField
import com.example.jaywarehouse.presentation.common.composables.TitleView

/**
 * This is the body of the change-domain dialog: the title, the prefix buttons, then the domain
 * field, with a 10 mdp spacer between each.
 */
internal class LoginChangeAddressDialogContent(
    private val state: LoginContract.State,
    private val onEvent: (LoginContract.Event) -> Unit,
) : @Composable ColumnScope.() -> Unit {

    // The http/https prefix buttons above the address field
    @Composable
    override fun invoke(scope: ColumnScope) {
        TitleView(title = "Change Domain")
        Spacer(Modifier.height(10.mdp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.mdp),
            content = LoginAddressPrefixButtons(onEvent),
        )
        Spacer(Modifier.height(10.mdp))
        // Every keystroke sends OnDomainChange with the full value, selection included. The domain
        // is only applied when the dialog's Save sends OnChangeDomain.
        MyTextField(
            value = state.domain,
            onValueChange = { onAddressChange(onEvent, it) },
            modifier = Modifier.fillMaxWidth(),
            label = { MyText("Domain") },
            singleLine = true,
        )
    }

    companion object {
        /**
         * This is also reached through LoginFieldChangeLambda id 0.
         */
        @JvmStatic
        fun onAddressChange(onEvent: (LoginContract.Event) -> Any?, value: TextFieldValue): Any? =
            onEvent(LoginContract.Event.OnDomainChange(value))
    }
}
