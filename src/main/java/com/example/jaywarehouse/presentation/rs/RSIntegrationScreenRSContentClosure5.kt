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
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading

// Content of the RS screen: top bar, search input and the paged list of RS rows.
internal class RSIntegrationScreenRSContentClosure5(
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
                TopBar(
                    "RS",
                    onLeadingIconClick = { onEvent(RSIntegrationContract.Event.OnNavBack) },
                )
                Spacer(modifier = Modifier.height(10.mdp))
                SearchInput(
                    searchResult = state.keyword,
                    onSearchChange = { onEvent(RSIntegrationContract.Event.OnSearch(it.text)) },
                    searching = state.loadingState == Loading.SEARCHING,
                    onLeadingIconClick = { onEvent(RSIntegrationContract.Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = searchFocusRequester
                )
                Spacer(modifier = Modifier.height(15.mdp))
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    dataList = state.rsList,
                    itemContent = { _, item ->
                        RsItem(item) {
                            onEvent(
                                RSIntegrationContract.Event.OnSelectRs(item)
                            )
                        }
                    },
                    onReachEnd = { onEvent(RSIntegrationContract.Event.OnReachEnd) }
                )
            }
        }
    }
}
