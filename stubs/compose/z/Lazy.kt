// Stand-in: Compose foundation's LazyListScope
// and LazyListState (H_2) under the names the compiled code uses.
package z

/** LazyListState: the first row shown. */
interface H_2 {
    val firstVisibleItemIndex: Int
}
