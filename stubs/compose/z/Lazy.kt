// Stand-in: LazyListScope under its compiled name (androidx.compose.foundation.lazy.LazyListScope aliases it):
// the items a LazyColumn composes, each of them (nothing scrolls out of view).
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
