/*
 * Shows a keyword gift prompt: bindGift fills the image, price and guide text from a KeyWordGift,
 * reports exposure, sends clicks to the callback and starts a countdown ring whose length comes
 * from the gift. The inner helper runs the countdown as a coroutine on a main-thread scope. It
 * steps the progress bar down one unit every 100 ms and hides the whole view once the count drops
 * below zero. setHeartVisible only affects binds made after it. Detaching cancels the countdown
 * but keeps the remaining value for resumeCountDown.
 */
package com.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.braletia.shape.AnsenTextView
import com.app.base.R
import com.app.model.protocol.bean.KeyWordGift
import com.app.svga.SVGAImageView
import com.app.util.DisplayHelper
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import util.ViewVisibility
import app.gift.presenter.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class GiftKeyWordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var progressBar: CircularProgressBar
    lateinit var priceText: AnsenTextView
    lateinit var guideContent: TextView
    lateinit var container: RelativeLayout
    lateinit var guideLayout: ConstraintLayout
    lateinit var countDownHelper: GiftKeyWordCountDownHelper
    lateinit var heartView: SVGAImageView

    lateinit var imageLoader: ImageLoader
    var gift: KeyWordGift? = null

    var callback: GiftKeyWordCallback? = null

    /** 进度 */
    var progress = 0F

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_keyword_gift, this, true)
        progressBar = findViewById(R.id.progressbar)
        priceText = findViewById(R.id.tv_gift_price)
        guideContent = findViewById(R.id.tv_gift_guide_content)
        container = findViewById(R.id.rl_keyword_gift_container)
        guideLayout = findViewById(R.id.cl_gift_guide_content)

        countDownHelper = GiftKeyWordCountDownHelper()
        heartView = findViewById(R.id.svga_gift_heart)

        imageLoader = ImageLoader(-1)
    }

    // 隐藏整个View
    fun stopHeart() {
        ViewVisibility.hide(this)
    }

    fun updateProgress(progress: Float) {
        // The 100 ms animation matches the countdown's delay, so the ring moves smoothly between
        // ticks.
        progressBar.setProgressWithAnimation(progress, 100L)
    }

    fun startCountDown() {
        countDownHelper.startFromView()
    }

    fun resumeCountDown() {
        // Continues from the value left when the countdown was cancelled, not from the full
        // length.
        countDownHelper.restart()
    }

    fun startCountDownAt(start: Float) {
        countDownHelper.start(start)
    }

    fun bindGift(gift: KeyWordGift, giftKeyWordViewCallBack: GiftKeyWordCallback) {
        this.gift = gift
        callback = giftKeyWordViewCallBack
        // heartVisible is read only here, so setHeartVisible must run before bindGift to change
        // the heart.
        heartView.visibility = if (heartVisible) View.VISIBLE else View.GONE

        var mine = this.gift
        if (mine != null) {
            // 显示View
            ViewVisibility.show(this)

            // 上报显示
            giftKeyWordViewCallBack.onExposed()

            // 礼物icon及名字
            val iv_gift = findViewById<ImageView>(R.id.iv_gift)
            imageLoader.displayNoPlaceholder(mine.gift_image_url, iv_gift)

            // 价格
            priceText.text = mine.price_text
            guideContent.text = mine.guide_content

            // 点击事件
            container.setOnClickListener {
                // Uses the gift captured by this bind; a later bindGift replaces the listener with
                // the new id.
                giftKeyWordViewCallBack.onGiftSelected(mine.gift_id.toString())
            }

            // 设置动画
            val aniShow = AnimationUtils.loadAnimation(context, R.anim.anim_keyword_gift)
            guideLayout.animation = aniShow

            // 设置倒计时
            progress = mine.count_down.toFloat() * 10
            progressBar.progressMax = progress
            progressBar.progress = progress
            startCountDownAt(progress)
        }
    }

    /**
     * Cancels every running countdown, not just the current job, so no tick can touch the view
     * after detach. The scope stays usable for a later start.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownHelper.cancel()
    }

    inner class GiftKeyWordCountDownHelper : CoroutineScope {

        /**
         * Delegates to scope, so launch in start runs on the main thread and cancel in this helper
         * reaches those jobs.
         */
        override val coroutineContext: CoroutineContext
            get() = scope.coroutineContext

        private val scope = MainScope()
        private var remainingSeconds = 0f

        private var job: Job? = null

        private suspend fun countdown() {
            when {
                // Reached only after the tick that showed 0, so the empty ring stays visible for
                // one more 100 ms.
                remainingSeconds < 0F -> {
                    ViewVisibility.hide(this@GiftKeyWordView)
                }
                else -> {
                    //按每100ms降低的速度
                    updateProgress(remainingSeconds)
                    delay(100L)
                    remainingSeconds += -1.0f
                    // Recurses once per tick; cancelling the job stops the chain at the delay.
                    countdown()
                }
            }
        }

        fun startFromView() {
            start(progress)
        }

        fun restart() {
            start(remainingSeconds)
        }

        fun start(start: Float) {
            // Cancels the previous job first, so only one countdown ever decrements
            // remainingSeconds.
            job?.cancel()
            remainingSeconds = start
            job = launch {
                countdown()
            }
        }

        fun cancel() {
            scope.coroutineContext.cancelChildren()
        }
    }

    fun setContentBg(@DrawableRes res: Int) {
        guideContent.setBackgroundResource(res)
        // Caps the guide text at 188 dp, converted to pixels because maxWidth takes pixels.
        guideContent.maxWidth = DisplayHelper.dp2px(188)
        guideContent.textSize = 11.5f
    }

    private var heartVisible = true
    fun setHeartVisible(visible: Boolean) {
        heartVisible = visible
    }

    interface GiftKeyWordCallback {
        fun onExposed()
        fun onGiftSelected(giftId: String)
    }
}
