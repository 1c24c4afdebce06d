/*
 * Implements a Flow whose collect behaviour is chosen by kind, with upstream and argument cast to
 * what that kind expects. Kind 0 and the last two kinds forward the upstream through a
 * ForwardingCollector, kind 1 re-collects the upstream after failures, kind 2 ends collection
 * early through an abort, and kind 3 combines several flows. The suppressions allow calls to
 * kotlinx.coroutines internals such as catchImpl and combineInternal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.combineInternal

class FlowBuilder(
    @JvmField val kind: Int,
    @JvmField val upstream: Any?,
    @JvmField val argument: Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val key = argument as String
                (upstream as Flow<*>).collect(ForwardingCollector(0, collector, key))
            }
            1 -> {
                // Collects the upstream again for as long as the predicate accepts the failure.
                val predicate = argument as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                // The retry count starts at 0 and is passed to the predicate before it is
                // increased. If the predicate accepts while the count is below 2, the upstream is
                // collected at most three times, and the third failure is rethrown.
                var retries = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    // catchImpl returns the failure of the upstream, or null when it completes
                    // normally, which ends the loop.
                    val cause = (upstream as Flow<Any?>).catchImpl(collector)
                    if (cause != null) {
                        if (collector.predicate(cause, retries)) {
                            shallRetry = true
                            retries += 1L
                        } else {
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            2 -> {
                // The collector aborts the upstream when it is done; only its own abort is swallowed.
                val whileCollector = ForwardingCollector(argument as J1.m_2, collector, 3)
                try {
                    (upstream as Flow<*>).collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // The owner is compared by identity, so an abort raised by another nested
                    // operator still propagates.
                    if (e.owner !== whileCollector) throw e
                }
            }
            3 -> {
                val flows = upstream as Array<Flow<Any?>>
                // The transform receives the latest value of every flow, in the same order as
                // flows, and runs only once each flow has emitted at least once.
                val transform = argument as suspend (Array<Any?>) -> Any?
                collector.combineInternal(flows, { null }) { values -> emit(transform(values)) }
            }
            4 -> {
                (upstream as Flow<*>).collect(ForwardingCollector(12, collector, argument as Y.K_2))
            }
            else -> {
                (upstream as Flow<*>).collect(ForwardingCollector(14, collector, argument as z4.r_2))
            }
        }
    }
}
