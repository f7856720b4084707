// Stand-in: kotlin.collections' firstOrNull as the extension M2 that the shipping detail's closures import.
package p2

fun <T> List<T>.M2(): T? = q_2.M2(this)
