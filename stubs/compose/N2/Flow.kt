// Stand-in: obfuscated kotlinx.coroutines flow names.
package N2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** flow.catch(action). */
fun <T> q_2(flow: Flow<T>, action: suspend (FlowCollector<T>, Throwable) -> Unit): Flow<T> =
    flow.catch { action(this, it) }
