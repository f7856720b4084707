// Stand-in: an R8-merged static holder (material-icon caches, compose-destinations' popUpTo).
package B0

import com.ramcosta.composedestinations.spec.Route
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import kotlinx.coroutines.launch

object f_2 {
    /** The cached Icons.Filled.Person vector. */
    @JvmField
    var j: r0.f_2? = null

    /** The cached Icons.Filled.Menu vector. */
    @JvmField
    var h: r0.f_2? = null

    /** CoroutineScope.launch(context, start, block) with its defaults. */
    @JvmStatic
    fun c1(scope: kotlinx.coroutines.CoroutineScope, context: Any?, start: Int, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(block = block)

    /** listOf(vararg), typed as its caller needs. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T, R : T> h1(elements: Array<out T>): List<R> = elements.toList() as List<R>

    /** Icons.Filled.Add. */
    @JvmStatic
    fun v0(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Add

    /** Icons.Filled.Check (the shipping screens' swipe backgrounds). */
    @JvmStatic
    fun C0(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Check

    /** An arrow icon (the shipping sheet's, shown turned). */
    @JvmStatic
    fun H0(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.ArrowBack

    /** A String -> String helper of kotlin.text: the first letter in upper case. */
    @JvmStatic
    fun j2(text: String): String = text.replaceFirstChar { it.uppercase() }

    /** compose-destinations' NavOptionsBuilder.popUpTo(route) { … }. */
    @JvmStatic
    fun y1(navOptions: H1.K, route: Route, popUpToBuilder: (H1.Y_2) -> Unit) {
        val popUpTo = H1.Y_2().also(popUpToBuilder)
        navOptions.builder.popUpTo(route.route) { inclusive = popUpTo.a }
    }
}
