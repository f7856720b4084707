// Stand-in: an R8-merged holder of compose-destinations helpers.
package J1

import com.ramcosta.composedestinations.spec.Direction

object a_2 {
    /** DestinationsNavigator.navigate(direction) with its defaults. */
    @JvmStatic
    fun F(navigator: k2.c_2, direction: Direction, builder: Any?, mask: Int) = navigator.navigate(direction)
}
