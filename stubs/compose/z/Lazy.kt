// Stand-in: Compose foundation's LazyListState (H_2) under the name the compiled code uses.
package z

/** LazyListState: the first row shown. */
interface H_2 {
    val firstVisibleItemIndex: Int
}
