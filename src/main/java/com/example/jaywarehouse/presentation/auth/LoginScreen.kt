/*
 * Hosts the login screen. LoginScreen connects a Koin-supplied LoginViewModel to LoginContent,
 * which draws the form on the Primary background. Above the form it draws the server-address
 * dialog and the error dialog when the state asks for them. Every user action leaves as a
 * LoginContract.Event through onEvent, and the small top-level helpers build those events so each
 * lambda is one call. Navigation and restarts come back through the view model's effect flow,
 * which is collected for as long as the screen stays composed.
 */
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
import androidx.compose.runtime.Composer

@Composable
fun LoginScreen(navigator: DestinationsNavigator, viewModel: LoginViewModel = koinViewModel()) {
    // The cast throws if the composition's context is not a MainActivity. The effect collector
    // receives the activity object itself.
    val activity = LocalContext.current as MainActivity
    // Keyed on Unit, so collection starts once when the screen enters composition. It is cancelled
    // when the screen leaves and is not restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect(LoginEffectCollector<Unit>(navigator, activity))
    }
    // The bound reference viewModel::onEvent is the only route from the UI back to the view model.
    LoginContent(viewModel.state, viewModel::onEvent)
}

/** The login screen's preview as compiled code recomposes it. */
@Composable
fun LoginScreen(changed: Int, composer: androidx.compose.runtime.Composer, flags: Int): Any = LoginContent()

/** LoginScreen as compiled code recomposes it; a null [viewModel] is the default one. */
@Composable
fun recomposeLoginScreen(navigator: DestinationsNavigator, viewModel: LoginViewModel?, changed: Int, default: Int, composer: Composer, flags: Int): Any =
    if (viewModel == null) LoginScreen(navigator) else LoginScreen(navigator, viewModel)

@Composable
fun LoginContent(state: LoginContract.State = LoginContract.State(), onEvent: (LoginContract.Event) -> Unit = { ignoreEvent(it) }) {
    Box(Modifier.fillMaxSize().background(Primary)) {
        // The form is a class instance invoked directly with this BoxScope, the current composer
        // and 0 as its changed flags.
        LoginFormContent(state, onEvent).invoke(this, currentComposer, 0)
    }
    // Drawn after the Box, so the address dialog sits above the form. Only showDomain decides
    // whether it appears.
    if (state.showDomain) ChangeAddressDialog(state, onEvent)
    // An empty error string means no dialog. Dismissing sends CloseError, which the view model
    // turns back into an empty string.
    if (state.error.isNotEmpty()) ErrorDialog(onDismiss = { onErrorDismiss(onEvent) }, message = state.error)
}

/** LoginContent as compiled code recomposes it. */
@Composable
fun recomposeLoginContent(
    state: LoginContract.State?, onEvent: ((LoginContract.Event) -> Any?)?, changed: Int, default: Int, composer: Composer, flags: Int,
): Any = LoginContent(state ?: LoginContract.State()) { onEvent?.invoke(it) }

/** The dialog where the user sets the warehouse server's address. */
@Composable
fun ChangeAddressDialog(state: LoginContract.State, onEvent: (LoginContract.Event) -> Unit) = BasicDialog(
    onDismiss = { onDismissRequest(onEvent) },
    saveButtonText = "Save",
    onSave = { changeDomain(onEvent, state) },
    cancelButtonText = "Cancel",
    onCancel = { onDismissRequest(onEvent) },
    content = LoginChangeAddressDialogContent(state, onEvent),
)

/** ChangeAddressDialog as compiled code recomposes it. */
@Composable
fun recomposeChangeAddressDialog(state: LoginContract.State, onEvent: (LoginContract.Event) -> Any?, changed: Int, composer: Composer, flags: Int): Any =
    ChangeAddressDialog(state) { onEvent(it) }

/**
 * Default onEvent for previews: every event is dropped and Unit is returned.
 */
fun ignoreEvent(event: LoginContract.Event): Any = Unit

/**
 * Used by both Dismiss and Cancel. It only hides the dialog by sending OnShowDomain(false), and
 * the edited domain text is not saved.
 */
fun onDismissRequest(onEvent: (LoginContract.Event) -> Any?): Any? = onEvent(LoginContract.Event.OnShowDomain(false))

/**
 * Sends the domain text exactly as typed. Trimming and storing happen in the view model's
 * OnChangeDomain branch.
 */
fun changeDomain(onEvent: (LoginContract.Event) -> Any?, state: LoginContract.State): Any? =
    onEvent(LoginContract.Event.OnChangeDomain(state.domain.text))

fun onErrorDismiss(onEvent: (LoginContract.Event) -> Any?): Any? = onEvent(LoginContract.Event.CloseError)
