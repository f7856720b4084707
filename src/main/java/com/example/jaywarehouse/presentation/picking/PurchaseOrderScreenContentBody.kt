/*
 * Renders the picking screen for purchase orders as a callable composable body: an outer full-size
 * container, then a padded inner container holding a "Picking" top bar, a search field and a lazy
 * list of purchase orders. Values shown come only from state (keyword, loading state, keyboard
 * lock and list), and every user action leaves only through onEvent. The back, search, sort and
 * end-of-list callbacks are each built from a companion helper, stored in the composer and reused
 * while its check on onEvent reports no change. Rows are drawn by PurchaseOrderScreenRowContent,
 * which gets the same onEvent. The outer node is fully set up before the inner node, and the
 * children are emitted only after the inner node's setup.
 */
package com.example.jaywarehouse.presentation.picking

import D.X_2
import Q0.F_2
import androidx.compose.runtime.Composer
import S.s_2
import c0.l_2
import com.example.jaywarehouse.data.checking.ComposeHelpers
import com.example.jaywarehouse.data.common.utils.getMdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumnKt
import com.example.jaywarehouse.presentation.common.composables.SearchInputKt
import com.example.jaywarehouse.presentation.common.composables.TopBarKt
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PurchaseOrderContract
import e0.b_2
import androidx.compose.ui.focus.FocusRequester
import y.v_2

internal class PurchaseOrderScreenContentBody(
    private val onEvent: (PurchaseOrderContract.Event) -> Unit,
    private val state: PurchaseOrderContract.State,
    private val focusRequester: FocusRequester,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing has changed
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as s_2
            if (composerImpl.y()) {
                composerImpl.N()
                return
            }
        }
        // Base modifier that each spacer below is built on.
        val modifier = e0.o_2.b
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        val outerPolicy = y.n_2.e(b_2.h, false)
        val composerImpl = composer as s_2
        val outerHash = composerImpl.P
        val outerLocals = composerImpl.n()
        val outerModifier = l_2.m0(composer, fillMaxSize)
        val nodeConstructor = C0.l_2.b
        val hasApplier = composerImpl.a is S.f_2
        // Emit the outer container node
        if (!hasApplier) {
            X_2.a0()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.f0()
        }
        val setMeasurePolicy = C0.l_2.e
        X_2.n0(composer, outerPolicy, setMeasurePolicy)
        val setLocals = C0.l_2.d
        X_2.n0(composer, outerLocals, setLocals)
        val setHash = C0.l_2.f
        // The composite key hash is written when a node is being inserted, or when the stored
        // value differs from the hash read before the node was opened.
        if (composerImpl.O || composerImpl.I() != outerHash) {
            ComposeHelpers.applyCompositeKeyHash(outerHash, composerImpl, outerHash, setHash)
        }
        val setModifier = C0.l_2.c
        X_2.n0(composer, outerModifier, setModifier)
        // The inner node fills the screen with a padding from getMdp(15), so all the content sits
        // inside that margin.
        val paddedModifier = androidx.compose.foundation.layout.c_2.m(fillMaxSize, getMdp(15, composer, 6))
        val innerPolicy = v_2.a(y.j_2.c, b_2.t, composer, 0)
        val innerHash = composerImpl.P
        val innerLocals = composerImpl.n()
        val innerModifier = l_2.m0(composer, paddedModifier)
        // Emit the inner padded node holding the screen content
        if (!hasApplier) {
            X_2.a0()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, innerPolicy, setMeasurePolicy)
        X_2.n0(composer, innerLocals, setLocals)
        if (composerImpl.O || composerImpl.I() != innerHash) {
            ComposeHelpers.applyCompositeKeyHash(innerHash, composerImpl, innerHash, setHash)
        }
        X_2.n0(composer, innerModifier, setModifier)
        // Each callback sits in its own keyed group; the lambda is rebuilt and stored only when
        // the check on onEvent reports true or the slot still holds the S.n_2.h marker, so the
        // same instance is handed on in later passes.
        composerImpl.S(889461168)
        val backChanged = composerImpl.g(onEvent)
        var onBack = composerImpl.I()
        val empty = S.n_2.h
        if (backChanged || onBack === empty) {
            onBack = { navBack(onEvent) }
            composerImpl.c0(onBack)
        }
        val onBackPressed = onBack as () -> Unit
        composerImpl.q(false)
        // The title is fixed; the trailing 6 and 250 are the flag arguments passed to TopBar.
        TopBarKt.TopBar("Picking", null, onBackPressed, null, null, null, false, null, composer, 6, 250)
        ComposeHelpers.addSpacing(10, composer, 6, modifier, composer)
        composerImpl.S(889468660)
        val searchChanged = composerImpl.g(onEvent)
        var onSearch = composerImpl.I()
        if (searchChanged || onSearch === empty) {
            onSearch = { value: F_2 -> search(onEvent, value) }
            composerImpl.c0(onSearch)
        }
        val onSearchChange = onSearch as (F_2) -> Unit
        composerImpl.q(false)
        val keyword = state.keyword
        // The search field shows its searching state only for Loading.SEARCHING; any other loading
        // state passes false.
        val searching = state.loadingState == Loading.SEARCHING
        composerImpl.S(889476791)
        val sortChanged = composerImpl.g(onEvent)
        var onSort = composerImpl.I()
        if (sortChanged || onSort === empty) {
            onSort = { showSortList(onEvent) }
            composerImpl.c0(onSort)
        }
        val onSortClick = onSort as () -> Unit
        composerImpl.q(false)
        // The sort button sends OnShowSortList(true), and the lockKeyboard flag and focusRequester
        // from the constructor are handed to the field.
        SearchInputKt.SearchInput(null, onSearchChange, keyword, searching, false, onSortClick, state.lockKeyboard, focusRequester, composer, 12582912, 17)
        ComposeHelpers.addSpacing(15, composer, 6, modifier, composer)
        val purchaseOrderList = state.purchaseOrderList
        // Row content is wrapped under a fixed key and captures onEvent, so each row can send its
        // own events.
        val itemContent = a0.c_2.c(-219885084, PurchaseOrderScreenRowContent(onEvent), composer)
        composerImpl.S(889498511)
        val endChanged = composerImpl.g(onEvent)
        var onEnd = composerImpl.I()
        if (endChanged || onEnd === empty) {
            onEnd = { reachEnd(onEvent) }
            composerImpl.c0(onEnd)
        }
        val onReachedEnd = onEnd as () -> Unit
        composerImpl.q(false)
        // When the list reports reaching its end, OnReachedEnd is sent through onEvent, and the
        // list fills the same size as the outer container.
        MyLazyColumnKt.MyLazyColumn_au3_HiA(fillMaxSize, purchaseOrderList, itemContent, null, null, onReachedEnd, 0.0f, composer, 454, 88)
        composerImpl.q(true)
        composerImpl.q(true)
    }

    // The list's own actions; the names are those the area's Java lambda classes call
    companion object {
        /**
         * Each helper returns whatever onEvent returns.
         */
        @JvmStatic
        fun navBack(onEvent: (PurchaseOrderContract.Event) -> Any?): Any? = onEvent(PurchaseOrderContract.Event.OnBackPressed)

        /**
         * The keyword sent is value.a.h, taken from the search field's value.
         */
        @JvmStatic
        fun search(onEvent: (PurchaseOrderContract.Event) -> Any?, value: F_2): Any? =
            onEvent(PurchaseOrderContract.Event.OnSearch(value.a.h))

        @JvmStatic
        fun showSortList(onEvent: (PurchaseOrderContract.Event) -> Any?): Any? = onEvent(PurchaseOrderContract.Event.OnShowSortList(true))

        @JvmStatic
        fun reachEnd(onEvent: (PurchaseOrderContract.Event) -> Any?): Any? = onEvent(PurchaseOrderContract.Event.OnReachedEnd)
    }
}
