@file:JvmName("MyLazyColumnComposable")

package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
    state: LazyListState? = null,
) = LazyColumn(modifier, state) {
    // The header is the list's first item, so row i sits at position i + 1 in the LazyListState.
    item { header() }
    // Keys come from each item's key(). LazyColumn throws on two equal keys, so keys must be
    // unique across the list, and on Android they must be saveable in a Bundle.
    items(list.size, key = { index -> MyLazyColumnKt.itemKey(index, list[index]) }) { index ->
        listItemContent(index, list[index])
        // A spacer follows every row, the last one included.
        Spacer(Modifier.height(spacerSize))
        // Keyed on list.size. While the last row stays composed, this does not run again until the
        // size changes, so a page that adds rows asks again for its new last row. An empty list
        // has no last row and never asks.
        if (index == list.lastIndex) LaunchedEffect(list.size) { onReachEnd() }
    }
    // Fixed 60.mdp of room below the last row's spacer.
    item { Spacer(Modifier.height(60.mdp)) }
}

/**
 * itemKey ignores the index, so a key stays with its item when rows move.
 */
object MyLazyColumnKt {
    /** A row's key in the list: its own key. */
    @JvmStatic
    fun itemKey(index: Int, item: Animatable): Any = item.key()

    /** MyLazyColumn as compiled callers call it: (modifier, list, row content, header, list state, onReachEnd, spacer size). */
    @JvmStatic
    fun <T : Animatable> MyLazyColumn_au3_HiA(
        modifier: Modifier?, list: List<T>, listItemContent: @Composable (Int, T) -> Unit, header: (@Composable () -> Unit)?,
        state: Any?, onReachEnd: (() -> Unit)?, spacerSize: Float, composer: Composer, changed: Int, default: Int,
    ) = MyLazyColumn(
        modifier ?: Modifier, list, listItemContent, header ?: {}, onReachEnd ?: {}, if (default and 64 != 0) 10.mdp else Dp(spacerSize),
    )

    /** The same, with the row content a compiled composable lambda (the shipping list's). */
    @JvmStatic
    fun <T : Animatable> MyLazyColumn_au3_HiA(
        modifier: Modifier?, list: List<T>, listItemContent: a0.b_2, header: (@Composable () -> Unit)?,
        state: Any?, onReachEnd: (() -> Unit)?, spacerSize: Float, composer: Composer, changed: Int, default: Int,
    ) = MyLazyColumn_au3_HiA(
        modifier, list, { index: Int, item: T -> listItemContent(index, item, composer, 0) }, header, state, onReachEnd, spacerSize,
        composer, changed, default,
    )
}

/** MyLazyColumn as the putaway detail screen names its parameters. */
@Composable
@JvmName("MyLazyColumnOfItems")
fun <T : Animatable> MyLazyColumn(
    modifier: Modifier = Modifier,
    items: List<T>,
    itemContent: @Composable (Int, T) -> Unit,
    onReachEnd: () -> Unit = {},
    spacerSize: Dp = 10.mdp,
): Unit = MyLazyColumn(modifier, list = items, listItemContent = itemContent, onReachEnd = onReachEnd, spacerSize = spacerSize)

/** The compiled MyLazyColumn: compiled row and header lambdas, [spacerSize] in dp; [key] is the list's state, if one is given. */
@Composable
fun <T : Animatable> MyLazyColumn(
    modifier: Modifier?, list: List<T>, itemContent: a0.b_2, key: Any?, header: a0.b_2?, onReachEnd: () -> Any?,
    spacerSize: Float, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
): Unit = MyLazyColumn(
    modifier ?: Modifier, list,
    { index, item -> itemContent(index, item, androidx.compose.runtime.currentComposer, 0) },
    { header?.invoke(androidx.compose.runtime.currentComposer, 0) },
    { onReachEnd() },
    Dp(spacerSize),
    key as? LazyListState,
)

/** MyLazyColumn under the names the pallet list uses: [items], [itemContent] and [onReachedEnd]. */
@Composable
fun <T : Animatable> MyLazyColumn(
    modifier: Modifier = Modifier,
    items: List<T>,
    itemContent: @Composable (Int, T) -> Unit,
    onReachedEnd: () -> Unit,
) = MyLazyColumn(modifier, list = items, listItemContent = itemContent, onReachEnd = onReachedEnd)

/**
 * loadMoreAction comes before itemContent, so a trailing lambda is the row content.
 */
@Composable
fun <T : Animatable> MyLazyColumn(
    modifier: Modifier = Modifier, items: List<T>, loadMoreAction: () -> Unit, itemContent: @Composable (Int, T) -> Unit,
) = MyLazyColumn(modifier, items, itemContent, onReachEnd = loadMoreAction)

/**
 * A null spacerHeight falls back to 10.mdp.
 */
@Composable
@JvmName("MyLazyColumnOfPickingDetail")
fun <T : Animatable> MyLazyColumn(
    modifier: Modifier = Modifier, items: List<T>, itemContent: @Composable (Int, T) -> Unit, onReachEnd: () -> Unit, spacerHeight: Dp?,
) = MyLazyColumn(modifier, items, itemContent, onReachEnd = onReachEnd, spacerSize = spacerHeight ?: 10.mdp)

/** MyLazyColumn under the names the RS list uses: [dataList] and [onReachEnd]. */
@Composable
@JvmName("MyLazyColumnOfRS")
fun <T : Animatable> MyLazyColumn(
    modifier: Modifier = Modifier,
    dataList: List<T>,
    itemContent: @Composable (Int, T) -> Unit,
    onReachEnd: (() -> Unit)? = null,
) = MyLazyColumn(modifier, list = dataList, listItemContent = itemContent, onReachEnd = onReachEnd ?: {})
