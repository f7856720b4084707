/*
 * Draws the transfer list screen as a (Composer, Int) lambda: a full-size box holding a column
 * with a top bar titled Transfer, a search input and a lazy list of TransferRow items. Back,
 * search, sort, end-of-list and row clicks are all turned into TransferContract.Event values and
 * sent to onEvent, through the companion helpers or TransferRowClick. The class keeps no state
 * beyond its three constructor values. Both layout nodes are opened in order and closed in reverse
 * at the end.
 */
package com.example.jaywarehouse.presentation.transfer

import D.X_2
import Q0.F_2
import androidx.compose.runtime.Composer
import S.s_2
import com.example.jaywarehouse.data.checking.ComposeHelpers
import com.example.jaywarehouse.data.common.utils.getMdp
import com.example.jaywarehouse.data.transfer.models.TransferRow
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumnKt
import com.example.jaywarehouse.presentation.common.composables.SearchInputKt
import com.example.jaywarehouse.presentation.common.composables.TopBarKt
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.transfer.contracts.TransferContract
import androidx.compose.ui.focus.FocusRequester

internal class TransferListContent(
    private val onEvent: (TransferContract.Event) -> Unit,
    private val state: TransferContract.State,
    private val searchFocusRequester: FocusRequester,
) : (Composer, Int) -> Unit {
    /**
     * The changed flags are masked with 0xb, and only a result of 2 allows a skip: when y() is
     * then true, N() is called and nothing is emitted.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val skipComposer = composer as s_2
            if (skipComposer.y()) {
                skipComposer.N()
                return
            }
        }
        val modifier = e0.o_2.b
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        val boxMeasurePolicy = y.n_2.e(e0.b_2.h, false)
        val composerImpl = composer as s_2
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.n()
        val boxModifier = c0.l_2.m0(composer, fillMaxSize)
        val nodeFactory = C0.l_2.b
        // Computed once and reused for both nodes; when composerImpl.a is not an S.f_2, X_2.a0()
        // is called before each node is opened.
        val hasValidApplier = composerImpl.a is S.f_2
        if (!hasValidApplier) {
            X_2.a0()
        }
        // Outer layout node
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.f0()
        }
        val setMeasurePolicy = C0.l_2.e
        X_2.n0(composer, boxMeasurePolicy, setMeasurePolicy)
        val setLocals = C0.l_2.d
        X_2.n0(composer, boxLocals, setLocals)
        val setKeyHash = C0.l_2.f
        // The key hash is applied when O is set or when I() returns a value other than the hash
        // captured before the node was opened.
        if (composerImpl.O || composerImpl.I() != boxKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = C0.l_2.c
        X_2.n0(composer, boxModifier, setModifier)
        val columnModifier = androidx.compose.foundation.layout.c_2.m(fillMaxSize, getMdp(15, composer, 6))
        val columnMeasurePolicy = y.v_2.a(y.j_2.c, e0.b_2.t, composer, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.n()
        val columnNodeModifier = c0.l_2.m0(composer, columnModifier)
        if (!hasValidApplier) {
            X_2.a0()
        }
        // Inner column layout node
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.f0()
        }
        X_2.n0(composer, columnMeasurePolicy, setMeasurePolicy)
        X_2.n0(composer, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.I() != columnKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        X_2.n0(composer, columnNodeModifier, setModifier)
        // Each callback below uses the same pattern: S(key) opens a group, and the lambda is
        // rebuilt and stored with c0 only if g(onEvent) is true or I() returns S.n_2.h. Otherwise
        // the stored lambda is reused, and q(false) closes the group.
        composerImpl.S(759466209)
        val backChanged = composerImpl.g(onEvent)
        var backAction = composerImpl.I()
        val empty = S.n_2.h
        if (backChanged || backAction == empty) {
            backAction = { onBackPressed(onEvent) }
            composerImpl.c0(backAction)
        }
        val onBack = backAction as () -> Unit
        composerImpl.q(false)
        TopBarKt.TopBar("Transfer", null, onBack, null, null, null, false, null, composer, 6, 250)
        ComposeHelpers.addSpacing(10, composer, 6, modifier, composer)
        composerImpl.S(759473541)
        val searchChanged = composerImpl.g(onEvent)
        var searchAction = composerImpl.I()
        if (searchChanged || searchAction == empty) {
            searchAction = { value: F_2 -> onSearch(onEvent, value) }
            composerImpl.c0(searchAction)
        }
        val onSearch = searchAction as (F_2) -> Unit
        composerImpl.q(false)
        val keyword = state.keyword
        // The search flag is true only while isLoading equals Loading.SEARCHING and false for
        // every other loading state.
        val searching = state.isLoading == Loading.SEARCHING
        composerImpl.S(759481512)
        val sortChanged = composerImpl.g(onEvent)
        var sortAction = composerImpl.I()
        if (sortChanged || sortAction == empty) {
            sortAction = { onShowSortList(onEvent) }
            composerImpl.c0(sortAction)
        }
        val onSortClick = sortAction as () -> Unit
        composerImpl.q(false)
        SearchInputKt.SearchInput(null, onSearch, keyword, searching, false, onSortClick, state.lockKeyboard, searchFocusRequester, composer, 12582912, 17)
        ComposeHelpers.addSpacing(15, composer, 6, modifier, composer)
        val transferList = state.transferList
        val itemContent = a0.c_2.c(766709972, itemContent@{ _: Int, row: TransferRow, itemComposer: Composer, itemChanged: Int ->
            var dirty = itemChanged
            // When the row bits (0x70) are unset, dirty gains 32 if g(row) is true and 16
            // otherwise; for example, itemChanged 0 with g(row) false gives dirty 16.
            if ((dirty and 0x70) == 0) {
                dirty = dirty or if ((itemComposer as s_2).g(row)) 32 else 16
            }
            // A row is skipped only when the masked bits equal 144 (16 plus 128) and y() is true.
            // When g(row) added 32, bit 16 stays clear, so that row is never skipped.
            if ((dirty and 0x2d1) == 144) {
                val skipComposer = itemComposer as s_2
                if (skipComposer.y()) {
                    skipComposer.N()
                    return@itemContent
                }
            }
            val rowComposer = itemComposer as s_2
            rowComposer.S(1578782351)
            // The click handler is rebuilt when onEvent changed or row bit 32 is set, so a new row
            // does not reuse a handler bound to an earlier row.
            val selectChanged = rowComposer.g(onEvent) or ((dirty and 0x70) == 32)
            var selectAction = rowComposer.I()
            if (selectChanged || selectAction == S.n_2.h) {
                selectAction = TransferRowClick(onEvent, row)
                rowComposer.c0(selectAction)
            }
            val onSelect = selectAction as () -> Unit
            rowComposer.q(false)
            // The row bits are shifted down and masked: dirty 32 gives 4 and dirty 16 gives 2.
            TransferScreenKt.TransferItem(row, onSelect, rowComposer, (dirty shr 3) and 0xe)
        }, composer)
        composerImpl.S(759502624)
        val reachedEndChanged = composerImpl.g(onEvent)
        var reachedEndAction = composerImpl.I()
        if (reachedEndChanged || reachedEndAction == empty) {
            reachedEndAction = { onReachedEnd(onEvent) }
            composerImpl.c0(reachedEndAction)
        }
        val onReachedEnd = reachedEndAction as () -> Unit
        composerImpl.q(false)
        MyLazyColumnKt.MyLazyColumn_au3_HiA(fillMaxSize, transferList, itemContent, null, null, onReachedEnd, 0.0f, composer, 454, 88)
        // The first q(true) closes the column node and the second closes the outer box, matching
        // the two W() calls in reverse order.
        composerImpl.q(true)
        composerImpl.q(true)
    }

    companion object {
        @JvmStatic
        fun onBackPressed(onEvent: (TransferContract.Event) -> Any?): Any? = onEvent(TransferContract.Event.OnBackPressed)

        @JvmStatic
        fun onSearch(onEvent: (TransferContract.Event) -> Any?, value: F_2): Any? =
            onEvent(TransferContract.Event.OnSearch(value.a.h))

        @JvmStatic
        fun onShowSortList(onEvent: (TransferContract.Event) -> Any?): Any? = onEvent(TransferContract.Event.OnShowSortList(true))

        @JvmStatic
        fun onReachedEnd(onEvent: (TransferContract.Event) -> Any?): Any? = onEvent(TransferContract.Event.OnReachedEnd)
    }
}
