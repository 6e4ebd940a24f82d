/*
 * Draws a horizontal progress bar with a row of treasure-box bitmaps spaced evenly along it, plus
 * a score caption under each box and an optional gradient tag bubble above it. setData replaces
 * the model and clears every cache. onDraw then lays out and caches one rect per box and fills the
 * bar up to the current score. Bitmaps come only from refreshBoxImage; a missing one is reported
 * through OnBoxClickListener.onBoxImageMissing. When every box has a bitmap and one is waiting to
 * be collected, a shared value animator rotates the boxes that ask for it. A tap whose down and up
 * both land on a box is reported as onBoxClick.
 */
package com.draviria.family.detailnew

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.app.model.protocol.bean.FamilyTreasure
import com.app.model.protocol.bean.FamilyTreasureBox
import com.app.util.MLog
import util.ViewVisibility

class FamilyTreasureBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val tag = "FamilyTreasureBoxView"

    /**
     * Side length in pixels of each square box; getBoxX and drawProgress receive it as a parameter
     * and use it for spacing and centring.
     */
    private val boxSize = 40.dpToPxInt()
    private val barHeight = 8.dpToPxInt()
    private var downX = 0f
    private var downY = 0f
    private val cornerRadius = 20f.dpToPx()
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 箱子位置缓存
    private val boxRects = mutableMapOf<Int, RectF>()

    // 箱子角度缓存
    private val boxAngles = mutableMapOf<Int, Float>()

    // 箱子Bitmap 缓存
    private val boxBitmaps = mutableMapOf<Int, Bitmap>()

    /**
     * Never null: setData falls back to an empty FamilyTreasureBox, so drawing code only has to
     * handle a null or empty list.
     */
    private var treasureBox: FamilyTreasureBox = FamilyTreasureBox()

    /**
     * Clears the rects, bitmaps and angles before hiding or showing, so a new model never reuses
     * old layout or images; bitmaps must then be supplied again through refreshBoxImage.
     */
    fun setData(box: FamilyTreasureBox?) {
        treasureBox = box ?: FamilyTreasureBox()
        clearCaches()
        if (treasureBox.list.isNullOrEmpty()) {
            ViewVisibility.hide(this)
            return
        }
        ViewVisibility.show(this)
        invalidate()
    }

    /**
     * Built on the first call to getGradientPaint and reused afterwards, together with
     * gradientShader.
     */
    private var gradientPaint: Paint? = null
    private var gradientShader: LinearGradient? = null
    private val bubblePath = Path()
    private val gradientColors = intArrayOf(
        Color.parseColor("#FEAF67"),
        Color.parseColor("#FF9F2F")
    )

    /**
     * The shader's extent comes from the width and height of the first call only; later calls
     * return the cached paint and ignore their arguments.
     */
    fun getGradientPaint(width: Float, height: Float): Paint =
        gradientPaint ?: Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 9f.dpToPx()
            shader = gradientShader ?: LinearGradient(
                0f,
                0f,
                width,
                height,
                gradientColors,
                null,
                Shader.TileMode.CLAMP
            ).also { gradientShader = it }
        }.also { gradientPaint = it }

    private fun getBoxPaint(): Paint = boxPaint

    /**
     * This and the other paint getters return the same boxPaint object with color and text size
     * overwritten, so each must be called right before the draw that needs its settings.
     */
    private fun getBoxTextPaint(): Paint =
        getBoxPaint().apply { color = Color.parseColor("#FF595959"); textSize = 11f.dpToPx() }

    private fun getBoxBubbleTextPaint(): Paint =
        getBoxPaint().apply { color = Color.parseColor("#ffffff"); textSize = 9f.dpToPx() }

    /**
     * Lazy, so it is computed on the first draw from the view size at that moment and is not
     * recomputed if the size changes later; offsetY pushes the bar below the vertical centre.
     */
    private val progressBarBgRect by lazy {
        RectF(
            0f,
            height / 2f - barHeight / 2 + offsetY,
            width.toFloat(),
            height / 2f + barHeight / 2 + offsetY
        )
    }
    private val tagTextRect = RectF()
    private val bubbleRect = RectF()

    private val offsetY = 6.dpToPxInt()

    private fun getProgressBgPaint(): Paint =
        getBoxPaint().apply { color = Color.parseColor("#FFFDEEE2") }

    /**
     * Starts with zero width; drawProgress rewrites only its right edge on every draw.
     */
    private val progressForegroundRect by lazy {
        RectF(
            0f,
            height / 2f - barHeight / 2 + offsetY,
            0f,
            height / 2f + barHeight / 2 + offsetY
        )
    }

    private fun getProgressPaint(): Paint =
        getBoxPaint().apply { color = Color.parseColor("#FFFEA757") }

    /**
     * A value animator with no target: it plays the listed angles (in degrees, as used by
     * canvas.rotate) over 800 ms, reversing forever with deceleration.
     */
    private val shakeAnimator by lazy {
        ObjectAnimator.ofFloat(
            -5f, -3f, -1f, 0f, 2f, 3f, 4f, 5f, 6f, 7f, 8f, 9f, 10f, 11f, 12f, 13f, 14f, 15f,
            15f, 14f, 13.5f, 13f, 12.5f, 12f, 11.5f, 11f, 10.5f, 10f,
            9f, 9.5f, 8.5f, 8f, 7.5f, 7f, 6.5f, 6f, 6.5f, 7f, 7.5f, 8f, 8.5f,
            9f, 9.5f, 10f, 10.5f, 11f, 11.5f, 12f, 12.5f, 13f, 13.5f, 14f
        ).apply {
            duration = 800L
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            interpolator = DecelerateInterpolator()
            // Every frame writes the same angle for each box whose treasure reports
            // needShakeAnimator and requests a redraw; other boxes keep no angle and are drawn
            // unrotated.
            addUpdateListener {
                val value = it.animatedValue as Float
                treasureBox.list?.forEachIndexed { index, treasure ->
                    if (treasure.needShakeAnimator()) {
                        boxAngles[index] = value
                        invalidate()
                    }
                }
            }
        }
    }

    /**
     * Converts dp to pixels with the view's display metrics; dpToPxInt below truncates the result
     * to an Int.
     */
    fun Float.dpToPx(): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        resources.displayMetrics
    )

    fun Int.dpToPxInt(): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        resources.displayMetrics
    ).toInt()

    /**
     * Draws the cached bitmap if one exists and is not recycled. Otherwise it drops the entry and
     * calls onBoxImageMissing, which happens on every draw pass until refreshBoxImage supplies an
     * image.
     */
    fun drawBox(canvas: Canvas, rect: RectF, index: Int, treasure: FamilyTreasure) {

        boxBitmaps[index]?.takeIf { !it.isRecycled }?.apply {
            // Rotation is applied only while the animator is active, about the box centre, with
            // save and restore so later drawing is not rotated.
            if (!shakeAnimator.isRunning || !shakeAnimator.isStarted) {
                canvas.drawBitmap(this, null, rect, getBoxPaint())
            } else {
                canvas.save()
                canvas.rotate(boxAngles[index] ?: 0f, rect.centerX(), rect.centerY())
                canvas.drawBitmap(this, null, rect, getBoxPaint())
                canvas.restore()
            }
        } ?: run {
            boxBitmaps.remove(index)
            onBoxClickListener?.onBoxImageMissing(index, treasure)
        }
    }

    /**
     * 绘制分数文本。
     */
    fun drawScoreText(canvas: Canvas, treasure: FamilyTreasure, rect: RectF) {
        // Centres the caption horizontally under the box, with its baseline 13 dp below the box
        // bottom.
        if (!TextUtils.isEmpty(treasure.score_text)) {
            val text = treasure.score_text
            val textWidth = getBoxTextPaint().measureText(text)
            val textX = rect.centerX() - textWidth / 2
            val textY = rect.bottom + 13f.dpToPx()
            canvas.drawText(text!!, textX, textY, getBoxTextPaint())
        }
    }

    /**
     * 绘制箱子顶部的气泡标签及指示箭头
     */
    fun drawTagBubble(canvas: Canvas, treasure: FamilyTreasure, rect: RectF) {
        if (!TextUtils.isEmpty(treasure.tag_text)) {
            val text = treasure.tag_text
            val textWidth = getBoxBubbleTextPaint().measureText(text)
            val centerX = rect.centerX()
            val textLeft = centerX - textWidth / 2
            val textRight = textLeft + textWidth
            val bottomMargin = 6f.dpToPx()
            val textPadding = 8.dpToPxInt()
            val verticalPadding = 3.dpToPxInt()
            val fontMetrics = getBoxBubbleTextPaint().fontMetrics
            // The text is sized from the bubble paint's font metrics. It sits 6 dp above the box,
            // padded by 8 dp horizontally and 3 dp vertically to form the bubble.
            val textHeight = fontMetrics.descent - fontMetrics.ascent

            tagTextRect.apply {
                left = textLeft
                right = textRight
                bottom = rect.top - bottomMargin
                top = bottom - textHeight
            }

            bubbleRect.apply {
                left = tagTextRect.left - textPadding
                right = tagTextRect.right + textPadding
                top = tagTextRect.top - verticalPadding
                bottom = tagTextRect.bottom + verticalPadding
            }

            // A corner radius equal to the bubble height makes both ends fully rounded.
            canvas.drawRoundRect(
                bubbleRect,
                bubbleRect.height(),
                bubbleRect.height(),
                getGradientPaint(bubbleRect.width(), bubbleRect.height())
            )

            val arrowWidth = 5f.dpToPx()
            val arrowHeight = 3f.dpToPx()
            val arrowStartX = bubbleRect.centerX() - arrowWidth / 2
            val arrowEndX = arrowStartX + arrowWidth
            val arrowMidX = bubbleRect.centerX()
            val arrowTopY = bubbleRect.bottom
            val arrowBottomY = arrowTopY + arrowHeight

            val arrowPath = bubblePath.apply {
                reset()
                moveTo(arrowStartX, arrowTopY)
                lineTo(arrowEndX, arrowTopY)
                lineTo(arrowMidX, arrowBottomY)
                close()
            }

            // The arrow reuses the cached gradient paint, so these arguments only matter if no
            // bubble was drawn before.
            canvas.drawPath(arrowPath, getGradientPaint(arrowStartX, arrowTopY))

            // Shifts the baseline so the text is vertically centred in tagTextRect.
            val textY = tagTextRect.centerY() - (fontMetrics.descent + fontMetrics.ascent) / 2
            canvas.drawText(text!!, tagTextRect.left, textY, getBoxBubbleTextPaint())
        }
    }

    /**
     * Returns the left edge of the box at index. The first box sits 18 dp in, the last ends 18 dp
     * from the right, and the free space is split into equal gaps. Example at density 1 with width
     * 360, boxSize 40 and 4 boxes: gap = (360 - 36 - 160) / 3 ≈ 54.7, so box 1 starts at 18 + 54.7
     * + 40 ≈ 112.7. With one box the divisor is clamped to 1 and it starts at 18.
     */
    fun getBoxX(index: Int, boxSize: Int) = treasureBox.list?.let { list ->
        if (list.isEmpty()) return@let 0f
        val startX = 18f.dpToPx()
        startX + (width - 2 * startX - list.size * boxSize) / (list.size - 1).coerceAtLeast(1) * index + index * boxSize
    } ?: 0f

    fun drawProgressBackground(canvas: Canvas) {
        canvas.drawRoundRect(progressBarBgRect, cornerRadius, cornerRadius, getProgressBgPaint())
    }

    /**
     * Sets the foreground bar's right edge from treasureBox.score against the box scores, then
     * draws it over the background.
     */
    fun drawProgress(canvas: Canvas, boxSize: Int) {
        treasureBox.list?.let { list ->
            if (list.isEmpty()) return
            val progress = treasureBox.score
            val minProgress = list.last().score
            val lastX = getBoxX(list.lastIndex, boxSize)
            // Index of the first box whose score the current progress has not yet passed, or -1 if
            // progress exceeds every box score.
            val progressIndex = list.indexOfFirst { it.score >= progress }
            // At or above max_score the bar is full. Below the first box's score it grows linearly
            // to that box's centre, and between two boxes it interpolates between their centres.
            // Otherwise, past or exactly at the last box's score, it runs from the last box's
            // centre toward the right edge in proportion to (score - last score) / (max_score -
            // last score).
            progressForegroundRect.right = when {
                progress >= treasureBox.max_score -> width.toFloat()

                (progressIndex != -1) && progress != minProgress -> when (progressIndex) {
                    0 -> (progress.toFloat() / list.first().score) * (getBoxX(
                        0,
                        boxSize
                    ) + boxSize / 2f)

                    else -> {
                        val lastIndex = progressIndex.minus(1)
                        val lastX = getBoxX(lastIndex, boxSize)
                        val lastY = list[lastIndex].score.toFloat()
                        val currentX = getBoxX(progressIndex, boxSize)
                        val currentY = list[progressIndex].score.toFloat()
                        // Example: box scores 100 and 200 with progress 150 give rateX = 0.5, so
                        // the edge lands halfway between the two box centres.
                        val rateX = (progress - lastY) / (currentY - lastY)
                        lastX + (currentX - lastX) * rateX + boxSize / 2f
                    }
                }

                else -> boxSize / 2f + lastX + (width - lastX - boxSize / 2f) * ((progress - minProgress).toFloat() / (treasureBox.max_score - minProgress))
            }
            canvas.drawRoundRect(
                progressForegroundRect,
                cornerRadius,
                cornerRadius,
                getProgressPaint()
            )
        }
    }

    /**
     * 刷新单个箱子图片
     * @param index 宝箱索引位置
     * @param newTreasure 新的宝箱数据
     * @param bitmap 新图片数据
     */
    fun refreshBoxImage(index: Int, newTreasure: FamilyTreasure, bitmap: Bitmap?) {
        // A null bitmap or empty list is ignored, and an out-of-range index is only logged. A
        // valid call stores the bitmap for the next draw.
        if (treasureBox.list.isNullOrEmpty() || bitmap == null) return
        if (index in 0..<(treasureBox.list?.size ?: 0)) {
            // 刷新图片
            MLog.d("FUCK", "Bitmap ${boxBitmaps[index]?.hashCode() ?: 0} = ${bitmap.hashCode()}")
            boxBitmaps[index] = bitmap
            invalidate()
            Log.d(tag, "refreshBoxImage index: $index")
        } else {
            Log.d(tag, "refreshBoxImage Invalid index: $index")
        }
    }

    /**
     * 清空缓存数据
     */
    fun clearCaches() = boxRects.clear().also { boxBitmaps.clear() }.also { boxAngles.clear() }
    /**
     * Cancels the animator and drops the listener along with the caches, so a view that is
     * attached again needs setOnBoxClickListener and fresh bitmaps.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearCaches()
        if (shakeAnimator.isRunning || shakeAnimator.isStarted) shakeAnimator.cancel()
        onBoxClickListener = null
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var hasWaitTreasure = false
        treasureBox.list?.also { list ->
            if (boxRects.isNotEmpty()) {
                // Once rects are cached, a list size that no longer matches them wipes rects,
                // bitmaps and angles together.
                if (list.size != boxRects.size) {
                    MLog.d("FUCK", "清除箱子位置数据")
                    clearCaches()
                }
            }
            // 绘制进度条背景
            drawProgressBackground(canvas)
            // 绘制进度条前景
            drawProgress(canvas, boxSize)
            list.forEachIndexed { index, treasure ->
                // 计算宝箱位置
                if (!boxRects.containsKey(index) || (boxRects[index] == null)) {
                    // Boxes are vertically centred on the view, offset by offsetY minus 3 dp, and
                    // each rect is computed only once until the caches are cleared.
                    var boxX = getBoxX(index, boxSize)
                    boxRects[index] = RectF(
                        boxX,
                        height / 2f - boxSize / 2 + offsetY - 3.dpToPxInt(),
                        boxX + boxSize,
                        height / 2f + boxSize / 2 + offsetY - 3.dpToPxInt()
                    )
                }
                // 绘制宝箱
                drawBox(canvas, boxRects[index]!!, index, treasure)
                // 绘制文本
                drawScoreText(canvas, treasure, boxRects[index]!!)
                // 绘制气泡
                drawTagBubble(canvas, treasure, boxRects[index]!!)
                // Shaking is allowed only after every box has a bitmap and at least one treasure
                // reports isWaitGet.
                if (boxBitmaps.size == list.size && treasure.isWaitGet()) {
                    hasWaitTreasure = true
                }
            }
            // onDraw decides on every pass whether the animator runs, so it restarts after a
            // visibility change as soon as the view is redrawn with the conditions met.
            if (hasWaitTreasure) startShake()
            else stopShake()
        }
    }

    /**
     * 处理触摸事件
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // ACTION_DOWN is consumed only when it lands on a cached box rect, which lets the view
        // receive the matching ACTION_UP; all other events go to View's default handling.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // 判断点击的是哪个箱子
                treasureBox.list?.forEachIndexed { index, treasure ->
                    if (boxRects.containsKey(index)) {
                        val rect = boxRects[index]!!
                        if (rect.contains(ev.x, ev.y) && rect.contains(downX, downY)) return true
                    }
                }
            }

            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
            }

            MotionEvent.ACTION_UP -> {
                // 判断点击的是哪个箱子
                treasureBox.list?.forEachIndexed { index, treasure ->
                    if (boxRects.containsKey(index)) {
                        val rect = boxRects[index]!!
                        // The click is reported for whichever box contains the release point,
                        // using the rects cached by the last draw.
                        if (rect.contains(ev.x, ev.y)) {
                            onBoxClickListener?.onBoxClick(index, treasure)
                            return true
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Stops the shake when this view or an ancestor becomes hidden, so no frames are spent on an
     * invisible view.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != VISIBLE) stopShake()
    }

    /**
     * 开始晃动。
     */
    fun startShake() {
        // Checking both states keeps repeated draws from restarting the animation mid-cycle.
        if (!shakeAnimator.isStarted && !shakeAnimator.isRunning) {
            shakeAnimator.start()
        }
    }

    /**
     * 停止晃动。
     */
    fun stopShake() = if (shakeAnimator.isRunning || shakeAnimator.isStarted) shakeAnimator.cancel() else Unit

    /**
     * 点击箱子回调。
     */
    private var onBoxClickListener: OnBoxClickListener? = null

    /**
     * A null listener switches off both the click and the missing-image callbacks.
     */
    fun setOnBoxClickListener(l: OnBoxClickListener?) {
        this.onBoxClickListener = l
    }

    /**
     * Implemented by the host to react to taps and to load a bitmap for a box, then hand it back
     * through refreshBoxImage.
     */
    interface OnBoxClickListener {
        /**
         * 点击宝箱
         */
        fun onBoxClick(index: Int, treasure: FamilyTreasure)

        /**
         * 箱子图片缺失或已回收时回调
         */
        fun onBoxImageMissing(index: Int, treasure: FamilyTreasure)
    }
}
