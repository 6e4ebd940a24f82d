/*
 * Binds a fragment's view binding to the fragment's view lifecycle rather than its own lifecycle;
 * the binder goes to the base class unchanged.
 */
package albert.ui.module.utils;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

public final class FragmentViewBindingProperty<F extends Fragment, V extends ViewBinding> extends LifecycleViewBindingProperty<F, V> {

    public FragmentViewBindingProperty(Function1<? super F, ? extends V> viewBinder) {
        super(viewBinder);
    }

    @Override
    public LifecycleOwner getLifecycleOwner(F thisRef) {
        // getViewLifecycleOwner throws IllegalStateException while the fragment has no view, such
        // as after onDestroyView; null is returned in that case.
        try {
            return thisRef.getViewLifecycleOwner();
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
