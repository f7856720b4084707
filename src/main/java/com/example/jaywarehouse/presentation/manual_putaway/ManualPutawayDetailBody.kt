/*
 * Lays out the putaway detail screen as one column: a top bar, a search input and a lazy list.
 * Every user action is turned into a ManualPutawayDetailContract event by a companion helper and
 * passed to onEvent, which is the only way this code reports anything back. The back and finish
 * callbacks are read back from the composer and rebuilt only when onEvent changes. The list
 * receives DetailRowItemContent and PutawayInputContent. Both are built on every pass from the
 * same state and onEvent, so rows and inputs read the same state object.
 */
package com.example.jaywarehouse.presentation.manual_putaway

import D.X_2

import androidx.compose.runtime.Composer
import S.s_2

import androidx.compose.ui.text.input.TextFieldValue

import c0.l_2

import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.checking.ComposeHelpers
import com.example.jaywarehouse.data.common.utils.getMdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.manual_putaway.contracts.ManualPutawayDetailContract

import e0.b_2

import y.j_2
import y.v_2

internal class ManualPutawayDetailBody(
    internal val state: ManualPutawayDetailContract.State,
    internal val onEvent: (Any?) -> Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // Only the 0xb bits are tested. The test needs bit 2 set and bits 1 and 8 clear; any other
        // combination always runs the full body.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as s_2
            if (composerImpl.y()) {
                composerImpl.N()
                return
            }
        }
        val putaway = state.putaway
        val modifier = e0.o_2.b
        val columnModifier = androidx.compose.foundation.layout.c_2.m(
            androidx.compose.foundation.layout.d_2.c,
            getMdp(15, composer, 6)
        )
        val event = onEvent
        val columnMeasurePolicy = v_2.a(j_2.c, b_2.t, composer, 0)
        val composerImpl = composer as s_2
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val materializedColumn = l_2.m0(composer, columnModifier)
        val constructor = C0.l_2.b
        // The column node is built only when composerImpl.a is an S.f_2. Any other type calls
        // X_2.a0() and then throws NullPointerException.
        if (composerImpl.a !is S.f_2) {
            X_2.a0()
            throw NullPointerException()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, columnMeasurePolicy, C0.l_2.e)
        X_2.n0(composer, columnLocals, C0.l_2.d)
        val setKeyHash = C0.l_2.f
        // The key hash is written only on the O path or when the value read back differs from P,
        // so an unchanged hash is not written again.
        if (composerImpl.O || composerImpl.I() != columnKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        X_2.n0(composer, materializedColumn, C0.l_2.c)
        composerImpl.S(647784221)
        // Each S(key) here is matched by a later q(false) around one cached callback. Keep each
        // pair matched when editing.
        val navBackChanged = composerImpl.g(event)
        var navBack = composerImpl.I()
        val empty = S.n_2.h
        // A new back lambda is created only if onEvent changed or the value read back equals
        // S.n_2.h. Otherwise the earlier instance is passed to TopBar again.
        if (navBackChanged || navBack == empty) {
            navBack = object : () -> Any? {
                override fun invoke(): Any {
                    navigateBack(event)
                    return Unit
                }
            }
            composerImpl.c0(navBack)
        }
        val onNavBack = navBack as () -> Any?
        composerImpl.q(false)
        // The tick icon and onFinish are passed to TopBar together. onFinish does not finish
        // anything itself; it only asks for a confirmation with OnShowConfirmFinish(true).
        val tickIcon: Int? = R.drawable.tick
        composerImpl.S(647789549)
        val finishChanged = composerImpl.g(event)
        var finish = composerImpl.I()
        if (finishChanged || finish == empty) {
            finish = object : () -> Any? {
                override fun invoke(): Any {
                    showFinishConfirm(event)
                    return Unit
                }
            }
            composerImpl.c0(finish)
        }
        val onFinish = finish as () -> Any?
        composerImpl.q(false)
        TopBar("Putaway", null, onNavBack, null, null, tickIcon, false, onFinish, composer, 6, 90)
        ComposeHelpers.addSpacing(20, composer, 6, modifier, composer)
        // Typing sends OnSearch with the text, and the sort action sends OnShowSortList(true). The
        // loading indicator is on only while loadingState is SEARCHING, and lockKeyboard feeds
        // hideKeyboard.
        SearchInput(
            onValueChange = { sendSearchEvent(event, it) }, keyword = state.keyword, isLoading = state.loadingState == Loading.SEARCHING,
            onSortClicked = { showSortList(event) }, hideKeyboard = state.lockKeyboard,
        )
        val details = state.details
        val spacing = getMdp(7, composer, 6)
        // MyLazyColumn gets details plus two composable lambdas under the keys -1623129066 and
        // -1618193851. Both wrappers capture the current state and event.
        MyLazyColumn(
            null,
            details,
            a0.c_2.c(-1623129066, DetailRowItemContent(state, event), composer),
            null,
            a0.c_2.c(-1618193851, PutawayInputContent(state, event), composer),
            object : () -> Any? {
                override fun invoke(): Any = ManualPutawayDetailScreenKt.doNothing()
            },
            spacing,
            composer,
            221632,
            9
        )
        // q(true) closes the column started at W(), so every child call must stay before it.
        composerImpl.q(true)
    }

    companion object {
        @JvmStatic
        fun navigateBack(event: (ManualPutawayDetailContract.Event) -> Any?): Any {
            // Each helper turns one UI action into exactly one event. The body passes these
            // helpers on instead of building events inline.
            event.invoke(ManualPutawayDetailContract.Event.OnNavBack)
            return Unit
        }

        @JvmStatic
        fun showFinishConfirm(event: (ManualPutawayDetailContract.Event) -> Any?): Any {
            event.invoke(ManualPutawayDetailContract.Event.OnShowConfirmFinish(true))
            return Unit
        }

        @JvmStatic
        fun sendSearchEvent(event: (ManualPutawayDetailContract.Event) -> Any?, value: TextFieldValue): Any? =
            event.invoke(ManualPutawayDetailContract.Event.OnSearch(value.text))

        @JvmStatic
        fun showSortList(event: (ManualPutawayDetailContract.Event) -> Any?): Any? =
            event.invoke(ManualPutawayDetailContract.Event.OnShowSortList(true))
    }
}
