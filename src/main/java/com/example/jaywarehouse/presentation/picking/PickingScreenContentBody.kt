/*
 * Draws the picking list screen as a composable function object: a top bar, a search field and a
 * paged list of grouped picking rows, all read from the PickingContract.State passed in. Nothing
 * is handled here: every user action becomes a PickingContract.Event sent to onEvent through the
 * companion helpers. Rows are drawn by PickingScreenRowContent, which turns a tap into a detail
 * navigation event. The state is an immutable field, so new data shows only through a new
 * instance.
 */
package com.example.jaywarehouse.presentation.picking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.picking.models.PickingListGroupedRow
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingContract

internal class PickingScreenContentBody(
    private val onEvent: (PickingContract.Event) -> Unit,
    private val state: PickingContract.State,
    private val searchFocusRequester: FocusRequester) : @Composable () -> Unit {
    /**
     * Builds the whole screen from the stored state on each call; it keeps no state of its own.
     */
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(15.mdp),
            ) {
                // The refresh action's visibility is tied to Loading.NONE, so refresh is offered
                // only while no load or search is running.
                TopBar(
                    title = stringResource(R.string.picking),
                    onBackBtnClick = {
                        onBackPressed(onEvent)
                    },
                    actionIcon = R.drawable.refresh,
                    isSubmitVisible = state.loading == Loading.NONE,
                    onActionClick = { onPickingRefresh(onEvent) },
                )

                Spacer(modifier = Modifier.height(10.mdp))

                // The spinner follows only Loading.SEARCHING, not other loading kinds; keyboard
                // hiding follows state.keyboardLocked.
                SearchInput(
                    onValueChange = { onSearch(onEvent, it) },
                    value = state.keyword,
                    searching = state.loading == Loading.SEARCHING,
                    onSortClicked = { onShowSortList(onEvent) },
                    hideKeyboard = state.keyboardLocked,
                    searchFocusRequester = searchFocusRequester,
                )

                Spacer(modifier = Modifier.height(15.mdp))

                // Reaching the list end sends OnReachedEnd, which asks for the next page; each
                // recomposition creates a new row renderer bound to the same onEvent.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.pickings,
                    loadMoreAction = { onReachedEnd(onEvent) },
                    itemContent = PickingScreenRowContent(onEvent),
                )
            }
        }
    }

    // The content's actions, as the area's Java lambda classes call them
    companion object {
        @JvmStatic
        fun onBackPressed(onEvent: (PickingContract.Event) -> Any?): Any? =
            onEvent(PickingContract.Event.OnBackPressed)

        /**
         * Only the text is sent, and cursor and selection are dropped: a field holding "abc" with
         * the cursor anywhere yields OnSearch("abc").
         */
        @JvmStatic
        fun onSearch(onEvent: (PickingContract.Event) -> Any?, value: TextFieldValue): Any? =
            onEvent(PickingContract.Event.OnSearch(value.text))

        /**
         * Always sends true, so this only opens the sort list and never closes it.
         */
        @JvmStatic
        fun onShowSortList(onEvent: (PickingContract.Event) -> Any?): Any? = onEvent(PickingContract.Event.OnShowSortList(true))

        @JvmStatic
        fun onReachedEnd(onEvent: (PickingContract.Event) -> Any?): Any? = onEvent(PickingContract.Event.OnReachedEnd)
    }
}

/** A customer of the list: tapping it opens the customer's rows. */
internal class PickingScreenRowContent(
    private val onEvent: (PickingContract.Event) -> Unit,
) : @Composable (Int, PickingListGroupedRow) -> Unit {
    /**
     * The row index is ignored; only the item decides what is drawn and sent.
     */
    @Composable
    override fun invoke(index: Int, item: PickingListGroupedRow) =
        PickingItem(item) {
            navToPickingDetail(onEvent, item)
        }

    companion object {
        /**
         * Passes the whole grouped row, which the effect later carries to the detail screen.
         */
        @JvmStatic
        fun navToPickingDetail(onEvent: (PickingContract.Event) -> Any?, item: PickingListGroupedRow): Any? =
            onEvent(PickingContract.Event.OnNavToPickingDetail(item))
    }
}
