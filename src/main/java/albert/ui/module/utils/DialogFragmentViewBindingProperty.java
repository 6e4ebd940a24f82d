package albert.ui.module.utils;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.LifecycleOwner;

import ir.l_2;

import n1.a_2;

public final class DialogFragmentViewBindingProperty<F extends DialogFragment, V extends a_2> extends LifecycleViewBindingProperty<F, V> {

    public DialogFragmentViewBindingProperty(l_2<? super F, ? extends V> viewBinder) {
        super(viewBinder);
    }

    /**
     * A fragment shown as a dialog uses its own lifecycle. Otherwise the view lifecycle is used,
     * which gives null when no view exists.
     */
    @Override
    public LifecycleOwner getLifecycleOwner(F thisRef) {
        if (thisRef.getShowsDialog()) {
            return thisRef;
        }
        try {
            return thisRef.getViewLifecycleOwner();
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
