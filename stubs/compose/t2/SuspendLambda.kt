// Stand-in: the stdlib's internal kotlin.coroutines.jvm.internal.SuspendLambda (i_2) and DebugMetadata (e_2)
// under their compiled names, for a suspend lambda written out in compiled form.
package t2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** DebugMetadata: where the compiled lambda came from. */
annotation class e_2(val c: String = "", val f: String = "", val l: IntArray = [], val m: String = "")

/**
 * SuspendLambda: [create] makes the lambda's continuation for a call, [invokeSuspend] runs it up to its next
 * suspension; resumed, it runs on and hands its outcome to [completion].
 */
abstract class i_2(private val arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion!!.context

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = throw UnsupportedOperationException("create")

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result) }
        if (outcome.getOrNull() === COROUTINE_SUSPENDED) return
        @Suppress("UNCHECKED_CAST")
        (completion as Continuation<Any?>).resumeWith(outcome)
    }
}
