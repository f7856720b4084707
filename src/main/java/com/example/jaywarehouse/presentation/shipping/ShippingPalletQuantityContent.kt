/*
 * Draws one pallet-in-shipping row as a clickable card. The row's children are the customer name,
 * the pallet type and status titles, an optional description and a quantity badge. The generic
 * invoke casts its arguments and forwards them to the typed invoke. The typed invoke remembers a
 * click handler, builds the card modifier chain, and then emits the row and the badge box with the
 * same setup sequence. The texts are direct children of the row, with no inner column between
 * them.
 */
package com.example.jaywarehouse.presentation.shipping

import D.X_2
import L0.v_2
import androidx.compose.material3.Typography
import O.l2_2
import P0.D_2
import S.s_2
import c0.l_2
import com.example.jaywarehouse.data.checking.ComposeHelpers
import com.example.jaywarehouse.data.common.utils.getMdp
import com.example.jaywarehouse.data.shipping.models.PalletInShippingRow
import com.example.jaywarehouse.presentation.common.composables.MyTextKt
import com.example.jaywarehouse.ui.theme.ColorKt
import l0.O_2
import l0.u_2
import y.W_2
import y.Z_2
import y.j_2
import androidx.compose.runtime.Composer

class ShippingPalletQuantityContent(
    private val onClick: () -> Any?,
    private val model: PalletInShippingRow
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 must be a Z_2, p2 a Composer and p3 any Number, otherwise the casts throw
     * ClassCastException. The call always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as Z_2, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: Z_2, composer: Composer, changed: Int) {
        // Skip when the composer reports nothing changed
        if (changed and 0x51 == 16) {
            val skipComposer = composer as s_2
            if (skipComposer.y()) {
                skipComposer.N()
                return
            }
        }
        val base = e0.o_2.b
        val cardModifier = ComposeHelpers.withMdpPadding(6, composer, 6,
            androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.draw.a_2.h(base,
                getMdp(1, composer, 6), C.f_2.a(getMdp(6, composer, 6)), 28), 1.0f))
        val composerImpl = composer as s_2
        // Remembered click handler, recreated when onClick changes
        composerImpl.S(-2018777725)
        val onClickChanged = composerImpl.g(onClick)
        val click = onClick
        var remembered = composerImpl.I()
        // The sentinel case covers the first pass, so a handler is stored before the cast below
        // reads it.
        if (onClickChanged || remembered === S.n_2.h) {
            // The second argument is 2 here, and 1 in the barcode card.
            remembered = ShippingSideSupplier(click, 2)
            composerImpl.c0(remembered)
        }
        val clickHandler = remembered as () -> Any?
        composerImpl.q(false)
        val clickable = androidx.compose.foundation.a_2.h(cardModifier, false, null, clickHandler, 7)
        val gray1 = ColorKt.getGray1()
        val shape = O_2.a
        val background = androidx.compose.foundation.a_2.c(clickable, gray1, shape)
        val verticalPadding = getMdp(6, composerImpl, 6)
        val padded = androidx.compose.foundation.layout.c_2.n(background, getMdp(8, composerImpl, 6), verticalPadding)
        val verticalAlignment = e0.b_2.r
        val arrangement = j_2.f
        val row = model
        val rowMeasurePolicy = W_2.a(arrangement, verticalAlignment, composerImpl, 54)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.n()
        val rowModifier = l_2.m0(composerImpl, padded)
        val constructor = C0.l_2.b
        // This check is computed once and reused for the badge box. If the applier is not an
        // S.f_2, X_2.a0() runs and a NullPointerException is thrown.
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
        X_2.n0(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setLocals = C0.l_2.d
        X_2.n0(composerImpl, rowLocals, setLocals)
        val setHash = C0.l_2.f
        // The hash setter runs only when O is set or the stored value differs from rowHash.
        if (composerImpl.O || composerImpl.I() != rowHash) {
            ComposeHelpers.applyCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
        }
        val setModifier = C0.l_2.c
        X_2.n0(composerImpl, rowModifier, setModifier)
        // A null customer name is shown as an empty text.
        val customerName = row.customerName ?: ""
        val textSize = v_2.n(13)
        val fontWeight = D_2.j
        MyTextKt.MyText__4IGK_g(customerName, null, 0L, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
            199680, 0, 131030)
        val palletTypeTitle = row.palletTypeTitle
        // Null type and status titles also become empty texts, so each row always has these three
        // text children.
        MyTextKt.MyText__4IGK_g(palletTypeTitle ?: "", null, 0L, v_2.n(13), null, fontWeight, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131030)
        val palletStatusTitle = row.palletStatusTitle
        MyTextKt.MyText__4IGK_g(palletStatusTitle ?: "", null, 0L, v_2.n(13), null, fontWeight, null,
            0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131030)
        // The description is the only optional text. Null or an empty string emits nothing, while
        // any non-empty value adds a fourth text before the badge.
        row.description?.takeIf { it.isNotEmpty() }?.let {
            MyTextKt.MyText__4IGK_g(it, null, 0L, v_2.n(13), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                199680, 0, 131030)
        }
        // Quantity badge
        val badgeBackground = androidx.compose.foundation.a_2.c(androidx.compose.ui.draw.a_2.a(base,
            C.f_2.a(getMdp(4, composerImpl, 6))), u_2.b(ColorKt.getPrimary(), 0.2f), shape)
        val badgeVerticalPadding = getMdp(4, composerImpl, 6)
        val badgeModifier = androidx.compose.foundation.layout.c_2.n(badgeBackground, getMdp(10, composerImpl, 6), badgeVerticalPadding)
        // The badge box is emitted after all the texts, so it is always the row's last child.
        val boxMeasurePolicy = y.n_2.e(e0.b_2.h, false)
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.n()
        val boxModifier = l_2.m0(composerImpl, badgeModifier)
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
        X_2.n0(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        X_2.n0(composerImpl, boxLocals, setLocals)
        if (composerImpl.O || composerImpl.I() != boxHash) {
            ComposeHelpers.applyCompositeKeyHash(boxHash, composerImpl, boxHash, setHash)
        }
        X_2.n0(composerImpl, boxModifier, setModifier)
        // The quantity is shown in its toString form, so 40 is displayed as 40.
        val quantityText = row.palletQuantity.toString()
        val textStyle = (composerImpl.l(l2_2.a) as Typography).o
        MyTextKt.MyText__4IGK_g(quantityText, null, ColorKt.getPrimary(), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, textStyle, composerImpl, 196608, 0, 65498)
        // The first q(true) ends the badge box and the second ends the row. This order mirrors the
        // nesting.
        composerImpl.q(true)
        composerImpl.q(true)
    }
}
