// Stand-in: compose-destinations' encodeForRoute under an invented package.
package navutils

/** [arg] escaped to stand in one segment or query value of a route. */
fun encodeForRoute(arg: String): String = android.net.Uri.encode(arg)
