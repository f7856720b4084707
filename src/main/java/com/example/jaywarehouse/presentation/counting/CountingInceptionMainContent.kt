/*
 * Lays out the counting inception screen as a padded column: a top bar, a spacer, then a lazy list
 * of details. Whether the counting row is weighted decides which item and header renderers the
 * list uses. State and the event callback are passed to every child, and top bar and list actions
 * leave as events through onEvent. The showDetail and boxVisibility states are owned by the caller
 * and handed down to the headers.
 */
package com.example.jaywarehouse.presentation.counting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.example.jaywarehouse.R
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.presentation.common.composables.MyLazyColumn
import com.example.jaywarehouse.presentation.common.composables.TopBar
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract

internal class CountingInceptionMainContent(
    private val state: CountingInceptionContract.State,
    private val onEvent: (CountingInceptionContract.Event) -> Unit,
    private val showDetail: MutableState<Boolean>,
    private val boxVisibility: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(15.mdp)
        ) {

            TopBar(
                topBarTitle = state.countingDetailRow?.referenceNumber ?: "",
                onBackClick = { onEvent(CountingInceptionContract.Event.OnBack) },
                actionIcon = R.drawable.tick,
                isSubmitVisible = state.details.isNotEmpty(),
                onActionClick = { onEvent(CountingInceptionContract.Event.OnShowConfirmDialog(true)) },
                screenName = "Counting/Inception"
            )

            Spacer(modifier = Modifier.size(20.mdp))

            // Weighted rows use their own item and header layouts
            if (state.countingDetailRow?.isWeight == true) {

                MyLazyColumn(
                    list = state.details,
                    listItemContent = CountingInceptionWeightItemContent(state, onEvent),
                    header = CountingInceptionWeightHeader(
                        state,
                        onEvent,
                        showDetail
                    ),
                    onReachEnd = { onEvent(CountingInceptionContract.Event.OnReachEnd) },
                    spacerSize = 5.mdp
                )
            } else {

                MyLazyColumn(
                    list = state.details,
                    listItemContent = CountingInceptionQuantityItemContent(state, onEvent),
                    header = CountingInceptionQuantityHeader(
                        state,
                        onEvent,
                        showDetail,
                        boxVisibility
                    ),
                    onReachEnd = { onEvent(CountingInceptionContract.Event.OnReachEnd) },
                    spacerSize = 5.mdp
                )
            }
        }
    }
}
