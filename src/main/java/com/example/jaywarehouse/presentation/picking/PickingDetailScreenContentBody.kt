/*
 * Draws the picking detail screen as a full-size padded column. It shows a top bar, a search input
 * and a lazy list of picking rows. The composable only reads the state it was given. Every user
 * action goes back to the caller as a PickingDetailContract event, sent through the companion
 * helpers. The rows are drawn by PickingDetailScreenRowContent, which is built from the same state
 * and callback.
 */
package com.example.jaywarehouse.presentation.picking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract

/**
 * It reads only the state passed in at construction, so changes appear only when an instance with
 * new state is invoked.
 */
internal class PickingDetailScreenContentBody(
    private val state: PickingDetailContract.State,
    private val onEvent: (PickingDetailContract.Event) -> Unit,
    private val focusRequester: FocusRequester
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                // If pickRow or its customerName is null, the title falls back to an empty string.
                TopBar(
                    optionName = state.pickRow?.customerName?.trim() ?: "",
                    onNavBack = { navBack(onEvent) },
                    moduleName = "Picking"
                )
                Spacer(modifier = Modifier.size(20.mdp))
                // isSearching is true only while loading equals Loading.SEARCHING, and the
                // caller's focus requester is handed through unchanged.
                SearchInput(
                    onSearch = { search(onEvent, it) },
                    keyword = state.keyword,
                    isSearching = state.loading == Loading.SEARCHING,
                    onSortClicked = { showSortList(onEvent) },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = focusRequester
                )
                Spacer(modifier = Modifier.size(20.mdp))
                // The items come straight from state.pickingList, and reaching the end of the list
                // sends OnReachEnd.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.pickingList,
                    itemContent = PickingDetailScreenRowContent(state, onEvent),
                    onReachEnd = { reachEnd(onEvent) },
                    spacerHeight = 7.mdp
                )
            }
        }
    }

    // The content's actions; the names are those the area's Java lambda classes call
    companion object {
        /**
         * Each helper sends one event and returns whatever onEvent returns, which is Unit for the
         * callback this class holds.
         */
        @JvmStatic
        fun navBack(onEvent: (PickingDetailContract.Event) -> Any?): Any? = onEvent(PickingDetailContract.Event.OnNavBack)

        /**
         * It always passes true, so this path only asks to show the sort list and never to hide
         * it.
         */
        @JvmStatic
        fun showSortList(onEvent: (PickingDetailContract.Event) -> Any?): Any? = onEvent(PickingDetailContract.Event.OnShowSortList(true))

        @JvmStatic
        fun reachEnd(onEvent: (PickingDetailContract.Event) -> Any?): Any? = onEvent(PickingDetailContract.Event.OnReachEnd)

        /**
         * Only the field's text is sent, so the selection and composition range are dropped.
         */
        @JvmStatic
        fun search(onEvent: (PickingDetailContract.Event) -> Any?, value: TextFieldValue): Any? =
            onEvent(PickingDetailContract.Event.OnSearch(value.text))
    }
}
