/*
 * Draws a bitmap repeated along one axis behind its children and scrolls it endlessly. The bitmap
 * comes from the src attribute, scaled in onSizeChanged once the view has a size, or from
 * setBitmap. It is scaled to span the view across the axis it does not scroll along. Scrolling is
 * a loop of posted steps: scrollTask shifts offset and invalidates, and onDraw draws the tiles and
 * reposts scrollTask while running is true. offset only decreases and wraps to 0 after one full
 * tile, so the identical tiles hide the jump.
 */
package com.app.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.base.R

class InfiniteScrollingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The HORIZONTAL pair moves tiles along y and the VERTICAL pair along x; isHorizontal and
         * onDraw rely on this split.
         */
        const val HORIZONTAL = 0
        const val HORIZONTAL_REVERSE = 1
        const val VERTICAL = 2
        const val VERTICAL_REVERSE = 3
    }

    private var source: Drawable? = null
    private var maskColor: Int = Color.TRANSPARENT
    private var scaledBitmap: Bitmap? = null
    /**
     * Starts from the scrollable attribute. When it is true, startScrolling returns early, and the
     * loop is started by onDraw's repost once a bitmap exists.
     */
    private var running = false
    private var autoScroll = true

    /**
     * 渲染方向
     * 0:从上到下、1:从下到上、2:从左到右、3:从右到左
     * 默认从上到下渲染
     */
    private var orientation: Int = 0

    /**
     * 滚动偏移量
     */
    private var offset: Float = 0f

    /**
     * 滚动速度
     */
    private var speed = 0.5f

    /**
     * 重复像素次数
     */
    private var repeatCount = 0

    private val bgPaint by lazy { Paint() }
    private val bgMatrix by lazy { Matrix() }

    private val scrollTask = Runnable { scrollStep() }

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun scrollStep() {
        val distance = if (isHorizontal) scaledBitmap!!.height else scaledBitmap!!.width
        // distance is the tile length along the scroll axis. Once offset reaches minus that
        // length, the first tile is fully off-screen, and resetting to 0 looks identical because
        // the next tile sits where the first started.
        if (distance + offset <= 0) offset = 0f
        offset -= speed
        invalidate()
    }

    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.InfiniteScrollingLayout, defStyleAttr, 0
        )
        val unscaledSpeed: Int = typedArray.getInteger(R.styleable.InfiniteScrollingLayout_speed, 3)
        orientation = typedArray.getInteger(R.styleable.InfiniteScrollingLayout_scrollerOrientation, 0)
        // The attribute scales the 0.5 base; the default 3 gives 1.5 px per step, with at most one
        // step per drawn frame.
        speed = unscaledSpeed * speed
        source = typedArray.getDrawable(R.styleable.InfiniteScrollingLayout_src)
        running = typedArray.getBoolean(R.styleable.InfiniteScrollingLayout_scrollable, true)
        autoScroll = typedArray.getBoolean(R.styleable.InfiniteScrollingLayout_autoScroll, true)
        maskColor = typedArray.getColor(R.styleable.InfiniteScrollingLayout_maskColor, Color.TRANSPARENT)
        typedArray.recycle()
        // FrameLayout skips onDraw by default, so the tiles would never be drawn without this.
        setWillNotDraw(false)
    }

    fun scaleBitmap(bitmap: Bitmap): Bitmap {
        val scaledWidth: Int
        val scaledHeight: Int
        val bWidth = bitmap.width
        val bHeight = bitmap.height
        // Keeps the aspect ratio using integer math; for example, a 200x400 bitmap in a 1080 px
        // wide view becomes 1080x2160. This depends on the measured size, so it only gives a
        // usable result after layout.
        if (isHorizontal) {
            scaledWidth = measuredWidth
            scaledHeight = scaledWidth * bHeight / bWidth
        } else {
            scaledHeight = measuredHeight
            scaledWidth = scaledHeight * bWidth / bHeight
        }
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    }

    val isHorizontal: Boolean
        get() = orientation == HORIZONTAL || orientation == HORIZONTAL_REVERSE

    /**
     * isClearSrc 为 true 时将资源图转换为 RGB_565
     */
    fun setBitmap(bitmap: Bitmap, isClearSrc: Boolean = true) {
        val wasRunning = running
        if (wasRunning) stopScrolling()
        // RGB_565 drops alpha and uses half the memory per pixel of ARGB_8888.
        val sBitmap =
                if (isClearSrc && bitmap.config != Bitmap.Config.RGB_565) bitmap.copy(Bitmap.Config.RGB_565, true) else bitmap
        scaledBitmap = scaleBitmap(sBitmap)
        // Number of tiles needed after the first one to fill the view; for example, a 1920 px view
        // with 800 px tiles gives 1920 / 800 + 1 = 3.
        repeatCount = if (isHorizontal) {
            measuredHeight / scaledBitmap!!.height + 1
        } else {
            measuredWidth / scaledBitmap!!.width + 1
        }
        if (!bitmap.isRecycled) {
            bitmap.isRecycled
            System.gc()
        }
        if (!sBitmap.isRecycled) {
            sBitmap.isRecycled
            System.gc()
        }
        if (wasRunning) startScrolling()
    }

    fun startScrolling() {
        // Returning when already running keeps a second scrollTask from being posted, which would
        // double the step rate.
        if (null == scaledBitmap || running) return
        running = true
        handler?.postDelayed(scrollTask, 5)
    }

    fun stopScrolling() {
        if (!running) return
        // Clearing running also stops onDraw from reposting, which ends the loop.
        running = false
        handler?.removeCallbacks(scrollTask)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoScroll) {
            // A GONE view is neither started on attach nor stopped on detach.
            if (visibility == GONE) return
            startScrolling()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (autoScroll) {
            if (visibility == GONE) return
            stopScrolling()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (null == scaledBitmap) return
        val width = (if (isHorizontal) scaledBitmap!!.height else scaledBitmap!!.width).toFloat()
        // Skips the first tile only at the exact moment it has scrolled fully out.
        if (offset + width != 0f) {
            bgMatrix.reset()
            when (orientation) {
                HORIZONTAL -> { // 从上到下
                    bgMatrix.postTranslate(0f, offset)
                }

                HORIZONTAL_REVERSE -> {  // 从下到上
                    // Reverse orientations anchor the tile at the far edge and subtract offset, so
                    // the content moves the opposite way.
                    bgMatrix.postTranslate(0f, measuredHeight.toFloat() - width - offset)
                }

                VERTICAL -> {  // 从左到右
                    bgMatrix.postTranslate(offset, 0f)
                }

                VERTICAL_REVERSE -> {  // 从右到左
                    bgMatrix.postTranslate(measuredWidth - width - offset, 0f)
                }
            }
            canvas.drawBitmap(scaledBitmap!!, bgMatrix, bgPaint)
        }
        // Followers are drawn only while the first tile's trailing edge is inside the view. They
        // are laid end to end after the first tile, or before it for the reverse orientations.
        if (width + offset < if (isHorizontal) measuredHeight else measuredWidth) {
            for (index in 0 until repeatCount) {
                bgMatrix.reset()
                when (orientation) {
                    HORIZONTAL -> { // 从上到下
                        bgMatrix.postTranslate(0f, (index + 1) * width + offset)
                    }

                    HORIZONTAL_REVERSE -> {  // 从下到上
                        bgMatrix.postTranslate(
                                0f, measuredHeight - (index + 2) * width - offset
                        )
                    }

                    VERTICAL -> {  // 从左到右
                        bgMatrix.postTranslate((index + 1) * width + offset, 0f)
                    }

                    VERTICAL_REVERSE -> {  // 从右到左
                        bgMatrix.postTranslate(
                                measuredWidth - width * (index + 2) - offset, 0f
                        )
                    }
                }
                canvas.drawBitmap(scaledBitmap!!, bgMatrix, bgPaint)
            }
        }
        // Tints only the tiles, since children are drawn after onDraw.
        if (maskColor != Color.TRANSPARENT) canvas.drawColor(maskColor)
        // Reposting here ties each step to an actual draw; stopScrolling works by clearing
        // running.
        if (running) handler.postDelayed(scrollTask, 5)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (source != null && source is BitmapDrawable) {
            if (visibility == GONE) return
            if (w != 0 && h != 0) {
                // Built only once; later size changes keep the first scale unless setBitmap or
                // setScrollOrientation runs.
                if (scaledBitmap == null) {
                    val compressBitmap =
                            (source as BitmapDrawable).bitmap.copy(Bitmap.Config.RGB_565, true)
                    scaledBitmap = scaleBitmap(compressBitmap)
                    if (orientation == HORIZONTAL || orientation == HORIZONTAL_REVERSE) {
                        repeatCount = measuredHeight / scaledBitmap!!.height + 1
                    } else if (orientation == VERTICAL || orientation == VERTICAL_REVERSE) {
                        repeatCount = measuredWidth / scaledBitmap!!.width + 1
                    }
                    if (!compressBitmap.isRecycled) {
                        compressBitmap.isRecycled
                        System.gc()
                    }
                }
            }
        }
    }

    /**
     * 设置渲染方向
     * 0:从上到下、1:从下到上、2:从左到右、3:从右到左
     */
    fun setScrollOrientation(orientation: Int) {
        // The old offset was measured along the old axis, so scrolling restarts from the first
        // tile.
        offset = 0f
        this.orientation = orientation
        // With no bitmap yet, the first onSizeChanged simply uses the new orientation.
        if (scaledBitmap == null) return
        if (source != null && source is BitmapDrawable) {
            // Rescales from the original source when it is not recycled, so switching axis does
            // not scale an already scaled copy.
            val bitmap = (source as BitmapDrawable).bitmap
            if (!bitmap.isRecycled) {
                setBitmap(bitmap)
            } else {
                setBitmap(scaledBitmap!!)
            }
        } else {
            setBitmap(scaledBitmap!!)
        }
    }
}
