/*
 * Draws the body of the pallet products sheet from the pallet confirm state. A box holds a padded
 * column with a title, a product list and spacing, and one more element is added to the box while
 * products are loading. Both nodes are emitted by hand with the same sequence of composer calls,
 * which set measure policy, locals, key hash and modifier in that order. When the list reaches its
 * end, the call goes through onProductsReachEnd, which raises an event only while
 * showPalletProducts is non-null.
 */
package com.example.jaywarehouse.presentation.pallet

import D.X_2
import androidx.compose.material3.Typography
import O.l2_2
import P0.D_2
import androidx.compose.runtime.Composer
import S.s_2
import com.example.jaywarehouse.data.checking.ComposeHelpers
import com.example.jaywarehouse.data.common.utils.getMdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumnKt
import com.example.jaywarehouse.presentation.common.composables.MyTextKt
import com.example.jaywarehouse.presentation.common.utils.Loading
import y.v_2
import androidx.compose.foundation.layout.ColumnScope

class PalletProductsSheetContent(
    private val state: PalletConfirmContract.State,
    private val onEvent: (PalletConfirmContract.Event) -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Mask 0x51 keeps bits 0, 4 and 6, and only a result of 16 allows the body to be skipped;
        // for example changed = 0x10 qualifies but 0x11 or 0x50 does not.
        if ((changed and 0x51) == 16) {
            val skippingComposer = composer as s_2
            if (skippingComposer.y()) {
                skippingComposer.N()
                return
            }
        }
        val modifier = e0.o_2.b
        val boxPolicy = y.n_2.e(e0.b_2.h, false)
        val composerImpl = composer as s_2

        // Outer box node
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.n()
        val boxModifier = c0.l_2.m0(composer, modifier)
        val nodeFactory = C0.l_2.b
        // This is computed once and reused for the column node.
        val hasApplier = composerImpl.a is S.f_2
        if (!hasApplier) {
            X_2.a0()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.f0()
        }
        val setMeasurePolicy = C0.l_2.e
        X_2.n0(composer, boxPolicy, setMeasurePolicy)
        val setLocals = C0.l_2.d
        X_2.n0(composer, boxLocals, setLocals)
        val setKeyHash = C0.l_2.f
        // The key hash setter runs only when O is set or the stored hash differs from boxKeyHash.
        if (composerImpl.O || composerImpl.I() != boxKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = C0.l_2.c
        X_2.n0(composer, boxModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.a_2.a

        // Inner column node with horizontal and bottom padding
        val columnModifier = androidx.compose.foundation.layout.c_2.p(
            androidx.compose.foundation.layout.c_2.o(modifier, getMdp(24, composer, 6), 0.0f, 2),
            0.0f, 0.0f, 0.0f, getMdp(24, composer, 6), 7
        )
        // The column node repeats the box's setup with its own policy, locals, key hash and
        // modifier, and reuses the same setters.
        val columnPolicy = v_2.a(y.j_2.c, e0.b_2.t, composer, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnMaterialized = c0.l_2.m0(composer, columnModifier)
        if (!hasApplier) {
            X_2.a0()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, columnPolicy, setMeasurePolicy)
        X_2.n0(composer, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.I() != columnKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        X_2.n0(composer, columnMaterialized, setModifier)

        MyTextKt.MyText__4IGK_g(
            "Pallet Products", null, 0L, 0L, null, D_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.l(l2_2.a) as Typography).g, composer, 196614, 0, 65502
        )

        ComposeHelpers.addSpacing(12, composer, 6, modifier, composer)
        // Rows come from state.palletProducts and are drawn by palletProductItem; the end-reached
        // lambda forwards the current onEvent and state to onProductsReachEnd.
        MyLazyColumnKt.MyLazyColumn_au3_HiA(
            null, state.palletProducts, PalletConfirmScreenLambdas.palletProductItem,
            null, null, { onProductsReachEnd(onEvent, state) }, 0.0f, composer, 448, 89
        )
        ComposeHelpers.addSpacing(15, composer, 6, modifier, composer)
        composerImpl.q(true)

        // This check comes after the column's content is emitted, so the extra element is built
        // with boxScope and sits in the box, not in the column.
        composerImpl.S(523659293)
        if (state.productLoading == Loading.LOADING) {
            J.l_2.a(boxScope.a(modifier, e0.b_2.l), 0L, 0.0f, 0L, 0, composer, 0, 30)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    }

    companion object {
        @JvmStatic
        fun onProductsReachEnd(onEvent: (PalletConfirmContract.Event) -> Any?, state: PalletConfirmContract.State): Any? =
            state.showPalletProducts?.let { onEvent(PalletConfirmContract.Event.OnProductsReachEnd(it)) }
    }
}
