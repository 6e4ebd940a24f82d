package albert.ui.module.toast;

import android.app.Application;
import android.content.Context;

import java.util.List;

import startup.b_2;

import toast.ToastManager;

import xq.s_2;

import collections.k_2;

public final class ToastInit implements b_2 {

    @Override
    public Object a(Context context) {
        initialize(context);
        return s_2.a;
    }

    @Override
    public List<Class<? extends b_2<?>>> b() {
        return k_2.g();
    }

    /**
     * The context is cast to Application, so passing any other Context fails with
     * ClassCastException.
     */
    public void initialize(Context context) {
        ToastManager.INSTANCE.init((Application) context);
        ToastManager tm = ToastManager.INSTANCE;
        tm.getApplication().registerActivityLifecycleCallbacks(tm.getLifecycleCallbacks());
    }
}
