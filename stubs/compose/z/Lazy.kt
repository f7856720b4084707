// Stand-in: Compose foundation's LazyListScope (x_2; androidx.compose.foundation.lazy.LazyListScope aliases it)
// and LazyListState (H_2) under the names the compiled code uses.
package z

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyItemScopeInstance
import androidx.compose.runtime.Composable

class x_2 internal constructor() {
    internal val items = ArrayList<Pair<Any?, @Composable () -> Unit>>()

    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) {
        items.add(key to { LazyItemScopeInstance.content() })
    }

    fun items(
        count: Int,
        key: ((Int) -> Any?)? = null,
        contentType: (Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(Int) -> Unit,
    ) = repeat(count) { index -> items.add(key?.invoke(index) to { LazyItemScopeInstance.itemContent(index) }) }
}

/** LazyListState: the first row shown. */
interface H_2 {
    val firstVisibleItemIndex: Int
}
