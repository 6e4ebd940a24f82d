/*
 * Only the context differs from the wrapped continuation: every result is resumed on it unchanged,
 * and callerFrame forwards its debug frame when it has one. A null stack element means this
 * wrapper adds no line of its own to coroutine stack traces. The two interfaces below declare no
 * members and only mark collectors.
 */
package app.coroutine.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.flow.FlowCollector

/**
 * Resumes the emitting coroutine, but reports the collector's context to the code that runs under it.
 */
internal class EmitContextContinuation<T>(
    private val uCont: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame? get() = uCont as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<T>) {
        uCont.resumeWith(result)
    }
}

/**
 * A collector that already emits in the collecting coroutine's context.
 */
internal interface DirectCollector<T> : FlowCollector<T>

/**
 * A collector that hands values to a channel, which does its own context switching.
 */
internal interface ChannelFlowCollector<T> : FlowCollector<T>
