// Stand-in: Material's CircularProgressIndicator in its compiled form (z1_2.a).
package O

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier

object z1_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        CircularProgressIndicator(modifier)
}
