// Stand-in: compose-destinations' Direction(route) under the invented name some destinations import.
package routing

import com.ramcosta.composedestinations.spec.Direction

fun navigationRoute(route: String): Direction = J1.a_2.a(route)
