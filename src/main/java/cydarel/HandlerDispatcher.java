/*
 * Runs coroutine work on an Android Handler's thread: dispatch posts each block to the handler,
 * and delays and timeouts use postDelayed, removing the posted runnable on cancel or dispose.
 * Every instance is paired with an immediate twin on the same handler, which lets callers already
 * on that handler's looper run without posting.
 */
package cydarel;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

import kotlin.Unit;

/**
 * Dispatches the execution of a runnable to a handler.
 */
public final class HandlerDispatcher extends CoroutineDispatcher {
    public final Handler handler;
    public final String name;
    public final boolean immediate;
    private volatile HandlerDispatcher _immediate;
    public final HandlerDispatcher immediateDispatcher;

    public HandlerDispatcher(final Handler handler, final String name) {
        this(handler, name, false);
    }

    public HandlerDispatcher(final Handler handler, final String name, final boolean immediate) {
        super();
        this.handler = handler;
        this.name = name;
        this.immediate = immediate;
        // An immediate dispatcher is its own twin. A regular one builds a new instance with
        // immediate set, and that constructor takes this branch, so the pairing stops after one
        // step.
        _immediate = immediate ? this : null;
        HandlerDispatcher dispatcher = _immediate;
        if (dispatcher == null) {
            dispatcher = new HandlerDispatcher(handler, name, true);
            this._immediate = dispatcher;
        }
        immediateDispatcher = dispatcher;
    }

    @Override
    public HandlerDispatcher getImmediate() {
        return immediateDispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // A regular dispatcher always posts. The immediate one posts only when the calling
        // thread's looper differs from the handler's, so code already on that thread runs inline.
        return !immediate || !Intrinsics.areEqual(Looper.myLooper(), handler.getLooper());
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMills, CancellableContinuation<? super Unit> continuation) {
        final Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // Resumes directly rather than posting again, since this runnable already runs on
                // the handler's thread.
                continuation.resumeUndispatched(HandlerDispatcher.this, Unit.INSTANCE);
            }
        };
        // delay is capped at Long.MAX_VALUE / 2
        handler.postDelayed(runnable, RangesKt.coerceAtMost(timeMills, 4611686018427387903L));
        final class RemoveCallbackLambda extends Lambda implements Function1 {
            RemoveCallbackLambda() {
                super(1);
            }

            public final void removeCallback(Throwable throwable) {
                handler.removeCallbacks(runnable);
            }

            @Override
            public Object invoke(Object p1) {
                removeCallback((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        // Cancelling the continuation removes the pending runnable, so a cancelled delay never
        // resumes.
        continuation.invokeOnCancellation(new RemoveCallbackLambda());
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMills, final Runnable block, CoroutineContext context) {
        // Same cap as the delay path; the returned handle removes the block if it is disposed
        // before the block runs.
        handler.postDelayed(block, RangesKt.coerceAtMost(timeMills, 4611686018427387903L));
        return new DisposableHandle() {
            @Override
            public void dispose() {
                handler.removeCallbacks(block);
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        // Only the handler is compared, so a dispatcher and its immediate twin count as equal, and
        // hashCode uses the handler's identity to match.
        return other instanceof HandlerDispatcher && ((HandlerDispatcher) other).handler == this.handler;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(handler);
    }

    @Override
    public String toString() {
        // A non-null string from the base class wins; otherwise the given name or the handler's
        // own text is used, e.g. name Main on the immediate twin gives Main.immediate.
        String s = toStringInternalImpl();
        if (s != null) {
            return s;
        }
        s = name;
        if (s == null) {
            s = handler.toString();
        }
        return immediate ? Intrinsics.stringPlus(s, ".immediate") : s;
    }

}
