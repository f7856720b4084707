/*
 * Renders the RS list screen as a full-size padded column of a top bar, a search field and a
 * lazily drawn list, all read from one State snapshot. Nothing here changes state: each user
 * action is turned into an RSIntegrationContract.Event by a companion helper and passed to
 * onEvent, so the receiver of those events owns every change, and a new State redraws the screen.
 * The caller supplies the FocusRequester, so focus on the search field can be requested from
 * outside this class.
 */
package com.example.jaywarehouse.presentation.rs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.data.rs.models.PODInvoiceRow
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading

// Content of the RS screen: top bar, search input and the paged list of RS rows.
internal class RSIntegrationListContent(
    private val onEvent: (RSIntegrationContract.Event) -> Unit,
    private val state: RSIntegrationContract.State,
    private val searchFocusRequester: FocusRequester
) {
    @Composable
    operator fun invoke() {
        Box(
            Modifier.fillMaxSize()
        ) {
            Column(
                Modifier.fillMaxSize().padding(15.mdp)
            ) {
                // isSubmitVisible is true only while state.loading is NONE, so the refresh action
                // is tied to no load or search being in progress.
                TopBar(
                    "RS",
                    onLeadingIconClick = { navBackAction(onEvent) },
                    actionIcon = R.drawable.refresh,
                    isSubmitVisible = state.loading == Loading.NONE,
                    onActionClick = { onEvent(RSIntegrationContract.Event.OnRefresh) },
                )
                Spacer(modifier = Modifier.height(10.mdp))
                // The field shows state.keyword rather than locally held text, so each edit goes
                // through onEvent before it can appear; the busy indicator follows the SEARCHING
                // load state.
                SearchInput(
                    searchResult = state.keyword,
                    onSearchChange = { searchAction(onEvent, it) },
                    searching = state.loading == Loading.SEARCHING,
                    onLeadingIconClick = { showSortListAction(onEvent) },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = searchFocusRequester
                )
                Spacer(modifier = Modifier.height(15.mdp))
                // OnReachEnd is sent when the list is scrolled to its end; any further loading of
                // rows is left to whoever handles that event.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    dataList = state.rsList,
                    itemContent = { _, item ->
                        RsItem(item) {
                            selectRow(onEvent, item)
                        }
                    },
                    onReachEnd = { reachEndAction(onEvent) }
                )
            }
        }
    }

    /**
     * Each helper returns the Unit result of onEvent typed as Any?, and no caller here uses that
     * value.
     */
    companion object {
        @JvmStatic
        fun navBackAction(onEvent: (RSIntegrationContract.Event) -> Unit): Any? = onEvent(RSIntegrationContract.Event.OnNavBack)

        /**
         * Only the text of the TextFieldValue is forwarded; its selection and composition are
         * dropped.
         */
        @JvmStatic
        fun searchAction(onEvent: (RSIntegrationContract.Event) -> Unit, value: TextFieldValue): Any? =
            onEvent(RSIntegrationContract.Event.OnSearch(value.text))

        /**
         * Always passes true, so this path only opens the sort list and never closes it.
         */
        @JvmStatic
        fun showSortListAction(onEvent: (RSIntegrationContract.Event) -> Unit): Any? =
            onEvent(RSIntegrationContract.Event.OnShowSortList(true))

        @JvmStatic
        fun reachEndAction(onEvent: (RSIntegrationContract.Event) -> Unit): Any? = onEvent(RSIntegrationContract.Event.OnReachEnd)

        /** A row tapped: its update-driver sheet opens. */
        @JvmStatic
        fun selectRow(onEvent: (RSIntegrationContract.Event) -> Unit, row: PODInvoiceRow): Any? =
            onEvent(RSIntegrationContract.Event.OnSelectRs(row))
    }
}
