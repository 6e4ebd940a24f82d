/*
 * Exposes kotlinx.coroutines' internal thread-context functions to Java. Use them in order: take a
 * state from initialThreadContextState and pass it to updateThreadContext before the code runs.
 * Afterwards, give the value that call returns to restoreThreadContext with the same context.
 */
package app.coroutine.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Installs a coroutine context's thread-context elements (such as MDC or thread locals) on the current thread and
 * takes them off again, through kotlinx.coroutines' own thread-context functions.
 */
public final class ThreadContextAccessor {

    private ThreadContextAccessor() {
    }

    public static Object initialThreadContextState(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    public static Object updateThreadContext(CoroutineContext context, Object state) {
        return ThreadContextKt.updateThreadContext(context, state);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
