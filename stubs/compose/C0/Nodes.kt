// Stand-in: obfuscated ComposeUiNode.Companion, the node constructor and the setters applied to a new node.
package C0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

typealias k_2 = () -> LayoutNode
typealias j_2 = (LayoutNode, Any?) -> Unit

object l_2 {
    @JvmField
    val b: k_2 = { LayoutNode() }

    /** SetModifier. */
    @JvmField
    val c: j_2 = { node, value -> node.modifier = value as Modifier }

    /** SetResolvedCompositionLocals. */
    @JvmField
    val d: j_2 = { _, _ -> }

    /** SetMeasurePolicy: the policy tells the kind of layout. */
    @JvmField
    val e: j_2 = { node, value -> node.kind = (value as A0.O_2).kind }

    /** SetCompositeKeyHash. */
    @JvmField
    val f: j_2 = { _, _ -> }
}
