// Stand-in: obfuscated kotlinx.coroutines flow names.
package N2

typealias g_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
