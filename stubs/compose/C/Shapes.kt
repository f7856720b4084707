// Stand-in: obfuscated RoundedCornerShape and its corner size.
package C

/** DpCornerSize. */
data class c_2(val dp: Float)

/** RoundedCornerShapeKt: `a` is CircleShape, `a(size)` a RoundedCornerShape of that size. */
object f_2 {
    @JvmField
    val a: e_2 = androidx.compose.foundation.shape.CircleShape

    @JvmStatic
    fun a(size: Float): e_2 = e_2(c_2(size), c_2(size), c_2(size), c_2(size))
}

/** RoundedCornerShape. */
data class e_2(val topStart: c_2, val topEnd: c_2, val bottomEnd: c_2, val bottomStart: c_2) :
    androidx.compose.ui.graphics.Shape
