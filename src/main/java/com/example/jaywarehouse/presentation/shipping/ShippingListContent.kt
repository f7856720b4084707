/*
 * Draws the shipping list by calling the Composer directly. An outer full-size box holds a padded
 * column with the top bar, the search input and the paged list, and after the column an aligned
 * box with the add button. Each of the three layout nodes goes through the same fixed sequence of
 * composer calls. Each event callback is reused across passes unless a check against onEvent or
 * against emptyMarker calls for a new one. The companion's functions turn a search text, a filter
 * or add-dialog request, the list's end or OnNavBack into ShippingContract events on onEvent.
 */
package com.example.jaywarehouse.presentation.shipping

import A0.O_2
import D.X_2
import O.W_2
import Q0.F_2
import S.s_2
import S.z0_2
import androidx.compose.foundation.layout.FillElement
import c0.l_2
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.checking.ComposeHelpers
import com.example.jaywarehouse.data.common.utils.getMdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumnKt
import com.example.jaywarehouse.presentation.common.composables.SearchInputKt
import com.example.jaywarehouse.presentation.common.composables.TopBarKt
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.shipping.contracts.ShippingContract
import com.example.jaywarehouse.ui.theme.ColorKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import l0.u_2
import y.v_2
import y.w_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

/**
 * onEvent, state and searchFocusRequester are fixed when the object is built; ShippingContent
 * builds a new one on each of its passes and calls it with the current composer.
 */
internal class ShippingListContent(private val onEvent: (ShippingContract.Event) -> Unit, private val state: ShippingContract.State, private val searchFocusRequester: FocusRequester) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 11) == 2) {
            // Reached only when bits 0, 1 and 3 of changed read 0, 1 and 0: changed 2 gets here,
            // while 0, 3 or 10 do not (10 and 11 is 10). Even then the body is skipped only if y()
            // is true.
            val skipComposer = composer as s_2
            if (skipComposer.y()) {
                skipComposer.N()
                return
            }
        }
        val companion = e0.o_2.b
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        val topStart: Alignment = e0.b_2.h
        val boxMeasurePolicy: O_2 = y.n_2.e(topStart, false)
        val composerImpl = composer as s_2
        val boxKeyHash = composerImpl.P
        val boxLocalMap: z0_2 = composerImpl.n()
        val boxModifier: Modifier = l_2.m0(composer, fillMaxSize)
        val constructor: C0.k_2 = C0.l_2.b
        // hasApplier is read once and reused for all three nodes; X_2.a0() runs before a node
        // whenever composerImpl.a is not an S.f_2.
        val hasApplier = composerImpl.a is S.f_2
        if (!hasApplier) {
            X_2.a0()
        }
        // Every node follows the same order: W(), then m(constructor) if O is set or f0()
        // otherwise, then the measure policy, local map, key hash and modifier writes. The column
        // and the button box repeat this sequence exactly, so a change to one belongs in all
        // three.
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.f0()
        }
        val setMeasurePolicy: C0.j_2 = C0.l_2.e
        X_2.n0(composer, boxMeasurePolicy, setMeasurePolicy)
        val setLocalMap: C0.j_2 = C0.l_2.d
        X_2.n0(composer, boxLocalMap, setLocalMap)
        val setKeyHash: C0.j_2 = C0.l_2.f
        // The key hash is written only when O is set or I() differs from the hash read before the
        // node opened; the other three values go through X_2.n0 every time.
        if (composerImpl.O || composerImpl.I() != boxKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier: C0.j_2 = C0.l_2.c
        X_2.n0(composer, boxModifier, setModifier)
        // boxScope is kept for the button box further down, which it aligns inside this outer box.
        val boxScope = androidx.compose.foundation.layout.a_2.a

        // Column holding the top bar, the search input and the list
        val columnModifier: Modifier = androidx.compose.foundation.layout.c_2.m(fillMaxSize, getMdp(15, composer, 6))
        val columnMeasurePolicy: w_2 = v_2.a(y.j_2.c, e0.b_2.t, composer, 0)
        val columnKeyHash = composerImpl.P
        val columnLocalMap: z0_2 = composerImpl.n()
        val columnMaterialized: Modifier = l_2.m0(composer, columnModifier)
        if (!hasApplier) {
            X_2.a0()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, columnMeasurePolicy, setMeasurePolicy)
        X_2.n0(composer, columnLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.I() != columnKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        X_2.n0(composer, columnMaterialized, setModifier)
        val title = l_2.G0(R.string.shipping, composer)
        // Every callback below follows one pattern: S(key), then a check of g(onEvent) and of the
        // stored I() against emptyMarker, a new callback only if either holds, then q(false). Only
        // the key differs between them.
        composerImpl.S(1991059737)
        val topBarChanged = composerImpl.g(onEvent)
        val topBarRemembered = composerImpl.I()
        val emptyMarker: Any = S.n_2.h
        val topBarAction = (if (topBarChanged || topBarRemembered == emptyMarker) ComposeHelpers.rememberEventCallback(11, onEvent, composerImpl) else topBarRemembered) as () -> Unit
        composerImpl.q(false)
        // TopBar gets the title and topBarAction; its other slots are passed null or false.
        TopBarKt.TopBar(title, null, topBarAction, null, null, null, false, null, composer, 0, 250)
        ComposeHelpers.addSpacing(10, composer, 6, companion, composer)
        composerImpl.S(1991066945)
        val searchChanged = composerImpl.g(onEvent)
        var searchRemembered = composerImpl.I()
        // Unlike the other three callbacks, this one is built here as ShippingResultFunction(14,
        // onEvent) and handed to c0 directly.
        if (searchChanged || searchRemembered == emptyMarker) {
            searchRemembered = ShippingResultFunction(14, onEvent)
            composerImpl.c0(searchRemembered)
        }
        // The companion's onSearchChanged takes the same F_2 and sends OnSearch with only the
        // value at a.h.
        val onSearch = searchRemembered as (F_2) -> Unit
        composerImpl.q(false)
        val keyword = state.keyword
        // True only for Loading.SEARCHING; any other Loading value leaves the input's flag false.
        val isSearching = state.loadingState == Loading.SEARCHING
        composerImpl.S(1991074918)
        val searchActionChanged = composerImpl.g(onEvent)
        val searchActionRemembered = composerImpl.I()
        val searchAction = (if (searchActionChanged || searchActionRemembered == emptyMarker) ComposeHelpers.rememberEventCallback(12, onEvent, composerImpl) else searchActionRemembered) as () -> Unit
        composerImpl.q(false)
        // keyword and lockKeyboard come from state on every pass. searchFocusRequester is the one
        // ShippingContent remembers, so focus requests target the same input across passes.
        SearchInputKt.SearchInput(null, onSearch, keyword, isSearching, false, searchAction, state.lockKeyboard, searchFocusRequester, composer, 12582912, 17)
        ComposeHelpers.addSpacing(15, composer, 6, companion, composer)
        val shippingList = state.shippingList
        // A new ShippingListItemContent wrapping onEvent is created on each pass and given as the
        // list's row content under a fixed key.
        val itemContent: a0.b_2 = a0.c_2.c(1464985088, ShippingListItemContent(onEvent)::invoke, composer)
        composerImpl.S(1991120187)
        val listChanged = composerImpl.g(onEvent)
        val listRemembered = composerImpl.I()
        val reachEndAction = (if (listChanged || listRemembered == emptyMarker) ComposeHelpers.rememberEventCallback(13, onEvent, composerImpl) else listRemembered) as () -> Unit
        composerImpl.q(false)
        // shippingList is handed over as it is, empty or not, and reachEndAction is the only
        // paging hook the list gets.
        MyLazyColumnKt.MyLazyColumn_au3_HiA(fillMaxSize, shippingList, itemContent, null, null, reachEndAction, 0.0f, composer, 454, 88)
        // One q(true) follows each node's contents: here for the column, then twice at the end for
        // the button box and the outer box, in the reverse order they were opened.
        composerImpl.q(true)

        // Box aligned inside the outer box that holds the add button
        val buttonBoxModifier: Modifier = androidx.compose.foundation.layout.c_2.m(boxScope.a(companion, e0.b_2.p), getMdp(12, composer, 6))
        val buttonBoxMeasurePolicy: O_2 = y.n_2.e(topStart, false)
        val buttonBoxKeyHash = composerImpl.P
        val buttonBoxLocalMap: z0_2 = composerImpl.n()
        val buttonBoxMaterialized: Modifier = l_2.m0(composer, buttonBoxModifier)
        if (!hasApplier) {
            X_2.a0()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, buttonBoxMeasurePolicy, setMeasurePolicy)
        X_2.n0(composer, buttonBoxLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.I() != buttonBoxKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(buttonBoxKeyHash, composerImpl, buttonBoxKeyHash, setKeyHash)
        }
        X_2.n0(composer, buttonBoxMaterialized, setModifier)
        // The button uses the theme's primary color, u_2.e as content color, shape C.f_2.a and
        // ShippingScreenLambdas.lambda_1 as content; its action comes from
        // rememberEventCallback(14, ...).
        val primary: Long = ColorKt.getPrimary()
        val contentColor: Long = u_2.e
        val buttonShape: C.e_2 = C.f_2.a
        composerImpl.S(1991130885)
        val buttonChanged = composerImpl.g(onEvent)
        val buttonRemembered = composerImpl.I()
        val buttonAction = (if (buttonChanged || buttonRemembered == emptyMarker) ComposeHelpers.rememberEventCallback(14, onEvent, composerImpl) else buttonRemembered) as () -> Unit
        composerImpl.q(false)
        W_2.a(buttonAction, null, buttonShape, primary, contentColor, null, null,
                ShippingScreenLambdas.lambda_1, composer, 12607488, 98)
        composerImpl.q(true)
        composerImpl.q(true)
    }

    /**
     * Each dispatch function forwards to its plain counterpart below, and each plain one sends
     * exactly one event and returns Unit as Any?.
     */
    companion object {
        @JvmStatic
        fun dispatchSearch(onEvent: (ShippingContract.Event) -> Unit, textFieldValue: F_2) {
            onSearchChanged(onEvent, textFieldValue)
        }

        @JvmStatic
        fun dispatchShowFilterList(onEvent: (ShippingContract.Event) -> Unit) {
            showFilterList(onEvent)
        }

        @JvmStatic
        fun dispatchShowAddDialog(onEvent: (ShippingContract.Event) -> Unit) {
            showAddDialog(onEvent)
        }

        @JvmStatic
        fun dispatchReachEnd(onEvent: (ShippingContract.Event) -> Unit) {
            reachEnd(onEvent)
        }

        @JvmStatic
        fun dispatchNavBack(onEvent: (ShippingContract.Event) -> Unit) {
            navBack(onEvent)
        }

        @JvmStatic
        fun onSearchChanged(onEvent: (ShippingContract.Event) -> Unit, textFieldValue: F_2): Any? {
            onEvent.invoke(ShippingContract.Event.OnSearch(textFieldValue.a.h))
            return Unit
        }

        @JvmStatic
        fun showFilterList(onEvent: (ShippingContract.Event) -> Unit): Any? {
            // Sends true; ShippingScreen's dismissSortList sends the same event with false, and
            // ShippingContent shows the sort sheet while showSortList is set.
            onEvent.invoke(ShippingContract.Event.OnShowFilterList(true))
            return Unit
        }

        @JvmStatic
        fun showAddDialog(onEvent: (ShippingContract.Event) -> Unit): Any? {
            // ShippingScreen's dismissAddSheet sends OnShowAddDialog(false) for the same flag.
            onEvent.invoke(ShippingContract.Event.OnShowAddDialog(true))
            return Unit
        }

        @JvmStatic
        fun reachEnd(onEvent: (ShippingContract.Event) -> Unit): Any? {
            // loadNextPage in ShippingScreen also comes here.
            onEvent.invoke(ShippingContract.Event.OnReachEnd)
            return Unit
        }

        @JvmStatic
        fun navBack(onEvent: (ShippingContract.Event) -> Unit): Any? {
            onEvent.invoke(ShippingContract.Event.OnNavBack)
            return Unit
        }
    }
}
