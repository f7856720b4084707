@file:JvmName("MyLazyColumnComposable")

package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.example.jaywarehouse.data.common.utils.mdp

/**
 * A list of [list] under [header], each row drawn by [listItemContent] and followed by [spacerSize] of space.
 * Showing the last row asks for more ([onReachEnd]), once for each size the list reaches.
 */
@Composable
fun <T : Animatable> MyLazyColumn(
    modifier: Modifier = Modifier,
    list: List<T>,
    listItemContent: @Composable (Int, T) -> Unit,
    header: @Composable () -> Unit = {},
    onReachEnd: () -> Unit = {},
    spacerSize: Dp = 10.mdp,
) = LazyColumn(modifier) {
    item { header() }
    items(list.size, key = { index -> MyLazyColumnKt.itemKey(index, list[index]) }) { index ->
        listItemContent(index, list[index])
        Spacer(Modifier.height(spacerSize))
        if (index == list.lastIndex) LaunchedEffect(list.size) { onReachEnd() }
    }
    item { Spacer(Modifier.height(60.mdp)) }
}

object MyLazyColumnKt {
    /** A row's key in the list: its own key. */
    @JvmStatic
    fun itemKey(index: Int, item: Animatable): Any = item.key()
}

// Picking: MyLazyColumn under the names the picking screens call it by
@Composable
fun <T : Animatable> MyLazyColumn(
    modifier: Modifier = Modifier, items: List<T>, loadMoreAction: () -> Unit, itemContent: @Composable (Int, T) -> Unit,
) = MyLazyColumn(modifier, items, itemContent, onReachEnd = loadMoreAction)

@Composable
fun <T : Animatable> MyLazyColumn(
    modifier: Modifier = Modifier, items: List<T>, itemContent: @Composable (Int, T) -> Unit, onReachEnd: () -> Unit, spacerHeight: Dp,
) = MyLazyColumn(modifier, items, itemContent, onReachEnd = onReachEnd, spacerSize = spacerHeight)
