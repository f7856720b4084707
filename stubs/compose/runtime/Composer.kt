// Stand-in: invented names of the Compose runtime (its Composer, a Boolean MutableState) as compiled Java code names them.
package runtime

/** A remembered on/off state (a row's detail shown or not). */
interface ContentSlot : androidx.compose.runtime.MutableState<Boolean>
