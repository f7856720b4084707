/*
 * Suspending lambda that calls b once on the held P1 and then completes with Unit. invoke builds a
 * fresh copy through create and runs it. invokeSuspend uses the label field to tell a first run
 * from a resumption.
 */
package com.example.jaywarehouse.presentation.shipping

import kotlinx.coroutines.CoroutineScope
import O.P1
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@t2.e_2(c = "com.example.jaywarehouse.presentation.shipping.ShippingScreenKt\$PalletQuantityBottomSheet\$2\$1\$3\$1\$1", f = "ShippingScreen.kt", l = [1031], m = "invokeSuspend")
internal class ShippingPalletQuantitySheetHide(
    private val sheetState: P1,
    completion: Continuation<in ShippingPalletQuantitySheetHide>?
) : t2.i_2(2, completion), (Any?, Any?) -> Any? {

    /**
     * The label is 0 before the first run and 1 once b has been called. Any other value makes
     * invokeSuspend throw.
     */
    private var label: Int = 0

    /**
     * Each call makes a new instance sharing the same sheetState, so label starts again at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ShippingPalletQuantitySheetHide(this.sheetState, completion as Continuation<Any?>)
    }

    fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(scope, completion) as ShippingPalletQuantitySheetHide).invokeSuspend(Unit)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            J1.a_2.Q(result)
        } else {
            J1.a_2.Q(result)
            val state = this.sheetState
            // The label is set before calling b so that, if b suspends, the resumed invokeSuspend
            // takes the label-1 branch and does not call b a second time.
            this.label = 1
            if (state.b(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
