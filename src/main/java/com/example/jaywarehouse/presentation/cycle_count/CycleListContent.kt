/*
 * Draws the cycle-count list screen as a composable function object. A top bar, a search field and
 * a paged lazy list share a weighted column, and a footer row below shows progress counts. Every
 * value shown comes from the supplied contract state. Each user action is wrapped by a companion
 * handler that forwards onEvent to CycleScreenListActions. Rows are drawn by CycleListItemContent
 * with the same onEvent, so list actions and row clicks feed one event stream.
 */
package com.example.jaywarehouse.presentation.cycle_count

import P0.D_2
import Q0.F_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.sp
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.example.jaywarehouse.presentation.common.composables.SearchInput
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.common.utils.Loading
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract
import com.example.jaywarehouse.presentation.cycle_count.contracts.CycleCountContract.Event
import com.example.jaywarehouse.ui.theme.Black
import com.example.jaywarehouse.ui.theme.Gray3
import com.example.jaywarehouse.ui.theme.Primary
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * lastItem is read through its Ref on every composition, so the footer shows whatever State the
 * ref holds at that moment.
 */
internal class CycleListContent
    (
    private val onEvent: (Event) -> Unit,
    private val state: CycleCountContract.State,
    private val searchFocusRequester: FocusRequester,
    private val listState: LazyListState,
    private val lastItem: Ref.ObjectRef<State<Int>>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
       // Skip when the inputs are unchanged and the composer allows skipping
       if (changed and 11 != 2 || !composer.skipping) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Column(modifier = Modifier) {
                    // weight(1f) gives this column all the height the footer row leaves, so the
                    // footer stays at the bottom and the list fits the remaining space.
                    Column(modifier = Modifier.weight(1f).padding(15.mdp)) {
                        // The back handler only forwards to CycleScreenListActions.onBackPressed;
                        // this composable does no navigation itself.
                        TopBar("Cycle Count",
                            null,
                            onBackPressedHandler(onEvent),
                            null,
                            "Choose a Location",
                            null,
                            false,
                            null,
                            composer, 24582, 234)

                        Spacer(modifier = Modifier.height(10.mdp))

                        // The busy flag passed here is true only when state.loading is
                        // Loading.SEARCHING; typed text comes back through onSearchHandler as an
                        // F_2 value.
                        SearchInput(
                            null,
                            onSearchHandler(onEvent),
                            state.keyword,
                            state.loading == Loading.SEARCHING,
                            false,
                            onShowSortListHandler(onEvent),
                            state.keyboardLocked,
                            searchFocusRequester,
                            composer, 12582912, 17
                        )

                        Spacer(modifier = Modifier.height(15.mdp))

                        // Each element of state.cycleList is drawn by CycleListItemContent inside
                        // a composableLambda with a fixed key; the reached-end lambda is handed to
                        // MyLazyColumn, which decides when to call it.
                        MyLazyColumn(
                            Modifier.weight(1f),
                            state.cycleList,
                            composableLambda(composer, -803608418,
                                true,
                                CycleListItemContent(onEvent = onEvent)),
                            listState,
                            null,
                            onReachedEndHandler(onEvent),
                            0f,
                            composer, 448, 80
                        )
                    }

                    Row(
                        modifier = Modifier
                            .shadow(1.mdp)
                            .fillMaxWidth()
                            .background(Gray3)
                            .padding(12.mdp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Clamps the position to the total: with lastItem at 25 and total 20 the
                        // footer starts with 20, never a number beyond the total.
                        MyText("${minOf(lastItem.element.value, state.total)} ", null, Primary, 18.sp, null, D_2.q,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
                        )

                        MyText(" of ", null, Black, 17.sp, null, D_2.o,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
                        )

                        // This is the number of rows loaded so far, which can be below
                        // state.total, e.g. "12 of 20 from 57".
                        MyText("${state.cycleList.size}", null, Black, 18.sp, null, D_2.q,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
                        )

                        MyText(" from ", null, Black, 17.sp, null, D_2.o,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
                        )

                        MyText("${state.total}", null, Black, 18.sp, null, D_2.q,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
                        )
                    }
                }
            }
        } else {
            // Inputs unchanged, so the earlier layout is reused without running any call above.
            composer.skipToGroupEnd()
        }
    }

    // Each handler builds a lambda capturing onEvent, and each send function delegates to the
    // matching CycleScreenListActions call and returns Unit explicitly.
    companion object {
        private fun onBackPressedHandler(onEvent: (Event) -> Unit): () -> Unit = { sendBackPressed(onEvent) }

        private fun onSearchHandler(onEvent: (Event) -> Unit): (F_2) -> Unit = { sendSearch(onEvent, it) }

        private fun onShowSortListHandler(onEvent: (Event) -> Unit): () -> Unit = { sendShowSortList(onEvent) }

        private fun onReachedEndHandler(onEvent: (Event) -> Unit): () -> Unit = { sendReachedEnd(onEvent) }

        private fun sendBackPressed(onEvent: (Event) -> Unit): Unit {
            CycleScreenListActions.onBackPressed(onEvent)
            return Unit
        }

        private fun sendSearch(onEvent: (Event) -> Unit, it: F_2): Unit {
            CycleScreenListActions.onSearch(onEvent, it)
            return Unit
        }

        private fun sendShowSortList(onEvent: (Event) -> Unit): Unit {
            CycleScreenListActions.onShowSortList(onEvent)
            return Unit
        }

        private fun sendReachedEnd(onEvent: (Event) -> Unit): Unit {
            CycleScreenListActions.onReachedEnd(onEvent)
            return Unit
        }
    }
}
