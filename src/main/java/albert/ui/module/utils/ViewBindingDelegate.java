/*
 * Read-only Kotlin property delegate that yields a ViewBinding for owner type R.
 */
package albert.ui.module.utils;

public interface ViewBindingDelegate<R, V extends androidx.viewbinding.ViewBinding> extends kotlin.properties.ReadOnlyProperty<R, V> {
}
