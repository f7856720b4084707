/*
 * Fills a sheet with a box that holds a column. The column shows a Pallet Products title, a lazy
 * list of the state's pallet products, and spacing before and after the list. The generic invoke
 * casts its arguments to ColumnScope, Composer and Int and forwards them to the typed invoke. The
 * typed invoke builds the box, then the column inside it, and closes the column. Only after that
 * does it add the loading indicator, while products are loading, before closing the box.
 * Everything shown comes from the State captured at construction.
 */
package com.example.jaywarehouse.presentation.shipping

import D.X_2
import androidx.compose.material3.Typography
import O.l2_2
import P0.D_2
import S.s_2
import c0.l_2
import com.example.jaywarehouse.data.checking.ComposeHelpers
import com.example.jaywarehouse.data.common.utils.getMdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumnKt
import com.example.jaywarehouse.presentation.common.composables.MyTextKt
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import y.v_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope

class ShippingPalletProductSheetContent(private val state: ShippingContract.State) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skip when the composer reports nothing changed
        if (changed and 0x51 == 16) {
            val skipComposer = composer as s_2
            if (skipComposer.y()) {
                skipComposer.N()
                return
            }
        }
        // The state is read once here, so the product list and the loading flag come from the same
        // instance.
        val currentState = state
        val base = e0.o_2.b
        val boxMeasurePolicy = y.n_2.e(e0.b_2.h, false)
        val composerImpl = composer as s_2
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.n()
        val boxModifier = l_2.m0(composer, base)
        val constructor = C0.l_2.b
        // This check is reused for the column. If the applier is not an S.f_2, X_2.a0() runs and a
        // NullPointerException is thrown before any setup.
        val hasApplier = composerImpl.a is S.f_2
        if (!hasApplier) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.f0()
        }
        val setMeasurePolicy = C0.l_2.e
        X_2.n0(composer, boxMeasurePolicy, setMeasurePolicy)
        val setLocals = C0.l_2.d
        X_2.n0(composer, boxLocals, setLocals)
        val setHash = C0.l_2.f
        // The hash setter runs only on the O path or when the stored value no longer equals
        // boxHash.
        if (composerImpl.O || composerImpl.I() != boxHash) {
            ComposeHelpers.applyCompositeKeyHash(boxHash, composerImpl, boxHash, setHash)
        }
        val setModifier = C0.l_2.c
        X_2.n0(composer, boxModifier, setModifier)
        // This box scope is used only by the loading indicator, which it aligns within the box
        // using e0.b_2.l.
        val boxScope = androidx.compose.foundation.layout.a_2.a
        // The column modifier starts from base and applies getMdp(24) through two separate padding
        // calls.
        val columnPadding = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.o(base,
            getMdp(24, composer, 6), 0.0f, 2), 0.0f, 0.0f, 0.0f, getMdp(24, composer, 6), 7)
        val columnMeasurePolicy = v_2.a(y.j_2.c, e0.b_2.t, composer, 0)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnModifier = l_2.m0(composer, columnPadding)
        if (!hasApplier) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, columnMeasurePolicy, setMeasurePolicy)
        X_2.n0(composer, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.I() != columnHash) {
            ComposeHelpers.applyCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
        }
        X_2.n0(composer, columnModifier, setModifier)
        val fontWeight = D_2.j
        val typography = l2_2.a
        MyTextKt.MyText__4IGK_g("Pallet Products", null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, ((composer as s_2).l(typography) as Typography).g, composer, 196614, 0, 65502)
        ComposeHelpers.addSpacing(12, composer, 6, base, composer)
        // Items come from currentState.palletProducts, and each one is drawn by
        // ShippingScreenLambdas.lambda_3. An empty list emits no items, but the 12 and 15 spacings
        // around it are still added.
        MyLazyColumnKt.MyLazyColumn_au3_HiA(null, currentState.palletProducts,
            ShippingScreenLambdas.lambda_3, null, null,
            null, 0.0f, composer, 197056, 89)
        ComposeHelpers.addSpacing(15, composer, 6, base, composer)
        // Closes the column, so the indicator below becomes a child of the box rather than of the
        // column.
        composerImpl.q(true)
        // Loading indicator over the list
        composerImpl.S(-2042859234)
        if (currentState.isProductLoading) {
            J.l_2.a(boxScope.a(base, e0.b_2.l), 0L, 0.0f, 0L, 0, composer, 0, 30)
        }
        // The group is closed whether or not the indicator was emitted, which keeps the calls
        // balanced in both branches.
        composerImpl.q(false)
        composerImpl.q(true)
    }

    companion object {
        // Body of an empty callback
        @JvmStatic
        fun emptyCallback(): Any? {
            return Unit
        }
    }
}
