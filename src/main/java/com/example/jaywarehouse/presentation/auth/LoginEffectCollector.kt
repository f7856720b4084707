/*
 * Turns each collected login effect into a UI action. NavToMain navigates to
 * DashboardScreenDestination with configureOptions as the options builder. RestartActivity calls
 * restartActivity on the held MainActivity.
 */
package com.example.jaywarehouse.presentation.auth

import H1.K
import H1.Y_2
import com.example.jaywarehouse.MainActivity
import com.example.jaywarehouse.data.common.utils.restartActivity
import com.example.jaywarehouse.presentation.destinations.DashboardScreenDestination
import com.example.jaywarehouse.presentation.destinations.LoginScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

internal class LoginEffectCollector<T>(
    private val navigator: DestinationsNavigator,
    private val activity: MainActivity,
) : FlowCollector<LoginContract.Effect> {

    /**
     * Effects other than these two cases fall through with nothing done.
     */
    override suspend fun emit(effect: LoginContract.Effect) {
        when (effect) {
            // The navigator must be a k2.a_2 at runtime, or the cast throws ClassCastException
            // before any navigation happens.
            LoginContract.Effect.NavToMain -> {
                // Go to the dashboard and drop the login screen from the back stack
                (navigator as k2.a_2).a(DashboardScreenDestination, true) { navOptions: K -> configureOptions(navOptions) }
            }
            LoginContract.Effect.RestartActivity -> {
                activity.restartActivity()
            }
        }
    }

    companion object {
        /**
         * configureOptions passes LoginScreenDestination and configurePopUp to B0.f_2.y1.
         * configurePopUp sets a on the given Y_2 to true and returns Unit typed as Any.
         */
        @JvmStatic
        fun configureOptions(navOptions: K): Any =
            B0.f_2.y1(navOptions, LoginScreenDestination) { popUpTo: Y_2 ->
                configurePopUp(popUpTo)
            }

        @JvmStatic
        fun configurePopUp(popUpTo: Y_2): Any {
            popUpTo.a = true
            return Unit
        }
    }
}
