// Stand-in: obfuscated measure policies, scopes and arrangements of Compose foundation layout.
package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/** BoxKt: the Box measure policy. */
object n_2 {
    /**
     * Alignment and propagateMinConstraints are ignored, while Compose's Box policy places
     * children by them.
     */
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean) = A0.O_2("box")
}

/** ColumnKt: the Column measure policy. */
object v_2 {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int) =
        A0.O_2("column")
}

/** RowKt: the Row measure policy. */
object W_2 {
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int) =
        A0.O_2("row")
}

/** Arrangement constants. */
object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
