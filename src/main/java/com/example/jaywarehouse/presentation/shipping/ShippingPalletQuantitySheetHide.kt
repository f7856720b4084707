package com.example.jaywarehouse.presentation.shipping

import K2.y_2
import O.P1

@t2.e_2(c = "com.example.jaywarehouse.presentation.shipping.ShippingScreenKt\$PalletQuantityBottomSheet\$2\$1\$3\$1\$1", f = "ShippingScreen.kt", l = [1031], m = "invokeSuspend")
internal class ShippingPalletQuantitySheetHide(
    private val sheetState: P1,
    completion: r2.e_2<in ShippingPalletQuantitySheetHide>?
) : t2.i_2(2, completion), z2.e_2 {

    private var label: Int = 0

    override fun create(value: Any?, completion: r2.e_2<*>): r2.e_2<o2.n_2> {
        @Suppress("UNCHECKED_CAST")
        return ShippingPalletQuantitySheetHide(this.sheetState, completion as r2.e_2<Any?>)
    }

    fun invoke(scope: y_2, completion: r2.e_2<in o2.n_2>): Any? {
        return (create(scope, completion) as ShippingPalletQuantitySheetHide).invokeSuspend(o2.n_2.a)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return invoke(p1 as y_2, p2 as r2.e_2<in o2.n_2>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = s2.a_2.COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            J1.a_2.Q(result)
        } else {
            J1.a_2.Q(result)
            val state = this.sheetState
            this.label = 1
            if (state.b(this) === suspended) {
                return suspended
            }
        }
        return o2.n_2.a
    }
}
