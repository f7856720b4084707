/*
 * Builds the counting list screen: a titled top bar, a search field, and a lazy list of receiving
 * rows. Typed keywords, sort requests, back presses and reaching the list end all become events
 * sent through onEvent. The state supplies the keyword, the loading kind, the keyboard lock and
 * the rows. Taps on a row are handled by CountingListItemContent, which receives the same
 * callback.
 */
package com.example.jaywarehouse.presentation.counting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.example.jaywarehouse.presentation.counting.contracts.CountingContract

internal class CountingListContent(
    private val onEvent: (CountingContract.Event) -> Unit,
    private val state: CountingContract.State,
    private val searchFocusRequester: FocusRequester,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(15.mdp)
            ) {

                TopBar(
                    topBarTitle = stringResource(R.string.counting),
                    onBackClick = { onEvent(CountingContract.Event.OnBackPressed) }
                )

                Spacer(modifier = Modifier.size(10.mdp))

                SearchInput(
                    onValueChange = { onEvent(CountingContract.Event.OnSearch(it.text)) },
                    keyword = state.keyword,
                    isLoading = state.loading == Loading.SEARCHING,
                    onSortClicked = { onEvent(CountingContract.Event.OnShowSortList(true)) },
                    hideKeyboard = state.lockKeyboard,
                    focusRequester = searchFocusRequester
                )

                Spacer(modifier = Modifier.size(15.mdp))

                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    list = state.countingList,
                    listItemContent = CountingListItemContent(
                        onEvent = onEvent,
                    ),
                    onReachEnd = { onEvent(CountingContract.Event.OnListEndReached) }
                )
            }
        }
    }
}
