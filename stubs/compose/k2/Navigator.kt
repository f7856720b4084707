// Stand-in: compose-destinations' DestinationsNavigator implementation over a NavController (a_2), under its obfuscated name.
package k2

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class a_2(private val navController: NavController, private val entry: NavBackStackEntry) : DestinationsNavigator {
    private val resumed get() = entry.lifecycle.currentState == Lifecycle.State.RESUMED

    override fun navigate(direction: Direction, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) {
        if (onlyIfResumed && !resumed) return
        navController.navigate(direction.route, builder)
    }

    override fun navigateUp(): Boolean = navController.navigateUp()

    override fun popBackStack(): Boolean = navController.popBackStack()

    /** The navigator's controller as compiled effect collectors reach it: `a.l()` navigates up. */
    val a: Up get() = Up(this)

    class Up(private val navigator: a_2) {
        fun l(): Boolean = navigator.navigateUp()
    }

    /** navigateUp() as the compiled code calls it. */
    fun b(): Boolean = navigateUp()

    /** navigate(direction, onlyIfResumed, builder) as the compiled code calls it. */
    fun a(direction: Direction, onlyIfResumed: Boolean, builder: (H1.K) -> Unit) =
        navigate(direction, onlyIfResumed) { builder(H1.K(this)) }
}
