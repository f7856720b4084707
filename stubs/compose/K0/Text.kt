// Stand-in: Compose UI's TextStyle under the name the compiled code uses (androidx.compose.ui.text.TextStyle aliases it).
package K0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

data class J_2(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val textAlign: TextAlign? = null,
) {
    companion object {
        val Default = J_2()
    }
}
