/*
 * Builds the pallet-confirm screen from a `PalletConfirmContract.State` snapshot and turns every
 * user action into a `PalletConfirmContract.Event` passed to `onEvent`. `invoke` lays out a top
 * bar, a search field and a lazy list of `state.palletList` rows, each shown through `PalletItem`.
 * Every callback goes through a companion helper that wraps exactly one event. The screen keeps no
 * state of its own, so the caller must rebuild it with the new `state` for changes to show.
 */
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
import androidx.compose.ui.text.input.TextFieldValue
import com.example.jaywarehouse.data.pallet.model.PalletConfirmRow
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading

/**
 * The class holds no mutable fields. Each property is read again on every recomposition of
 * `invoke`, so a new instance or new state is what refreshes the screen.
 */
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
                // The back arrow of the bar sends `OnBackPressed` and does nothing else here.
                TopBar("Pallet Complete", onBack = {
                    backPressed(onEvent)
                })
                Spacer(modifier = Modifier.padding(top = 10.mdp))

                // Each keyword change is forwarded at once, with no debounce. The spinner shows
                // only while `palletLoading` is `Loading.SEARCHING`, and no other loading value
                // lights it.
                SearchInput(
                    onKeywordChange = {
                        search(onEvent, it)
                    },
                    keyword = state.keyword,
                    isLoading = state.palletLoading == Loading.SEARCHING,
                    onShowSortList = {
                        showSortList(onEvent)
                    },
                    lockKeyboard = state.lockKeyboard,
                    focusRequester = searchFocusRequester
                )

                Spacer(modifier = Modifier.padding(top = 15.mdp))

                // The list draws exactly the rows in `state.palletList` and asks for more with
                // `OnReachedEnd` when its end is reached. Any appended rows show up only through a
                // later `state`.
                MyLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    items = state.palletList,
                    itemContent = { _, row ->
                        PalletItem(row, {
                            // The first lambda given to `PalletItem` opens the product view of
                            // that row.
                            showProduct(onEvent, row)
                        }) {
                            // The trailing lambda is the second action of the row and leads to
                            // `OnSelectPallet`.
                            selectPallet(onEvent, row)
                        }
                    },
                    onReachedEnd = {
                        reachedEnd(onEvent)
                    }
                )

                Spacer(modifier = Modifier.padding(top = 70.mdp))
            }
        }
    }

    companion object {
        /**
         * The helpers take `(Event) -> Any?`. The `(Event) -> Unit` held by the class still fits
         * because a function type's return is covariant, so these calls return `Unit`.
         */
        @JvmStatic
        fun backPressed(onEvent: (PalletConfirmContract.Event) -> Any?): Any? = onEvent(PalletConfirmContract.Event.OnBackPressed)

        /**
         * Only `value.text` is sent, so cursor position and selection never reach the event.
         */
        @JvmStatic
        fun search(onEvent: (PalletConfirmContract.Event) -> Any?, value: TextFieldValue): Any? =
            onEvent(PalletConfirmContract.Event.OnSearch(value.text))

        /**
         * The flag is always `true`, so this helper can open the sort list but never close it.
         */
        @JvmStatic
        fun showSortList(onEvent: (PalletConfirmContract.Event) -> Any?): Any? = onEvent(PalletConfirmContract.Event.OnShowSortList(true))

        @JvmStatic
        fun reachedEnd(onEvent: (PalletConfirmContract.Event) -> Any?): Any? = onEvent(PalletConfirmContract.Event.OnReachedEnd)

        /** Opens the products sheet of [row] and asks for its first page. */
        @JvmStatic
        fun showProduct(onEvent: (PalletConfirmContract.Event) -> Any?, row: PalletConfirmRow): Any? {
            // The show event is sent before the fetch, so whatever handles `FetchProducts` already
            // sees the sheet opened for the same `row`.
            onEvent(PalletConfirmContract.Event.OnShowPalletProduct(row))
            return onEvent(PalletConfirmContract.Event.FetchProducts(row))
        }

        /** A swiped row: its confirm dialog opens. */
        @JvmStatic
        fun selectPallet(onEvent: (PalletConfirmContract.Event) -> Any?, row: PalletConfirmRow): Any? =
            onEvent(PalletConfirmContract.Event.OnSelectPallet(row))
    }
}
