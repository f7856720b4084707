// Stand-in for Compose UI font weights.
package androidx.compose.ui.text.font

/**
 * Any weight is accepted here, while Compose's FontWeight throws outside 1..1000.
 */
data class FontWeight(val weight: Int) {
    companion object {
        val W400 = FontWeight(400)
        val W500 = FontWeight(500)
        val W600 = FontWeight(600)
        val W700 = FontWeight(700)
        val W800 = FontWeight(800)
        val W900 = FontWeight(900)
        val Normal = W400
        val Medium = W500
        val SemiBold = W600
        val Bold = W700
        val ExtraBold = W800
        val Black = W900
    }
}
