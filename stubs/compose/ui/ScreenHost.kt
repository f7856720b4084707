// Stand-in: an invented name of Compose's LazyListState as compiled Java code holds it.
package ui

import androidx.compose.foundation.lazy.LazyListLayoutInfo

/** What a list's state tells of the items shown; androidx.compose.foundation.lazy.LazyListState is one. */
interface ScreenHost {
    val layoutInfo: LazyListLayoutInfo
}
