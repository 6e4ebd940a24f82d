package albert.ui.module.utils;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleOwner;

import ir.l_2;

import n1.a_2;

public final class FragmentViewBindingProperty<F extends Fragment, V extends a_2> extends LifecycleViewBindingProperty<F, V> {

    public FragmentViewBindingProperty(l_2<? super F, ? extends V> viewBinder) {
        super(viewBinder);
    }

    /**
     * getViewLifecycleOwner throws when the fragment has no view. That case is mapped to null.
     */
    @Override
    public LifecycleOwner getLifecycleOwner(F thisRef) {
        try {
            return thisRef.getViewLifecycleOwner();
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
