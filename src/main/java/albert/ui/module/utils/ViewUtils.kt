/*
 * Every size and margin setter goes through params or margins. Both change the view's layout
 * params in place and then assign them back. params creates wrap-content params when the view has
 * none. margins does nothing when the params carry no margins. The text, visibility, drawable,
 * alpha and rotation helpers set the view directly.
 */
package albert.ui.module.utils

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * View helpers behind ViewUtil and the adapters. The names were kept from their first callers;
 * what each one sets follows how the app uses it: setViewTint and clearView collapse a list row to
 * a height and give it back its wrapped height, setViewLayer sets a width (0 hides an item,
 * resetViewState gives it back), setViewTranslation sets a size, setViewMargin and setViewSize set
 * start (and end) margins, setViewElevation a top margin and setViewPadding a top padding.
 */
object ViewUtils {

    private fun View.params(change: ViewGroup.LayoutParams.() -> Unit) {
        // A view not yet given layout params gets wrap-content on both axes. For example, setting
        // only the width leaves the height wrapping.
        val lp = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.change()
        // Assigning the params back makes the view request a new layout, which changing the fields
        // alone would not do.
        layoutParams = lp
    }

    private fun View.margins(change: ViewGroup.MarginLayoutParams.() -> Unit) {
        // A view whose params carry no margins is left unchanged, with no error.
        val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.change()
        layoutParams = lp
    }

    @JvmStatic
    fun setText(textView: TextView?, text: CharSequence?) {
        // A null view is ignored, and a null text shows as empty.
        textView?.text = text ?: ""
    }

    @JvmStatic
    fun getChildViews(group: ViewGroup): List<View> = (0 until group.childCount).map { group.getChildAt(it) }

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setGone(view: View?, gone: Boolean) {
        // The flag is the reverse of setVisible: setGone(view, true) makes the view GONE.
        view?.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setWidth(view: View, width: Int) = view.params { this.width = width }

    @JvmStatic
    fun setHeight(view: View, height: Int) = view.params { this.height = height }

    @JvmStatic
    fun resetHeight(view: View) = setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT)

    @JvmStatic
    fun setMarginStart(view: View, margin: Int) = view.margins { marginStart = margin }

    /** Bold or plain text, centred when asked. */
    @JvmStatic
    fun setTextStyled(textView: TextView, text: String?, bold: Boolean, center: Boolean) {
        textView.text = text ?: ""
        // defaultFromStyle gives the default font with that style, so a custom typeface on the
        // view is replaced.
        textView.typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)
        // When center is false, the view's current gravity is kept, not reset.
        if (center) textView.gravity = Gravity.CENTER
    }

    /**
     * Puts the drawable [drawableRes] (0 for none) beside the text on the side [align] names
     * (Gravity START, TOP, END or BOTTOM; null means START); [size] is its width and height in px,
     * else its own size.
     */
    @JvmStatic
    fun setTextStyle(textView: TextView, drawableRes: Int, align: Int?, size: Pair<Int, Int>?) {
        // Every call sets all four relative drawables, so a drawable set earlier on another side
        // is removed, and 0 clears them all.
        val drawable = if (drawableRes == 0) null else ContextCompat.getDrawable(textView.context, drawableRes)
        if (drawable != null) {
            // The bounds must be set here, because setCompoundDrawablesRelative draws with the
            // drawable's own bounds. For example, a size of (48, 48) gives bounds 0, 0, 48, 48.
            drawable.setBounds(0, 0, size?.first ?: drawable.intrinsicWidth, size?.second ?: drawable.intrinsicHeight)
        }
        when (align) {
            Gravity.TOP -> textView.setCompoundDrawablesRelative(null, drawable, null, null)
            // END and RIGHT both use the end slot, which is the left side in right-to-left
            // layouts. START, LEFT and any other value fall to the start slot.
            Gravity.END, Gravity.RIGHT -> textView.setCompoundDrawablesRelative(null, null, drawable, null)
            Gravity.BOTTOM -> textView.setCompoundDrawablesRelative(null, null, null, drawable)
            else -> textView.setCompoundDrawablesRelative(drawable, null, null, null)
        }
    }

    @JvmStatic
    fun clearView(view: View) = resetHeight(view)

    @JvmStatic
    fun setViewTint(view: View, height: Int) = setHeight(view, height)

    @JvmStatic
    fun setViewWidth(view: View, width: Int) = setWidth(view, width)

    @JvmStatic
    fun setViewHeight(view: View, height: Int) = setHeight(view, height)

    @JvmStatic
    fun setViewLayer(view: View, width: Int) = setWidth(view, width)

    @JvmStatic
    fun resetViewState(view: View) = setWidth(view, ViewGroup.LayoutParams.WRAP_CONTENT)

    @JvmStatic
    fun setViewTranslation(view: View, width: Int, height: Int) = view.params {
        this.width = width
        this.height = height
    }

    @JvmStatic
    fun setViewSize(view: View, start: Int, end: Int) = view.margins {
        marginStart = start
        marginEnd = end
    }

    @JvmStatic
    fun setViewMargin(view: View, margin: Int) = setMarginStart(view, margin)

    @JvmStatic
    fun setViewElevation(view: View, top: Int) = view.margins { topMargin = top }

    /**
     * Only the top padding changes. The other three sides are read back from the view first.
     */
    @JvmStatic
    fun setViewPadding(view: View, top: Int) = view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)

    /** Opacity in percent (0 to 100). */
    @JvmStatic
    fun setViewAlpha(view: View, alpha: Int) {
        // Percent is clamped and then scaled. For example, 40 gives 0.4, 150 gives 1.0 and -5
        // gives 0.
        view.alpha = alpha.coerceIn(0, 100) / 100f
    }

    @JvmStatic
    fun setViewRotation(view: View, rotation: Int) {
        // Rotation is in whole degrees about the view's pivot.
        view.rotation = rotation.toFloat()
    }
}
