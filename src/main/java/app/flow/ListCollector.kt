/*
 * Exposes a Compose State whose value is read from an internal MutableState seeded with initial.
 * collect() walks items and then, however it ends, passes the current value and the coroutine's
 * active flag to collector.
 */
package app.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.options.CollectorOptions
import app.helper.MultiTaskHelper
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class ListCollector(
    val items: List<*>,
    initial: Any?,
    val config: CollectorConfig,
    e: MultiTaskHelper,
    val collector: (PageInfo) -> Unit,
    options: CollectorOptions,
) : State<Any?> {
    val state: MutableState<Any?> = mutableStateOf(initial)
    var isFirst = true

    override val value: Any?
        get() = state.value

    suspend fun collect() {
        try {
            // Indexing with !! throws NullPointerException at the first null element, which ends
            // the walk early.
            for (i in 0 until items.size) {
                items[i]!!
            }
        } finally {
            // Always report the current value, also when collection fails or is cancelled
            val active = coroutineContext.isActive
            isFirst = false
            collector(PageInfo(state.value, active))
        }
    }
}
