/*
 * View-binding property for activities. The caller's binder function goes unchanged to the
 * lifecycle base class. The activity itself serves as the lifecycle owner, so the binding follows
 * the activity's own lifecycle.
 */
package albert.ui.module.utils;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

public final class ActivityViewBindingProperty<A extends ComponentActivity, V extends ViewBinding> extends LifecycleViewBindingProperty<A, V> {

    public ActivityViewBindingProperty(Function1<? super A, ? extends V> viewBinder) {
        super(viewBinder);
    }

    @Override
    public LifecycleOwner getLifecycleOwner(A thisRef) {
        return thisRef;
    }
}
