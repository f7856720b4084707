// Stand-in: obfuscated ComposableLambdaImpl and ComposableLambdaKt: a composable lambda runs its block in a group.
package a0

import androidx.compose.runtime.ComposerImpl

/**
 * ComposableLambdaImpl(key, block, tracked). [block] is either compiled (it takes the composer and the changed
 * flags after its own arguments) or readable (it takes its own arguments only).
 */
class b_2(private val key: Int, private val block: Any, private val tracked: Boolean) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    private fun call(vararg args: Any?): Any? {
        val arity = when (block) {
            is Function4<*, *, *, *, *> -> 4
            is Function3<*, *, *, *> -> 3
            is Function2<*, *, *> -> 2
            is Function1<*, *> -> 1
            else -> 0
        }
        // Unlike the library, which always passes composer and flags, a block of smaller arity
        // gets the arguments without the last two.
        val used = if (arity == args.size) args else args.copyOfRange(0, args.size - 2)
        return (args[args.size - 2] as ComposerImpl).group(key) {
            when (used.size) {
                0 -> (block as Function0<Any?>)()
                1 -> (block as Function1<Any?, Any?>)(used[0])
                2 -> (block as Function2<Any?, Any?, Any?>)(used[0], used[1])
                3 -> (block as Function3<Any?, Any?, Any?, Any?>)(used[0], used[1], used[2])
                else -> (block as Function4<Any?, Any?, Any?, Any?, Any?>)(used[0], used[1], used[2], used[3])
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = call(p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = call(p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = call(p1, p2, p3, p4)
}

/** ComposableLambdaKt. */
object c_2 {
    @JvmField val a: Any = Unit

    /** rememberComposableLambda. */
    @JvmStatic fun c(key: Int, block: Any, composer: androidx.compose.runtime.Composer): b_2 = b_2(key, block, true)
}
