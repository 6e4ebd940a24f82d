/*
 * Wraps a ViewPager2 in a frame layout so the parent can take vertical drags from it and move
 * between pages in code. The pager's internal RecyclerView is exposed. Page callbacks are
 * registered through the onPageChangeCallback setter and undone by release, which also runs on
 * detach. Moves made in code animate a fake drag measured in pager heights, and
 * onInterceptTouchEvent asks an OnScrollPageListener whether a vertical swipe beyond touchSlop
 * should be claimed by this parent before it reaches the pager.
 */
package com.app.views.viewpager

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class Viewpager2Parent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var vpMain: ViewPager2 = ViewPager2(context, attrs)
        private set
    /**
     * Relies on the pager's first child being its RecyclerView, read right after the pager is
     * constructed.
     */
    var rvMain: RecyclerView = vpMain.getChildAt(0) as RecyclerView
        private set
    var onScrollPageListener: OnScrollPageListener? = null
    var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        set(value) {
            field = value
            field?.apply {
                vpMain.registerOnPageChangeCallback(this)
            }
        }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchStartY = 0f

    init {
        vpMain.descendantFocusability = FOCUS_AFTER_DESCENDANTS
        addView(vpMain, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun release() {
        onScrollPageListener = null
        onPageChangeCallback?.apply {
            vpMain.unregisterOnPageChangeCallback(this)
        }
        onPageChangeCallback = null
    }

    /**
     * viewpager是否在第一个item
     */
    fun isAtFirstPage(): Boolean {
        val adapter = vpMain.adapter ?: return true
        // With no adapter set, this and isAtLastPage both report true.
        return vpMain.currentItem <= 0
    }

    /**
     * viewpager是否在最后一个item
     */
    fun isAtLastPage(): Boolean {
        val adapter = vpMain.adapter ?: return true
        // With 5 items, currentItem 4 is the last page, and an adapter with 0 items makes any page
        // count as last.
        return vpMain.currentItem >= adapter.itemCount - 1
    }

    /**
     * 滑动到上一个item，300ms
     */
    fun scrollToPreviousPage() {
        smoothScrollToPage(vpMain, vpMain.currentItem - 1, 300L)
    }

    /**
     * 滑动到下一个item，300ms
     */
    fun scrollToNextPage() {
        smoothScrollToPage(vpMain, vpMain.currentItem + 1, 300L)
    }

    /**
     * 从当前页滚动到指定页
     */
    fun smoothScrollToPage(
        pager: ViewPager2,
        page: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    ) {
        // The distance assumes each page is as tall as the pager; with a height of 1200, going
        // from page 2 to 4 gives 2400, and going back one page gives -1200.
        val scroll = pager.measuredHeight * (page - pager.currentItem)
        var previousValue = 0
        ValueAnimator.ofInt(0, scroll).apply {
            addUpdateListener {
                val currentValue = it.animatedValue as Int
                // fakeDragBy takes a relative offset, so each frame passes only the change since
                // the previous frame, and the sign is flipped because dragging content upward
                // advances to later pages.
                val currentPxToDrag = (currentValue - previousValue).toFloat()
                pager.fakeDragBy(-currentPxToDrag)
                previousValue = currentValue
            }
            addListener(FakeDragAnimatorListener(pager))
            setInterpolator(interpolator)
            setDuration(duration)
            start()
        }
    }

    private class FakeDragAnimatorListener(private val pager: ViewPager2) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The fake drag starts here, before the first update frame calls fakeDragBy.
            pager.beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            // Ending the fake drag lets the pager settle on a page.
            pager.endFakeDrag()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching drops the listener and unregisters the page callback.
        release()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        var intercept = false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.y
                intercept = false
            }

            MotionEvent.ACTION_UP -> {}
            MotionEvent.ACTION_MOVE -> {
                if (vpMain.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    // A negative value means the finger moved down the screen; for example, a
                    // start of 500 and a current position of 530 give -30, which beyond the slop
                    // asks canScrollPrevious.
                    val touchMoveY = touchStartY - event.y
                    if (abs(touchMoveY) >= touchSlop) if (touchMoveY < 0) { //上滑时判断能否向上滑动
                        intercept = onScrollPageListener != null && onScrollPageListener!!.canScrollPrevious()
                    } else { //下滑时判断能否向下滑动
                        intercept = onScrollPageListener != null && onScrollPageListener!!.canScrollNext()
                    }
                }
            }
        }
        // When this parent does not claim the gesture, it falls back to FrameLayout's default
        // decision.
        return if (!intercept) {
            super.onInterceptTouchEvent(event)
        } else {
            true
        }
    }


    /**
     * Answers decide whether a vertical drag toward the previous or next page is taken by this
     * parent instead of the pager.
     */
    interface OnScrollPageListener {
        fun canScrollPrevious(): Boolean
        fun canScrollNext(): Boolean
    }

}
