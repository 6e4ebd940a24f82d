package cydarel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Base for dispatchers that can also run a block after a delay.
 */
public abstract class CoroutineDispatcher extends MainCoroutineDispatcher implements Delay {
    public CoroutineDispatcher() {
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        // Falls back to Delay's default behaviour; HandlerDispatcher replaces this with a
        // handler-based timeout.
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }

    /** Delay's default: suspends until scheduleResumeAfterDelay resumes the continuation. */
    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }
}
