/*
 * A cached binding is returned at once. Otherwise viewBinder builds one, and it is cached only if
 * getLifecycleOwner gives an owner that is not yet DESTROYED. A one-time observer then schedules
 * its removal on ON_DESTROY. Subclasses decide only which lifecycle owns the binding.
 */
package albert.ui.module.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A view binding made on first read and kept while the owner's lifecycle (the activity, or the
 * fragment's view) lives; it is dropped when that lifecycle is destroyed, so the next read binds
 * the new view. Without a lifecycle owner (a fragment with no view) the binding is made each time
 * and not kept.
 */
public abstract class LifecycleViewBindingProperty<R, V extends ViewBinding> implements ViewBindingDelegate<R, V> {
    /**
     * The main-looper handler lets clear run after the current destroy dispatch has finished.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Function1<? super R, ? extends V> viewBinder;
    private V viewBinding;

    public LifecycleViewBindingProperty(Function1<? super R, ? extends V> viewBinder) {
        this.viewBinder = viewBinder;
    }

    public abstract LifecycleOwner getLifecycleOwner(R thisRef);

    @Override
    public V getValue(R thisRef, @NonNull KProperty<?> property) {
        if (viewBinding != null) {
            return viewBinding;
        }
        V binding = viewBinder.invoke(thisRef);
        LifecycleOwner owner = getLifecycleOwner(thisRef);
        // An owner that is already DESTROYED would never send ON_DESTROY again, so its binding is
        // returned without being cached.
        if (owner != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            viewBinding = binding;
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself, so it runs once and the lifecycle stops
                        // holding a reference to this property.
                        source.getLifecycle().removeObserver(this);
                        clear();
                    }
                }
            });
        }
        // The new binding is returned even when it was not cached, so a read with no owner builds
        // a fresh binding every time.
        return binding;
    }

    /** Drops the binding after the destroy callbacks have run, so they can still read it. */
    public void clear() {
        MAIN.post(() -> viewBinding = null);
    }
}
