/*
 * Holds the two flags that GlobalViewManager.showNext reads, plus an optional listener that
 * GlobalViewManager.show attaches to the new wrapper. Equality and hashing cover all three fields,
 * and the callback is compared with its own equals.
 */
package app.globalview;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewWrapperOptions {
    /**
     * Together with autoShowNext, the next waiting view is shown only after this one is dismissed.
     */
    public final boolean waitForHide;

    /**
     * Without waitForHide, true makes showNext display the next waiting view straight away.
     */
    public final boolean autoShowNext;

    @Nullable
    public ViewCallback callback;


    public final boolean isWaitForHide() {
        return waitForHide;
    }

    public final boolean isAutoShowNext() {
        return autoShowNext;
    }

    @Nullable
    public final ViewCallback getCallback() {
        return callback;
    }

    public ViewWrapperOptions(boolean waitForHide, boolean autoShowNext, @Nullable ViewCallback callback) {
        this.waitForHide = waitForHide;
        this.autoShowNext = autoShowNext;
        this.callback = callback;
    }

    public ViewWrapperOptions(boolean waitForHide, boolean autoShowNext, ViewCallback viewCallback, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces waitForHide to false, bit 2 forces autoShowNext to true and bit 4 forces
        // the callback to null; the marker is never read. So mask 7 yields (false, true, null)
        // whatever the other arguments are.
        this((mask & 1) != 0 ? false : waitForHide,(mask & 2) != 0 ? true : autoShowNext,(mask & 4) != 0 ? (ViewCallback)null : viewCallback);
    }

    public ViewWrapperOptions(boolean waitForHide, boolean autoShowNext) {
        this(waitForHide, autoShowNext, null);
    }

    public ViewWrapperOptions() {
        // With mask 7, the no-argument options come out as (false, true, null): bit 2 overrides
        // the false passed for autoShowNext.
        this(false, false, null, 7, null);
    }

    @NotNull
    public String toString() {
        return "ViewWrapperOptions(isWaitForHide=" + waitForHide + ", isAutoShowNext=" + autoShowNext + ", callback=" + callback + ")";
    }

    public int hashCode() {
        // For example, (true, false, null) gives 1, then 1*31+0 = 31, then 31*31+0 = 961.
        int result = waitForHide ? 1 : 0;
        result = result * 31 + (autoShowNext ? 1 : 0);
        result = result * 31 + (callback == null ? 0 : callback.hashCode());
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ViewWrapperOptions)) {
            return false;
        } else {
            ViewWrapperOptions otherOptions = (ViewWrapperOptions)other;
            if (waitForHide != otherOptions.waitForHide) {
                return false;
            } else if (autoShowNext != otherOptions.autoShowNext) {
                return false;
            } else return Intrinsics.areEqual(callback, otherOptions.callback);
        }
    }


}
