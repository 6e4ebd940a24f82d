package cydarel;

import ar.CoroutineContext;

import tr.Delay;
import tr.DisposableHandle;
import tr.MainCoroutineDispatcher;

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
}
