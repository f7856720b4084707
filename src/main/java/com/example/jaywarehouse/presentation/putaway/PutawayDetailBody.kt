/*
 * Renders the putaway detail screen as a composable object: a top bar, a search field and a list,
 * all read from one State snapshot given at construction. Nothing here changes state. Each user
 * action is wrapped in a PutawayDetailContract event and handed to onEvent, so whoever owns the
 * state decides what follows. Back, search text, sort and end-of-list all leave this way, and the
 * list rows receive the same onEvent through PutawayDetailRowContent.
 */
package com.example.jaywarehouse.presentation.putaway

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
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.putaway.contracts.PutawayDetailContract

internal class PutawayDetailBody(
    private val onEvent: Function1<PutawayDetailContract.Event, Unit>,
    private val state: PutawayDetailContract.State,
    private val focusRequester: FocusRequester,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().padding(15.mdp)) {
                TopBar(
                    "Putaway",
                    onBack = { PutawayDetailScreenKt.onBackClick(onEvent) },
                )
                Spacer(Modifier.height(20.mdp))
                // isLoading is true only for Loading.SEARCHING, so other loading states do not
                // mark the search field as loading.
                SearchInput(
                    onSearch = { onSearchInputChange(onEvent, it) },
                    value = state.keyword,
                    isLoading = state.loadingState == Loading.SEARCHING,
                    onSortClicked = { onSortClick(onEvent) },
                    hideKeyboard = state.lockKeyboard,
                    focusRequester = focusRequester,
                )
                Spacer(Modifier.height(20.mdp))
                // onReachEnd goes to the screen-level onReachEnd helper with the same onEvent.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.putaways,
                    itemContent = PutawayDetailRowContent(onEvent),
                    onReachEnd = { PutawayDetailScreenKt.onReachEnd(onEvent) },
                    spacerSize = 7.mdp,
                )
            }
        }
    }

    /**
     * Each helper sends exactly one event and returns whatever onEvent returns.
     */
    companion object {
        @JvmStatic
        fun onSortClick(onEvent: (PutawayDetailContract.Event) -> Any?): Any? =
            onEvent(PutawayDetailContract.Event.OnShowSortList(true))

        /** The search runs again with the keyword typed. */
        @JvmStatic
        fun onSearchClick(onEvent: (PutawayDetailContract.Event) -> Any?): Any? =
            onEvent(PutawayDetailContract.Event.FetchData)

        /**
         * Clearing sends OnSearch with an empty keyword rather than FetchData.
         */
        @JvmStatic
        fun onClearSearchClick(onEvent: (PutawayDetailContract.Event) -> Any?): Any? =
            onEvent(PutawayDetailContract.Event.OnSearch(""))

        /**
         * Only the plain text of the annotated string is sent; the TextFieldValue's selection and
         * composition are dropped.
         */
        @JvmStatic
        fun onSearchInputChange(onEvent: (PutawayDetailContract.Event) -> Any?, value: TextFieldValue): Any? =
            onEvent(PutawayDetailContract.Event.OnSearch(value.annotatedString.text))
    }
}
