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
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.picking.contracts.PickingContract

internal class PickingScreenPickingContentClosure5(
    private val onEvent: (PickingContract.Event) -> Unit,
    private val state: PickingContract.State,
    private val searchFocusRequester: FocusRequester) : @Composable () -> Unit {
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
                TopBar(
                    title = stringResource(R.string.picking),
                    onBackBtnClick = {
                        onEvent(PickingContract.Event.OnBackPressed)
                    },
                )

                Spacer(modifier = Modifier.height(10.mdp))

                SearchInput(
                    onValueChange = { onEvent(PickingContract.Event.OnSearch(it.text)) },
                    value = state.keyword,
                    searching = state.loading == Loading.SEARCHING,
                    onSortClicked = { onEvent(PickingContract.Event.OnShowSortList(true)) },
                    hideKeyboard = state.keyboardLocked,
                    searchFocusRequester = searchFocusRequester,
                )

                Spacer(modifier = Modifier.height(15.mdp))

                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.pickings,
                    loadMoreAction = { onEvent(PickingContract.Event.OnReachedEnd) },
                    itemContent = { _, item ->
                        PickingItem(item) {
                            onEvent(PickingContract.Event.OnNavToPickingDetail(item))
                        }
                    },
                )
            }
        }
    }
}
