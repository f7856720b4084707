/*
 * Receives the Throwable that ended the login flow, together with the flow's collector, and stores
 * it as the screen's error text. The collector is not used, so nothing further is emitted from
 * here.
 */
package com.example.jaywarehouse.presentation.auth

import com.example.jaywarehouse.data.auth.models.LoginModel
import com.example.jaywarehouse.data.common.utils.BaseResult
import kotlinx.coroutines.flow.FlowCollector

/** A sign-in that failed before the server answered shows why. */
internal class LoginViewModelSignInErrorHandler(
    private val viewModel: LoginViewModel,
) : suspend (FlowCollector<BaseResult<LoginModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult<LoginModel>>, cause: Throwable) {
        viewModel.setSuspendedState { withError(cause, this) }
    }

    companion object {
        /**
         * A throwable with a null message, such as one built without arguments, shows 'Cannot
         * reach the server'.
         */
        @JvmStatic
        fun withError(cause: Throwable, state: LoginContract.State) =
            state.copy(error = cause.message ?: "Cannot reach the server")
    }
}
