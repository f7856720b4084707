// Stand-in: compose-destinations' DestinationScope (b_2) and its implementation base (d_2) under obfuscated names.
package l2

import com.ramcosta.composedestinations.scope.DestinationScope

typealias b_2<T> = DestinationScope<T>

/** DestinationScopeImpl: [a] holds the nav args, [g] gives the navigator. */
abstract class d_2<T> : DestinationScope<T> {
    abstract val a: Lazy<T>
    override val navArgs: T get() = a.value

    fun g(): k2.c_2 = destinationsNavigator
}

typealias DestinationScope<T> = com.ramcosta.composedestinations.scope.DestinationScope<T>
