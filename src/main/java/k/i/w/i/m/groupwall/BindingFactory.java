/*
 * Turns a ComponentActivity into a UserDetailBinding bound to the activity's root view, as the
 * factory used by the activity view-binding delegate.
 */
package k.i.w.i.m.groupwall;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import albert.ui.module.utils.ActivityViewProvider;

import app.userdetail.UserDetailBinding;

import androidx.viewbinding.ViewBinding;

public final class BindingFactory extends Lambda implements Function1 {
    public final ViewBinding invoke(ComponentActivity activity) {
        return UserDetailBinding.bind(ActivityViewProvider.getRootView(activity));
    }

    @Override
    public Object invoke(Object o) {
        // The generic Function1 entry point casts its argument, so anything but a
        // ComponentActivity throws ClassCastException.
        return invoke((ComponentActivity) o);
    }

    public BindingFactory() {
        // An arity of 1 matches the single activity argument.
        super(1);
    }
}
