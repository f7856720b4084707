// Stand-in: the implementation base of compose-destinations' DestinationScope (d_2), under its obfuscated name.
package l2

import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** DestinationScopeImpl: [a] holds the nav args, [g] gives the navigator. */
abstract class d_2<T> : DestinationScope<T> {
    abstract val a: Lazy<T>
    override val navArgs: T get() = a.value

    fun g(): DestinationsNavigator = destinationsNavigator
}
