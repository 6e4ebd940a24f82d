package albert.ui.module.utils;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.LifecycleOwner;

import ir.l_2;

import n1.a_2;

public final class ActivityViewBindingProperty<A extends ComponentActivity, V extends a_2> extends LifecycleViewBindingProperty<A, V> {

    public ActivityViewBindingProperty(l_2<? super A, ? extends V> viewBinder) {
        super(viewBinder);
    }

    @Override
    public LifecycleOwner getLifecycleOwner(A thisRef) {
        return thisRef;
    }
}
