// Stand-in: Material's FloatingActionButton in its compiled form (W_2.a), as the shipping list's add button calls it:
// a button node named "Add" whose click runs onClick.
package O

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

object W_2 {
    /**
     * Shape, colours and elevation are ignored here.
     */
    @JvmStatic
    fun a(
        onClick: () -> Unit, modifier: Modifier?, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?,
        interactionSource: Any?, content: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = androidx.compose.material3.Button(onClick, (modifier ?: Modifier).semantics { contentDescription = "Add" }) { content() }
}
