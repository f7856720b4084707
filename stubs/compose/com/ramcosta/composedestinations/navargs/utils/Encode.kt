// Stand-in: compose-destinations' encodeForRoute.
package com.ramcosta.composedestinations.navargs.utils

/** [arg] escaped to stand in one segment or query value of a route. */
fun encodeForRoute(arg: String): String = android.net.Uri.encode(arg)
