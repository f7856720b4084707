// Stand-in for Compose's LazyListState (Java names it ui.ScreenHost and z.H_2): every item is composed, so every item a list
// composed over the state is visible, from the first one on.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

data class LazyListItemInfo(val index: Int)

data class LazyListLayoutInfo(val visibleItemsInfo: List<LazyListItemInfo> = emptyList()) {
    val totalItemsCount: Int get() = visibleItemsInfo.size
}

class LazyListState : ui.ScreenHost, z.H_2 {
    private val info = mutableStateOf(LazyListLayoutInfo())
    override val firstVisibleItemIndex: Int get() = 0
    override var layoutInfo: LazyListLayoutInfo
        get() = info.value
        internal set(value) {
            info.value = value
        }
}

@Composable
fun rememberLazyListState(): LazyListState = remember { LazyListState() }

/** LazyColumn over [state]: the items it composes are the state's visible items. */
@Composable
fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState?, content: LazyListScope.() -> Unit) {
    state?.layoutInfo = LazyListLayoutInfo(LazyListScope().apply(content).items.indices.map(::LazyListItemInfo))
    LazyColumn(modifier, content)
}
