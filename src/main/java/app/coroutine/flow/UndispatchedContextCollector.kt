/*
 * Wraps a collector so that each emit runs through withUndispatchedContext under the stored
 * context.
 */
package app.coroutine.flow

import app.coroutine.internal.ThreadContextAccessor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal class UndispatchedContextCollector<T>(
    emitter: FlowCollector<T>,
    private val context: CoroutineContext,
) : FlowCollector<T> {

    /**
     * Computed once per instance and reused for every emit, rather than once per value.
     */
    private val contextState: Any? = ThreadContextAccessor.initialThreadContextState(context)

    // Forwards each value to the wrapped collector
    private val emitRef: suspend (T) -> Unit = { emitter.emit(it) }

    override suspend fun emit(value: T) {
        withUndispatchedContext(context, value, contextState, emitRef)
    }
}
