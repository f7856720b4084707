// Stand-in: an invented name of a Compose runtime Boolean MutableState as compiled Java code names it.
package runtime

/** A remembered on/off state (a row's detail shown or not). */
interface ContentSlot : androidx.compose.runtime.MutableState<Boolean>
