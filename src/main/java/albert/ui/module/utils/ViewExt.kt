package albert.ui.module.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** Shows the view when [visible], else removes it from the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setViewVisible(visible: Boolean) = setVisible(visible)

fun View.setVisibleIf(condition: Boolean) = setVisible(condition)

/** Sets the text, an empty one for null. */
fun TextView.setTextSafe(text: CharSequence?) {
    this.text = text ?: ""
}

/** False for null as for "". */
fun CharSequence?.isNotEmpty(): Boolean = !this.isNullOrEmpty()

fun getChildren(group: ViewGroup): List<View> = ViewUtils.getChildViews(group)

inline fun ViewGroup.forEachChild(action: (View) -> Unit) {
    for (i in 0 until childCount) action(getChildAt(i))
}

/** The app's string [resId] with its placeholders filled. */
fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String =
    ResourceHelper.getFormattedString(resId, *args)

/** Now, in epoch seconds (the unit of the server's times). */
fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000

/** The fragment view's binding, dropped with the view (see LifecycleViewBindingProperty). */
fun <F : Fragment, V : ViewBinding> F.viewBinding(bind: (View) -> V): ViewBindingDelegate<F, V> =
    FragmentViewBindingProperty { fragment: F -> bind(fragment.requireView()) }

/** The fragment view's binding, made on first read and again for each new view (kept while the fragment has none). */
fun <V : ViewBinding> Fragment.lazyViewBinding(bind: (View) -> V): ReadOnlyProperty<Any?, V> {
    var binding: V? = null
    return ReadOnlyProperty { _, _ ->
        binding?.takeIf { view == null || it.root === view } ?: bind(requireView()).also { binding = it }
    }
}
