// Stand-in: compose-destinations' Direction(route) as the shipping detail's destination calls it (J1.Direction).
package J1

fun Direction(route: String): com.ramcosta.composedestinations.spec.Direction = a_2.a(route)
