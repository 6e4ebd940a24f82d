/*
 * Picks the lifecycle owner for a binding held by a dialog fragment. While the fragment shows as a
 * dialog, the fragment itself is the owner. Otherwise the owner is its view lifecycle owner, or
 * null when that owner is not available.
 */
package albert.ui.module.utils;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

public final class DialogFragmentViewBindingProperty<F extends DialogFragment, V extends ViewBinding> extends LifecycleViewBindingProperty<F, V> {

    public DialogFragmentViewBindingProperty(Function1<? super F, ? extends V> viewBinder) {
        super(viewBinder);
    }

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
