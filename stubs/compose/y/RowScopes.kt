// Stand-in: RowScopeInstance (a0_2.a) and RowScope.weight (Z_2.a) in their compiled forms.
package y

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object a0_2 {
    @JvmField
    val a: RowScope = RowScopeInstance
}

object Z_2 {
    @JvmStatic
    fun a(scope: RowScope, weight: Float): Modifier = with(scope) { Modifier.weight(weight) }
}
