// Stand-in: kotlin.Unit under the obfuscated name compiled code returns it by (n_2.a).
package o2

object n_2 {
    @JvmField
    val a = Unit
}
