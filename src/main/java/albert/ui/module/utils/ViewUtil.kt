/*
 * Gives callers a set of view and text helpers that accept nullable views and quietly do nothing
 * for null. Most methods check the view for null and then hand it to ViewUtils, or to
 * SpanTextUtils for spans. The visibility helpers set the visibility directly instead. The
 * "Simple" text variants only fill in default arguments and forward to the fuller methods, so a
 * change in setTextStyle or setTextStyleAndColor reaches them too.
 */
package albert.ui.module.utils

import android.view.Gravity
import android.view.View
import android.widget.TextView
import span.SpanTextUtils

/**
 * 视图工具类 - 代理到ViewUtils
 */
object ViewUtil {
    @JvmStatic
    fun setGone(vararg views: View?) {
        // Writes the visibility only when the view is not already GONE, and safe calls skip null
        // entries, so setGone(a, null, b) hides a and b.
        views.forEach { view -> if (view?.visibility != View.GONE) view?.visibility = View.GONE }
    }
    
    @JvmStatic
    fun setInvisible(vararg views: View?) {
        // Unlike setGone and setVisible, this assigns INVISIBLE even when the view already has
        // that state.
        views.forEach { view -> view?.visibility = View.INVISIBLE }
    }
    
    @JvmStatic
    fun setBoldText(textView: TextView?, text: String?) {
        // The bold and plain variants both pass center = true, so they differ only in the bold
        // flag.
        if (textView != null) {
            ViewUtils.setTextStyled(textView, text, bold = true, center = true)
        }
    }
    
    @JvmStatic
    fun setPlainText(textView: TextView?, text: String?) {
        if (textView != null) {
            ViewUtils.setTextStyled(textView, text, bold = false, center = true)
        }
    }
    
    @JvmStatic
    fun clearView(view: View?) {
        if (view != null) {
            ViewUtils.clearView(view)
        }
    }
    
    @JvmStatic
    fun setViewTint(view: View?, color: Int) {
        if (view != null) {
            ViewUtils.setViewTint(view, color)
        }
    }
    
    @JvmStatic
    fun setViewWidth(view: View?, width: Int) {
        if (view != null) {
            ViewUtils.setViewWidth(view, width)
        }
    }
    
    @JvmStatic
    fun setViewHeight(view: View?, height: Int) {
        if (view != null) {
            ViewUtils.setViewHeight(view, height)
        }
    }
    
    @JvmStatic
    fun setViewSize(view: View?, width: Int, height: Int) {
        if (view != null) {
            ViewUtils.setViewSize(view, width, height)
        }
    }
    
    @JvmStatic
    fun setViewMargin(view: View?, margin: Int) {
        if (view != null) {
            ViewUtils.setViewMargin(view, margin)
        }
    }
    
    @JvmStatic
    fun setViewPadding(view: View?, padding: Int) {
        if (view != null) {
            ViewUtils.setViewPadding(view, padding)
        }
    }
    
    @JvmStatic
    fun setViewAlpha(view: View?, alpha: Int) {
        if (view != null) {
            ViewUtils.setViewAlpha(view, alpha)
        }
    }
    
    @JvmStatic
    fun setViewElevation(view: View?, elevation: Int) {
        if (view != null) {
            ViewUtils.setViewElevation(view, elevation)
        }
    }
    
    @JvmStatic
    fun setViewRotation(view: View?, rotation: Int) {
        if (view != null) {
            ViewUtils.setViewRotation(view, rotation)
        }
    }
    
    @JvmStatic
    fun setTextSpans(
        textView: TextView?,
        texts: List<String>,
        textSizes: List<Int>?,
        bolds: List<Boolean>?,
        colors: List<Int>?
    ) {
        if (textView != null) {
            // The lists are turned into arrays for SpanTextUtils; a null optional list is passed
            // on as a null array, while texts is always required.
            SpanTextUtils.setSpans(
                textView,
                texts.toTypedArray(),
                textSizes?.toIntArray(),
                bolds?.toBooleanArray(),
                colors?.toIntArray()
            )
        }
    }
    
    @JvmStatic
    fun setTextStyle(
        textView: TextView?,
        size: Int,
        align: Int? = Gravity.START,
        padding: Pair<Int, Int>? = null
    ) {
        if (textView != null) {
            ViewUtils.setTextStyle(textView, size, align, padding)
        }
    }
    
    @JvmStatic
    fun setVisible(vararg views: View?) {
        views.forEach { view -> if (view?.visibility != View.VISIBLE) view?.visibility = View.VISIBLE }
    }
    
    @JvmStatic
    fun setViewsVisibility(visible: Boolean, vararg views: View?) {
        // A false value hides the views with GONE rather than INVISIBLE, so they give up their
        // layout space.
        if (visible) setVisible(*views) else setGone(*views)
    }
    
    @JvmStatic
    fun setTextStyleSimple(
        textView: TextView?,
        size: Int,
        align: Int?
    ) {
        // Padding is left to its default of null.
        setTextStyle(textView, size, align)
    }
    
    @JvmStatic
    fun setTextStyleAndColor(
        textView: TextView?,
        size: Int,
        align: Int? = Gravity.START,
        padding: Pair<Int, Int>? = null,
        textColor: Int
    ) {
        if (textView != null) {
            ViewUtils.setTextStyle(textView, size, align, padding)
        }
        // Runs after the style call, and a null textView is skipped by the safe call.
        textView?.setTextColor(textColor)
    }
    
    @JvmStatic
    fun setTextStyleAndColorSimple(
        textView: TextView?,
        size: Int,
        align: Int?,
        textColor: Int
    ) {
        // Passes null padding positionally because textColor comes after the defaulted parameters.
        setTextStyleAndColor(textView, size, align, null, textColor)
    }
    
    @JvmStatic
    fun setViewTranslation(view: View?, x: Int, y: Int) {
        if (view != null) {
            ViewUtils.setViewTranslation(view, x, y)
        }
    }
    
    @JvmStatic
    fun resetViewState(view: View?) {
        if (view != null) {
            ViewUtils.resetViewState(view)
        }
    }
    
    @JvmStatic
    fun setViewLayer(view: View?, layer: Int) {
        if (view != null) {
            ViewUtils.setViewLayer(view, layer)
        }
    }
}
