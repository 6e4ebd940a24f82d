package coroutines.startup

import ar.Continuation
import br.c_2
import cr.CoroutineStackFrame
import cr.h_2
import ir.Function2
import tr.CompletedExceptionally
import tr.l2_2
import tr.o0_2
import tr.y1_2
import xq.Result
import yr.b0_2
import yr.v_2
import yr.w_2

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
    val actualCompletion = h_2.a(completion)
    val value = try {
        val context = completion.context
        // thread context is swapped for the duration of the call and restored afterwards
        val oldValue = b0_2.c(context, null)
        // The thread context is restored before any resume, even when invoke throws.
        try {
            invoke(receiver, actualCompletion)
        } finally {
            b0_2.a(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw from the block is delivered to the continuation as a failure instead
        // of propagating to the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // A value identical to c_2.c() leaves the continuation un-resumed here.
    if (value !== c_2.c()) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Runs [block] with [receiver] directly in this scope and returns its completed value,
 * the suspension marker when it suspended or waits for children, or throws its failure.
 */
public fun <T, R> v_2<T>.runWithChannel(receiver: R, block: Function2<R, Continuation<T>, Any?>): Any? {
    return try {
        block.invoke(receiver, this)
    } catch (e: Throwable) {
        // A synchronous throw is wrapped, so it takes the same path as a returned result.
        CompletedExceptionally(e)
    }.let { result: Any? ->
        when {
            result === c_2.c() -> c_2.c()
            else -> {
                val result2 = Z(result)
                when {
                    result2 === y1_2.b -> c_2.c()
                    // When o0_2.d() is true and c is a CoroutineStackFrame, the exception is
                    // passed through w_2.a before it is thrown.
                    result2 is CompletedExceptionally -> throw if (o0_2.d() && c is CoroutineStackFrame) {
                        w_2.a(result2.a, c as CoroutineStackFrame)
                    } else result2.a
                    else -> y1_2.h(result2)
                }
            }
        }
    }
}

/**
 * Like [runWithChannel], but a timeout of this very scope is not rethrown:
 * then the block's own failure is thrown, or else its raw result is returned.
 */
public fun <T, R> v_2<T>.runUndispatchedCancellable(receiver: R, block: Function2<R, Continuation<T>, Any?>): Any? {
    return try {
        block.invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }.let { result: Any? ->
        when {
            result === c_2.c() -> c_2.c()
            else -> {
                val result2 = Z(result)
                when {
                    result2 === y1_2.b -> c_2.c()
                    result2 is CompletedExceptionally -> {
                        val e2 = result2.a
                        // For an l2_2 failure of this very scope, the block's own thrown exception
                        // is rethrown. If the block returned normally instead, its raw result is
                        // returned.
                        if (e2 is l2_2 && e2.a === this) {
                            if (result is CompletedExceptionally) {
                                throw if (o0_2.d() && c is CoroutineStackFrame) {
                                    w_2.a(result.a, c as CoroutineStackFrame)
                                } else result.a
                            }
                        } else {
                            throw if (o0_2.d() && c is CoroutineStackFrame) {
                                w_2.a(e2, c as CoroutineStackFrame)
                            } else e2
                        }
                        result
                    }
                    else -> y1_2.h(result2)
                }
            }
        }
    }
}
