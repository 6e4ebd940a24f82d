/*
 * Startup initializer that hands the application context to the toast manager singleton. It then
 * registers the manager's activity lifecycle callbacks on the application that the manager
 * returns. It declares no initializers that it depends on, so it can run in any order.
 */
package albert.ui.module.toast;

import android.app.Application;
import android.content.Context;

import java.util.List;

import androidx.startup.Initializer;

import toast.ToastManager;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class ToastInit implements Initializer {

    @Override
    public Object create(Context context) {
        initialize(context);
        return Unit.INSTANCE;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return CollectionsKt.emptyList();
    }

    public void initialize(Context context) {
        // The cast requires the context passed in to be an Application; any other Context throws
        // ClassCastException.
        ToastManager.INSTANCE.init((Application) context);
        ToastManager tm = ToastManager.INSTANCE;
        tm.getApplication().registerActivityLifecycleCallbacks(tm.getLifecycleCallbacks());
    }
}
