// Stand-in: compose-destinations' encodeForRoute under the obfuscated name the shipping row's nav type calls.
package j2

object a_2 {
    @JvmStatic
    fun a(arg: String): String = navutils.encodeForRoute(arg)
}
