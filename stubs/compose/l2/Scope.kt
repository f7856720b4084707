// Stand-in: compose-destinations' DestinationScope (b_2) and its implementation base (d_2) under obfuscated names.
package l2

import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

/** DestinationScope: what a destination's Content sees. */
interface b_2<T> {
    val navBackStackEntry: NavBackStackEntry
    val destinationsNavigator: DestinationsNavigator
    val navArgs: T
    val navigator: DestinationsNavigator get() = destinationsNavigator
}

/** DestinationScopeImpl: [a] holds the nav args, [g] gives the navigator. */
abstract class d_2<T> : DestinationScope<T> {
    abstract val a: Lazy<T>
    override val navArgs: T get() = a.value

    fun g(): k2.c_2 = destinationsNavigator
}

typealias DestinationScope<T> = com.ramcosta.composedestinations.scope.DestinationScope<T>
