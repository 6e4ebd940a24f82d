/*
 * Keeps one shared ContextHolder, created on first use under a class lock, that forwards
 * getContext and getConfig to whatever provider was assigned; both return null until provider is
 * set.
 */
package app.context;

import android.content.Context;

import com.app.model.AppConfig;

/**
 * 单例，将调用转交给provider，provider为空时返回null
 */
public class ContextHolder implements ContextProvider {

    public ContextProvider provider;
    public static ContextHolder instance;

    public static ContextHolder getInstance() {
        if (ContextHolder.instance == null) {
            synchronized (ContextHolder.class) {
                if (ContextHolder.instance == null) {
                    ContextHolder.instance = new ContextHolder();
                }
            }
        }
        return ContextHolder.instance;
    }

    @Override
    public Context getContext() {
        // A missing provider gives null rather than an exception, so callers must check the
        // result.
        return provider == null ? null : provider.getContext();
    }

    @Override
    public AppConfig getConfig() {
        return provider == null ? null : provider.getConfig();
    }

}
