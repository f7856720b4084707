package com.example.jaywarehouse.presentation.pallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading

internal class PalletContentBody(
    private val onEvent: (PalletConfirmContract.Event) -> Unit,
    private val state: PalletConfirmContract.State,
    private val searchFocusRequester: FocusRequester
) {

    @Composable
    operator fun invoke() {

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(15.mdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopBar("Pallet Complete", onBack = {
                    onEvent(PalletConfirmContract.Event.OnBackPressed)
                })
                Spacer(modifier = Modifier.padding(top = 10.mdp))

                SearchInput(
                    onKeywordChange = {
                        onEvent(PalletConfirmContract.Event.OnSearch(it.text))
                    },
                    keyword = state.keyword,
                    isLoading = state.loadingState == Loading.SEARCHING,
                    onShowSortList = {
                        onEvent(PalletConfirmContract.Event.OnShowSortList(true))
                    },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = searchFocusRequester
                )

                Spacer(modifier = Modifier.padding(top = 15.mdp))

                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.palletList,
                    itemContent = { _, row ->
                        PalletItem(row, {
                            onEvent(PalletConfirmContract.Event.OnShowPalletProduct(row))
                        }) {
                            onEvent(PalletConfirmContract.Event.OnSelectPallet(row))
                        }
                    },
                    onReachedEnd = {
                        onEvent(PalletConfirmContract.Event.OnReachedEnd)
                    }
                )

                Spacer(modifier = Modifier.padding(top = 70.mdp))
            }
        }
    }
}
