// Stand-in for the Compose runtime's ComposableLambda.kt: a composable lambda is a0.b_2 (ComposableLambdaImpl).
package androidx.compose.runtime.internal

typealias ComposableLambda = a0.b_2

/** A composable lambda held outside any composition (a ComposableSingletons holder's). */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambda(key, block, tracked)
