// Stand-in: Material's ProgressIndicatorKt under its obfuscated name.
package J

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier

object l_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed, default). */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int,
          composer: androidx.compose.runtime.Composer, changed: Int, default: Int) = CircularProgressIndicator(modifier ?: Modifier)
}
