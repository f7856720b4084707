package com.example.jaywarehouse.presentation.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.example.jaywarehouse.MainActivity
import com.example.jaywarehouse.presentation.common.composables.BasicDialog
import com.example.jaywarehouse.presentation.common.composables.ErrorDialog
import com.example.jaywarehouse.ui.theme.Primary
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel

@Composable
fun LoginScreen(navigator: DestinationsNavigator, viewModel: LoginViewModel = koinViewModel()) {
    val activity = LocalContext.current as MainActivity
    LaunchedEffect(Unit) {
        viewModel.effect.collect(LoginScreenLoginScreenClosure1x1<Unit>(navigator, activity))
    }
    LoginContent(viewModel.state, viewModel::onEvent)
}

@Composable
fun LoginContent(state: LoginContract.State = LoginContract.State(), onEvent: (LoginContract.Event) -> Unit = { handleEvent(it) }) {
    Box(Modifier.fillMaxSize().background(Primary)) {
        LoginScreenLoginContentClosure3(state, onEvent).invoke(this, currentComposer, 0)
    }
    if (state.showDomain) ChangeAddressDialog(state, onEvent)
    if (state.error.isNotEmpty()) ErrorDialog(onDismiss = { onConfirmClick(onEvent) }, message = state.error)
}

/** The dialog where the user sets the warehouse server's address. */
@Composable
fun ChangeAddressDialog(state: LoginContract.State, onEvent: (LoginContract.Event) -> Unit) = BasicDialog(
    onDismiss = { onDismissRequest(onEvent) },
    saveButtonText = "Save",
    onSave = { forwardState(onEvent, state) },
    cancelButtonText = "Cancel",
    onCancel = { onCancelClick(onEvent) },
    content = LoginScreenChangeAddressDialogClosure4(state, onEvent),
)

fun handleEvent(event: LoginContract.Event): Any = Unit

fun onDismissRequest(onEvent: (LoginContract.Event) -> Any?): Any? = onEvent(LoginContract.Event.OnShowDomain(false))

fun onCancelClick(onEvent: (LoginContract.Event) -> Any?): Any? = onEvent(LoginContract.Event.OnShowDomain(false))

fun forwardState(onEvent: (LoginContract.Event) -> Any?, state: LoginContract.State): Any? =
    onEvent(LoginContract.Event.OnChangeDomain(state.domain.text))

fun onConfirmClick(onEvent: (LoginContract.Event) -> Any?): Any? = onEvent(LoginContract.Event.CloseError)
