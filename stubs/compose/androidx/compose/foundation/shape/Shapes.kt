// Stand-in for Compose foundation shapes.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

typealias RoundedCornerShape = C.e_2

fun RoundedCornerShape(size: Dp): RoundedCornerShape = C.e_2(C.c_2(size.value), C.c_2(size.value), C.c_2(size.value), C.c_2(size.value))

/**
 * The corners here are 50 dp, while Compose uses 50 percent.
 */
val CircleShape: RoundedCornerShape = RoundedCornerShape(Dp(50f))
