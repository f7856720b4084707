// Stand-in for Compose foundation lazy lists: every item is composed (nothing scrolls out of view).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

interface LazyItemScope

internal object LazyItemScopeInstance : LazyItemScope

class LazyListScope internal constructor() {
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

fun <T> LazyListScope.items(items: List<T>, key: ((T) -> Any)? = null, itemContent: @Composable LazyItemScope.(T) -> Unit) =
    items(items.size, key?.let { k -> { index: Int -> k(items[index]) } }) { index -> itemContent(items[index]) }

@Composable
fun LazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    layout("column", modifier) {
        // Every item is composed, each in a group keyed by its key or else its index, where
        // Compose composes only items in view.
        scope.items.forEachIndexed { index, (key, item) -> currentComposer.group(key ?: index) { item() } }
    }
}
