// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons (internal to the stdlib) under its compiled name:
// COROUTINE_SUSPENDED is the stdlib's own marker.
package s2

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
