// Stand-in: kotlin.collections' CollectionsKt (firstOrNull, plus) under its obfuscated names.
package p2

object q_2 {
    @JvmStatic
    fun <T> M2(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> X2(first: Collection<T>, second: Iterable<T>): List<T> = first + second
}
