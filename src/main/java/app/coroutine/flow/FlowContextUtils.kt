/*
 * Wraps flow collectors so each emission runs in place, without dispatch, under a given coroutine
 * context. ensureCollector decides which collectors get wrapped, and withUndispatchedContext runs
 * one emission with the thread context swapped in and then restored.
 */
package app.coroutine.flow

import app.coroutine.internal.ThreadContextAccessor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

internal fun <T> wrapCollector(collector: FlowCollector<T>, wrapContext: CoroutineContext): FlowCollector<T> {
    return collector.ensureCollector(wrapContext)
}

/**
 * When oldState is omitted it is computed from the context on every call, while the wrapper
 * collector passes one it computed once.
 */
internal suspend fun <T, V> withUndispatchedContext(
    context: CoroutineContext,
    value: V,
    oldState: Any? = ThreadContextAccessor.initialThreadContextState(context),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldValue =
        ThreadContextAccessor.updateThreadContext(context, oldState)
    // The finally restores the thread context whether the block returns, throws or suspends first.
    try {
        // Runs the block in place, under a continuation that reports the given context
        block.startCoroutineUninterceptedOrReturn(value, EmitContextContinuation(continuation, context))
    } finally {
        ThreadContextAccessor.restoreThreadContext(
            context,
            oldValue
        )
    }
}

internal fun <T> FlowCollector<T>.ensureCollector(context: CoroutineContext): FlowCollector<T> {
    // Any other collector, including an existing UndispatchedContextCollector, is wrapped anew.
    when (this) {
        is DirectCollector<*> -> return this
        is ChannelFlowCollector<*> -> return this
        else -> {
            return UndispatchedContextCollector(this, context)
        }
    }
}
