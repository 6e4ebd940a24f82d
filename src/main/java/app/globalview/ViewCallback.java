/*
 * Listener for a wrapper's shown and dismissed events. CallbackDefaults supplies static bodies
 * that implementations can call in place of interface default methods.
 */
package app.globalview;

import albert.z.module.fast.globalshow.ViewWrapper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * view状态回调
 */
public interface ViewCallback {
    void onShown(@NotNull ViewWrapper viewWrapper);
    void onDismissed(@NotNull ViewWrapper viewWrapper);

    /**
     * Each helper takes the callback as an explicit first argument. It throws if either argument
     * is null and does nothing else.
     */
    final class CallbackDefaults {
        public static void onShown(@NotNull ViewCallback viewCallback, @NotNull ViewWrapper viewWrapper) {
            Intrinsics.checkNotNullParameter(viewCallback, "this");
            Intrinsics.checkNotNullParameter(viewWrapper, "viewWrapper");
        }

        public static void onDismissed(@NotNull ViewCallback viewCallback, @NotNull ViewWrapper viewWrapper) {
            Intrinsics.checkNotNullParameter(viewCallback, "this");
            Intrinsics.checkNotNullParameter(viewWrapper, "viewWrapper");
        }
    }

}
