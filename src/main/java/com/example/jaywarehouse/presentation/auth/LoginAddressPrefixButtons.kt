package com.example.jaywarehouse.presentation.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.presentation.common.composables.MyButton

internal class LoginAddressPrefixButtons(
    private val onEvent: (LoginContract.Event) -> Unit,
) : @Composable RowScope.() -> Unit {

    // Each button starts the address with its prefix
    @Composable
    override fun invoke(scope: RowScope) = with(scope) {
        // Both buttons take weight 1f, so the row is split into equal halves, with http on the
        // left.
        MyButton(Modifier.weight(1f), { onHttpPrefixClick(onEvent) }, "http://")
        MyButton(Modifier.weight(1f), { onHttpsPrefixClick(onEvent) }, "https://")
    }

    companion object {
        /**
         * Sends only the prefix as the whole new domain, without reading the typed address. A
         * TextFieldValue built from text alone has its selection at index 0.
         */
        @JvmStatic
        fun onHttpPrefixClick(onEvent: (LoginContract.Event) -> Any?): Any? =
            onEvent(LoginContract.Event.OnDomainChange(TextFieldValue("http://")))

        @JvmStatic
        fun onHttpsPrefixClick(onEvent: (LoginContract.Event) -> Any?): Any? =
            onEvent(LoginContract.Event.OnDomainChange(TextFieldValue("https://")))
    }
}
