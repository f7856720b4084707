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
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingDetailContract

internal class PickingDetailScreenPickingDetailContentClosure6(
    private val state: PickingDetailContract.State,
    private val onEvent: (PickingDetailContract.Event) -> Unit,
    private val focusRequester: FocusRequester
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(15.mdp)) {
                TopBar(
                    optionName = state.pickRow?.customerName?.trim() ?: "",
                    onNavBack = { onEvent(PickingDetailContract.Event.OnNavBack) },
                    moduleName = "Picking"
                )
                Spacer(modifier = Modifier.size(20.mdp))
                SearchInput(
                    onSearch = { onEvent(PickingDetailContract.Event.OnSearch(it.text)) },
                    keyword = state.keyword,
                    isSearching = state.loading == Loading.SEARCHING,
                    onSortClicked = { onEvent(PickingDetailContract.Event.OnShowSortList(true)) },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = focusRequester
                )
                Spacer(modifier = Modifier.size(20.mdp))
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.pickingList,
                    itemContent = PickingDetailScreenPickingDetailContentClosure6x1x1x4(state, onEvent),
                    onReachEnd = { onEvent(PickingDetailContract.Event.OnReachEnd) },
                    spacerHeight = 7.mdp
                )
            }
        }
    }
}
