// Stand-in: obfuscated RoundedCornerShape and its corner size.
package C

/** DpCornerSize. */
data class c_2(val dp: Float)

/** RoundedCornerShape. */
data class e_2(val topStart: c_2, val topEnd: c_2, val bottomEnd: c_2, val bottomStart: c_2) :
    androidx.compose.ui.graphics.Shape
