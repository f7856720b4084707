// Stand-in: compose-destinations' DestinationScope and its implementation base (d_2) under obfuscated names.
package l2

import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** DestinationScopeImpl: [a] holds the nav args, [g] gives the navigator. */
abstract class d_2<T> : DestinationScope<T> {
    abstract val a: Lazy<T>
    override val navArgs: T get() = a.value

    fun g(): DestinationsNavigator = destinationsNavigator
}
