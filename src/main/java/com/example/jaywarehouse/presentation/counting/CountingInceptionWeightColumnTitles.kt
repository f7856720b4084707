/*
 * Shows the header row above the weight list: fixed Weight and Pack titles, plus two optional
 * columns.
 */
package com.example.jaywarehouse.presentation.counting

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.example.jaywarehouse.presentation.common.composables.DetailHeader
import com.example.jaywarehouse.presentation.counting.contracts.CountingInceptionContract

internal class CountingInceptionWeightColumnTitles(private val state: CountingInceptionContract.State): @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Batch No. and Exp Date each appear only when their own flag and locationBase are both
        // true. Otherwise an empty string is passed, so expEnabled true with locationBase false
        // leaves the fourth title blank.
        DetailHeader(
            firstText = "Weight", secondText = "Pack",
            thirdText = if (state.batchNumberEnabled && state.locationBase) "Batch No." else "",
            forthText = if (state.expEnabled && state.locationBase) "Exp Date" else "")
    }
}
