package androidx.databinding;

/**
 * The component that Android's build generates for data binding: it would hand out the instances
 * of binding adapters that are not static. The app has none, so it declares no getters.
 */
public interface DataBindingComponent {
}
