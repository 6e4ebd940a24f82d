@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package coroutines.startup

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
import kotlin.Result
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame

/**
 * Runs the [receiver]-taking block in the current thread within the context of [completion]
 * and resumes [completion] with its result or failure, unless the block suspended.
 */
public fun <R, T> Function2<R, Continuation<T>, Any?>.startCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
) {
    // The block and every result use actualCompletion, which is derived from completion, and never
    // completion itself.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // thread context is swapped for the duration of the call and restored afterwards
        val oldValue = updateThreadContext(context, null)
        // The thread context is restored before any resume, even when invoke throws.
        try {
            invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw from the block is delivered to the continuation as a failure instead
        // of propagating to the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // A value identical to COROUTINE_SUSPENDED leaves the continuation un-resumed here.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Runs [block] with [receiver] directly in this scope and returns its completed value,
 * the suspension marker when it suspended or waits for children, or throws its failure.
 */
public fun <T, R> ScopeCoroutine<T>.runWithChannel(receiver: R, block: Function2<R, Continuation<T>, Any?>): Any? {
    return try {
        block.invoke(receiver, this)
    } catch (e: Throwable) {
        // A synchronous throw is wrapped, so it takes the same path as a returned result.
        CompletedExceptionally(e)
    }.let { result: Any? ->
        when {
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> {
                val result2 = makeCompletingOnce(result)
                when {
                    result2 === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                    // When RECOVER_STACK_TRACES is true and uCont is a CoroutineStackFrame, the
                    // exception is passed through recoverFromStackFrame before it is thrown.
                    result2 is CompletedExceptionally -> throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) {
                        recoverFromStackFrame(result2.cause, uCont as CoroutineStackFrame)
                    } else result2.cause
                    else -> result2.unboxState()
                }
            }
        }
    }
}

/**
 * Like [runWithChannel], but a timeout of this very scope is not rethrown:
 * then the block's own failure is thrown, or else its raw result is returned.
 */
public fun <T, R> ScopeCoroutine<T>.runUndispatchedCancellable(receiver: R, block: Function2<R, Continuation<T>, Any?>): Any? {
    return try {
        block.invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }.let { result: Any? ->
        when {
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> {
                val result2 = makeCompletingOnce(result)
                when {
                    result2 === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                    result2 is CompletedExceptionally -> {
                        val e2 = result2.cause
                        // For a TimeoutCancellationException of this very scope, the block's own
                        // thrown exception is rethrown. If the block returned normally instead, its
                        // raw result is returned.
                        if (e2 is TimeoutCancellationException && e2.coroutine === this) {
                            if (result is CompletedExceptionally) {
                                throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) {
                                    recoverFromStackFrame(result.cause, uCont as CoroutineStackFrame)
                                } else result.cause
                            }
                        } else {
                            throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) {
                                recoverFromStackFrame(e2, uCont as CoroutineStackFrame)
                            } else e2
                        }
                        result
                    }
                    else -> result2.unboxState()
                }
            }
        }
    }
}
