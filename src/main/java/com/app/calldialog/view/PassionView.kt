/*
 * Drives the in-call passion-lamp widget: a main lamp image that fills in stages until it becomes
 * clickable, a circular gift progress ring, a tip bubble that hides itself, and an SVGA view plus
 * background image that are owned elsewhere and show success effects. Incoming data arrives
 * through update, onLampInfoUpdated and updatePassionGift, which store it in mInfo and decide what
 * is shown. The flags in mInfo and its statusHashMap make each report type fire once, and every
 * change is pushed out through EventCallback. The view is its own MainScope, so its delays,
 * retries and polling loops are coroutines that release cancels.
 */
package com.app.calldialog.view

import albert.ui.module.utils.currentTimeSeconds
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.braletia.shape.AnsenTextView
import com.app.calldialog.R
import com.app.model.protocol.bean.PassionGift
import com.app.model.protocol.bean.PassionLampInfo
import com.app.model.protocol.bean.PassionTipInfo
import com.app.svga.SVGAImageView
import com.app.util.SPManager
import com.app.util.countDownCoroutines
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import ext.gone
import ext.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.NormalClickListener
import log.Tagged
import svga.SvgaCallback
import app.gift.presenter.ImageLoader
import app.config.AppRuntime
import toast.ToastManager
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 通话中的激情灯控件
 */
class PassionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope by MainScope(), Tagged {
    override fun getLogTag(): String = "PassionView"
    /**
     * Holds the running tip auto-hide countdown, so a newer tip or a close click can cancel it
     * before it hides the wrong bubble.
     */
    private var mCountdownJob: Job? = null


    /**
     * The host supplies this to receive one-time status reports, every change to mInfo, gift taps
     * with whether the ring is full, and taps on the lamp with the seconds left until it becomes
     * clickable.
     */
    interface EventCallback {
        fun report(type: String)
        fun onLampInfoChanged(info: PassionLampInfo)
        fun onGiftClick(gift: PassionGift, isProgressFull: Boolean)
        fun onClickableCountdown(seconds: Long, isEnd: Boolean)
    }


    companion object {
        /**
         * Used both as the polling step of changePassionProgress and as the wait before tips and
         * the passion lamp reappear.
         */
        private const val TIMING_IMAGE_SHOW_INTERVAL: Long = 2000L

        // 延迟后再显示提示
        private const val SIGNAL_SHOW_TIPS_DELAYED: Int = 1
        // 仅在激情灯可见时显示提示
        private const val SIGNAL_SHOW_TIPS_WITH_PASSION: Int = 2
    }

    /**
     * This must be assigned by update, updateLampInfo or onLampInfoUpdated before any click or
     * SVGA finish arrives, because both read it without checking.
     */
    private lateinit var mInfo: PassionLampInfo
    /**
     * Indexed by gift stage minus one, so stage 1 reports "gift_first" and stage 5 reports
     * "gift_fifth".
     */
    val giftReportArray = arrayOf("gift_first", "gift_second", "gift_third", "gift_forth", "gift_fifth")

    private val mClickListener = object : NormalClickListener() {
        override fun onNormalClick(v: View?) {
            when (v?.id) {
                R.id.iv_tip_close -> {
                    mCountdownJob?.cancel()
                    hideTips()
                }
                R.id.pb_gift -> {
                    // The ring reports a tap only when mInfo holds a gift. It is "full" only when
                    // the progress equals progressMax exactly.
                    val should = mProgressBar != null && mInfo.gift != null
                    if (should) {
                        val isProgressFull = mProgressBar!!.progress == mProgressBar!!.progressMax
                        eventCallback?.onGiftClick(mInfo.gift!!, isProgressFull)
                    }
                }
                R.id.iv_passion_main -> {
                    // The countdown is computed in seconds. With clickable_at 200 and a current
                    // time of 190 it gives 10, so isEnd is false and "gray_click" is reported
                    // once. At 205 it gives -5, so isEnd is true.
                    val countdown = mInfo.clickable_at - currentTimeSeconds()
                    eventCallback?.onClickableCountdown(countdown, countdown < 0)
                    if (!(countdown < 0)) {
                        reportStatusOnce("gray_click")
                    }
                }
            }
        }
    }


    private var mTipGroup: Group? = null
    private var mGiftGroup: Group? = null
    private var mTipText: TextView? = null
    private var mGiftImage: ImageView? = null
    private var mTipClose: ImageView? = null
    private var mTipHeart: ImageView? = null
    private var mMainImage: SVGAImageView? = null
    private var mProgressBar: CircularProgressBar? = null
    private var mGiftImageLoader: ImageLoader? = ImageLoader(R.mipmap.icon_default_gift)
    private var mPriceText: AnsenTextView? = null

    var eventCallback: EventCallback? = null

    /**
     * The inflated layout starts hidden. It only appears once showPassionAndTips,
     * showIntimacyToast or update makes it visible.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_passion, this, true)
        gone()
        mTipGroup = findViewById(R.id.group_tip)
        mGiftGroup = findViewById(R.id.group_gift)
        mTipText = findViewById(R.id.tv_tip)
        mGiftImage = findViewById(R.id.iv_gift)
        mTipClose = findViewById(R.id.iv_tip_close)
        mTipHeart = findViewById(R.id.iv_tip_heart)
        mMainImage = findViewById(R.id.iv_passion_main)
        mProgressBar = findViewById(R.id.pb_gift)
        mPriceText = findViewById(R.id.atv_price)

        mTipClose?.setOnClickListener(mClickListener)
        mMainImage?.setOnClickListener(mClickListener)
        mProgressBar?.setOnClickListener(mClickListener)
    }


    private var mSVGAImageView: SVGAImageView? = null
    private var mBgImageView: ImageView? = null
    private var mSvgaCallback: SvgaCallback? = null
    /**
     * The SVGA view and background belong to the host. This only keeps references to them and
     * attaches a callback, and that callback shows the boom background after playback only if the
     * local user or the chat partner has lit the lamp.
     */
    fun bindViews(svgaImageView: SVGAImageView?, bgImageView: ImageView?) {
        this.mSVGAImageView = svgaImageView
        this.mBgImageView = bgImageView
        mSvgaCallback = object : SvgaCallback {
            override fun onFinished() {
                if (mInfo.isLampSuccess || mInfo.isChatUserLampSuccess) {
                    showBoomBackground()
                }
            }

            override fun onStep(frame: Int, percentage: Double) {}

            override fun onRepeat() {}

            override fun onPause() {}
        }
        mSVGAImageView?.callback = mSvgaCallback
    }

    /**
     * A null gift hides the whole gift group and returns early. Image URLs that are blank or the
     * literal text "null" leave the previous image in place.
     */
    private fun showProgressBar(mGift: PassionGift?) {
        logDebug("showProgressBar $mGift")
        if (mGift != null) {
            mGiftGroup?.visible()
        } else {
            mGiftGroup?.gone()
            return
        }
        val imageUrl = mGift.image_url
        val isNotBlankForImageUrl = imageUrl != null &&
                !imageUrl.trim().equals("null", ignoreCase = true) &&
                imageUrl.trim().isNotEmpty()
        if (isNotBlankForImageUrl) {
            mGiftImageLoader?.displayNoPlaceholder(mGift.image_url, mGiftImage)
        }

        if (mGift.is_free) {
            mPriceText?.visible()
        } else {
            mPriceText?.gone()
        }

        mGift.title?.let {
            mPriceText?.text = it
        }

        // The ring starts at the share of the countdown already used, then animates to full over
        // the remaining time. With countdown 60 and 15 s left, clockSeconds is 45, so progress
        // starts at 75 and finishes after 15000 ms. Once end_at has passed, progress starts at 100
        // and the animation lasts 0 ms.
        val remainSeconds = max(0L, mGift.end_at - currentTimeSeconds())
        val clockSeconds = min((mGift.countdown - remainSeconds).toFloat(), mGift.countdown.toFloat())
        val f: Float = if (clockSeconds <= 0) {
            0f
        } else {
            min(clockSeconds / mGift.countdown, 1f)
        }

        mProgressBar?.apply {
            progress = (f * 100)
            setProgressWithAnimation(progressMax, remainSeconds * 1000)
            // When the ring reaches full, the stage report fires once. The price label is then
            // shown, selected for gifts that are not free.
            onProgressChangeListener = { currentValue ->
                if (currentValue == progressMax) {
                    val index = mGift.stage - 1
                    reportStatusOnce(if (index >= 0 && index <= giftReportArray.lastIndex) giftReportArray[index] else "")
                    mPriceText?.isSelected = !mGift.is_free
                    mPriceText?.visible()
                }
            }
        }
    }


    /**
     * There are five lamp images, one for each quarter of the time between show_at and
     * clickable_at.
     */
    private val mMainImageDrawable: IntArray = intArrayOf(R.mipmap.icon_passion_main_first, R.mipmap.icon_passion_main_10, R.mipmap.icon_passion_main_40, R.mipmap.icon_passion_main_70, R.mipmap.icon_passion_main_last)
    private fun changePassionProgress() {
        // Worked example: with show_at 100, clickable_at 200 and a current time of 150, remain is
        // 50, i is 0.5 and m is 2, so the third image is shown. When clickable_at equals show_at,
        // i is 0/0 = NaN. That picks the last image, and because NaN < 1 is false, the lamp goes
        // straight to the unlock branch.
        val remainSeconds = max(0L, mInfo.clickable_at - currentTimeSeconds()).toFloat()
        val f = (mInfo.clickable_at - mInfo.show_at).toFloat()
        val i = (f - remainSeconds) / f
        val m = 100 * i / 25
        mMainImage?.let {
            val idx: Int = when {
                m == 0f -> 0
                m.isNaN() -> mMainImageDrawable.size - 1
                else -> min(m.roundToInt(), mMainImageDrawable.size)
            }
            it.setImageResource(mMainImageDrawable[idx])
        }

        // Until the lamp is fully unlocked, this re-runs itself every 2 s inside the view's scope.
        // After that it reports "unlock" once, plays the unlock SVGA for 5 s, and then leaves the
        // last static image.
        if (i < 1) {
            launch {
                delay(TIMING_IMAGE_SHOW_INTERVAL)
                changePassionProgress()
            }
        } else {
            reportStatusOnce("unlock")
            launch(Dispatchers.Main) {
                mMainImage?.loadSource("svga_passion_main.svga")
                delay(5000)
                mMainImage?.stopAnimation(true)
                mMainImage?.setImageResource(R.mipmap.icon_passion_main_last)
            }
        }
    }

    /**
     * cancel() stops the MainScope, which ends every coroutine launched here: polling, retries and
     * the tip countdown. It does not remove runnables queued with postDelayed.
     */
    fun release() {
        mSVGAImageView?.stopAnimation(true)
        mSVGAImageView?.callback = null
        mSVGAImageView = null
        mBgImageView = null
        mSvgaCallback = null
        cancel()
        eventCallback = null
    }

    /**
     * Carries the local success flags, the init flag and the report map from the current mInfo
     * into the incoming event. This keeps the view's own state and prevents already-sent reports
     * from repeating after a server update.
     */
    fun updateLampInfo(event: PassionLampInfo) {
        if (!::mInfo.isInitialized) mInfo = PassionLampInfo()
        event.apply {
            isLampSuccess = mInfo.isLampSuccess
            isChatUserLampSuccess = mInfo.isChatUserLampSuccess
            isPassionLampInit = mInfo.isPassionLampInit
            statusHashMap = mInfo.statusHashMap
        }
        mInfo = event
    }

    private fun hideTips() {
        mCountdownJob?.cancel()
        mTipGroup?.gone()
    }


    /**
     * Loads the background only while it is not yet visible, so repeated success signals load it
     * once. When bg_rul is null, the view is shown with whatever image it already holds.
     */
    private fun showBoomBackground() {
        val bgImageView = mBgImageView ?: return
        if (bgImageView.visibility != View.VISIBLE) {
            mInfo.bg_rul?.let {
                mGiftImageLoader?.displayWithFallback(it, bgImageView, R.mipmap.bg_passion_boom)
            }
            bgImageView.visible()
        }
    }

    /**
     * Deduplicates by type through mInfo.statusHashMap. Only the first call for a type reports and
     * pushes mInfo to the host.
     */
    fun reportStatusOnce(type: String) {
        val bIfAbsent = mInfo.statusHashMap[type] == true
        if (!bIfAbsent) {
            mInfo.statusHashMap[type] = true
            eventCallback?.report(type)
            eventCallback?.onLampInfoChanged(mInfo)
        }
    }


    /** The toast shows for the system's short time whatever seconds asks. */
    fun showCenterToast(toast: String, seconds: Int) {
        ToastManager.getInstance().show(toast, R.layout.toast_video_chat_dialog, R.id.txt_toast_message, Gravity.CENTER, -1, -1)
    }

    /**
     * This sends exactly the same toast as showCenterToast and also ignores seconds.
     */
    fun showCenterToastWithWidth(toast: String, seconds: Int) {
        ToastManager.getInstance().show(toast, R.layout.toast_video_chat_dialog, R.id.txt_toast_message, Gravity.CENTER, -1, -1)
    }

    fun showIntimacyToast(c: PassionLampInfo) {
        logDebug("showListenerToast")
        val toast = c.toast
        // show_seconds is in seconds and is converted to a delay in milliseconds for postDelayed.
        val duration = 1000L * c.show_seconds
        val callback = object : Runnable {
            // The view, the progress bar and the tip are revealed only after the toast's time, so
            // they do not overlap it.
            override fun run() {
                logDebug("onToastDismissed ${c.gift}")
                this@PassionView.visible()
                mMainImage?.gone()
                c.gift?.let {
                    showProgressBar(it)
                }
                showTips(c.tip_info)
            }
        }
        ToastManager.getInstance().show(toast, R.layout.toast_video_chat_dialog, R.id.txt_toast_message, Gravity.CENTER, -1, -1)
        postDelayed(callback, duration)
    }


    /**
     * While mInfo.show_at is still in the future, the view stays hidden and this retries every
     * second. Note that the check reads mInfo, not c. Once the time is reached, it shows the tips
     * and the lamp, reports "trigger" once, and starts the stage polling.
     */
    fun showPassionAndTips(c: PassionLampInfo, signal: Int = 0) {
        if (mInfo.show_at > currentTimeSeconds()) {
            launch {
                delay(1000)
                showPassionAndTips(c, signal)
            }
            this@PassionView.gone()
        } else {
            showTips(c.tip_info, signal)
            mMainImage?.visible()
            reportStatusOnce("trigger")
            this@PassionView.visible()
            changePassionProgress()

            // For a lamp with a price, the price label is shown in its selected state.
            if (c.isIs_show_passion_lamp && !TextUtils.isEmpty(c.passion_lamp_price)) {
                mPriceText?.visible()
                mPriceText?.isSelected = true
                mPriceText?.text = c.passion_lamp_price
            }
        }
    }

    /**
     * Signal 1 waits 2 s and retries with signal 2. Signal 2 shows the tip only if the lamp image
     * is visible at that moment. Any other value shows the tip at once.
     */
    fun showTips(c: PassionTipInfo?, signal: Int = 0) {
        logDebug("showTips", c.toString())
        when (signal) {
            SIGNAL_SHOW_TIPS_DELAYED -> {
                launch {
                    delay(TIMING_IMAGE_SHOW_INTERVAL)
                    showTips(c, SIGNAL_SHOW_TIPS_WITH_PASSION)
                }
                return
            }
            SIGNAL_SHOW_TIPS_WITH_PASSION -> {
                if (mMainImage?.visibility != View.VISIBLE) {
                    return
                }
            }
        }
        c ?: return
        // Shows per user and tip type are counted in SPManager. With num 3, the fourth call
        // returns without showing anything. The count rises before the countdown starts, so a
        // closed tip still counts as shown.
        val key = AppRuntime.getInstance().userId + c.type
        val tipCount = SPManager.getInstance().getInt(key, 0)
        logDebug("tipCount $tipCount  it.num = ${c.num}")
        if (tipCount >= c.num) {
            return
        }
        mTipText?.setBackgroundResource(if (c.isTipStart) R.mipmap.bg_passion_tip_women else R.mipmap.bg_passion_tip)
        mTipText?.text = c.content
        mTipHeart?.setImageResource(if (c.isTipStart) R.mipmap.icon_passion_tip_redpackage else R.mipmap.icon_passion_tip_heart)
        mTipClose?.setImageResource(if (c.isTipStart) R.mipmap.icon_passion_tip_close_women else R.mipmap.icon_passion_tip_close)
        mTipGroup?.visible()
        mCountdownJob?.cancel()
        SPManager.getInstance().putInt(key, tipCount + 1)
        // When c.seconds elapse, the countdown runs in this view's scope and hides the tip group.
        mCountdownJob = countDownCoroutines(c.seconds, onFinish = {
            hideTips()
        }, scope = this)
    }

    /**
     * Each update runs on the main dispatcher. A null event replaces mInfo with an empty one and
     * hides the view. The first non-null event only marks the lamp as initialised and starts the
     * passion display. Later events are routed by their action type.
     */
    fun update(event: PassionLampInfo?) {
        launch(Dispatchers.Main) {
            if (event == null) {
                mInfo = PassionLampInfo()
                this@PassionView.gone()
                return@launch
            }
            mInfo = event
            eventCallback?.onLampInfoChanged(mInfo)
            mInfo.apply {
                mPriceText?.gone()
                if (isNotPassionLampInit) {
                    isPassionLampInit = true
                    eventCallback?.onLampInfoChanged(this)
                    mGiftGroup?.gone()
                    showPassionAndTips(this)
                    logDebug("update -> isNotPassionLampInit ${this}")
                    return@apply
                }
                clearTipsAndToast()
                logDebug("update -> 小窗 ${this}")
                if (isLampSuccess || isChatUserLampSuccess) {
                    showBoomBackground()
                }
                // An init action shows the lamp again only while the local user has not yet lit
                // it.
                if (isInitAction) {
                    if (isNotLampSuccess) {
                        mGiftGroup?.gone()
                        showPassionAndTips(this)
                    }
                } else if (isGiftAction || isIntimacyAction) {
                    this@PassionView.visible()
                    // When the lamp is shown and has been lit, the lamp image is hidden. When the
                    // lamp is not shown at all, the gift ring and the gift update take over.
                    if (isIs_show_passion_lamp) {
                        if (isLampSuccess) {
                            mMainImage?.gone()
                        } else {
                            mMainImage?.visible()
                            if (isGiftAction && !TextUtils.isEmpty(passion_lamp_price)) {
                                mPriceText?.visible()
                                mPriceText?.isSelected = true
                                mPriceText?.text = passion_lamp_price
                                mGiftGroup?.gone()
                            }
                        }
                    } else {
                        showProgressBar(gift)
                        updatePassionGift(this)
                    }
                } else if (isBeginAction) {
                    showBoomBackground()
                }
            }
        }
    }

    /**
     * The success flag is set and sent to the host only once. The price, the tip countdown and the
     * lamp image are cleared on every call.
     */
    fun onLampSuccess() {
        if (mInfo.isNotLampSuccess) {
            mInfo.isLampSuccess = true
            eventCallback?.onLampInfoChanged(mInfo)
        }
        mPriceText?.gone()
        mCountdownJob?.cancel()
        mMainImage?.gone()
    }

    fun updatePassionGift(c: PassionLampInfo) {
        logDebug("updatePassionGift $c")
        c.gift?.let {
            showProgressBar(it)
        }
        // Once mInfo becomes c, the lines below that zero mInfo's clickable_at and show_at also
        // zero c's, because they are the same object. This makes the delayed showPassionAndTips
        // display the final lamp image and unlock at once.
        updateLampInfo(c)
        eventCallback?.onLampInfoChanged(mInfo)

        if (c.isIs_show_passion_lamp) {
            mGiftGroup?.gone()
            mPriceText?.gone()
            mInfo.clickable_at = 0L
            mInfo.show_at = 0L
            launch {
                delay(TIMING_IMAGE_SHOW_INTERVAL)
                showPassionAndTips(c, SIGNAL_SHOW_TIPS_DELAYED)
            }
        } else {
            showTips(c.tip_info)
        }
    }

    /**
     * Handles pushed lamp events. The previous gift is kept when the event carries none, state
     * flags are merged through updateLampInfo, a begin or intimacy action marks the chat partner's
     * lamp as lit, and an SVGA effect plays when a usable URL is present.
     */
    fun onLampInfoUpdated(mData: PassionLampInfo) {
        if (!::mInfo.isInitialized) mInfo = PassionLampInfo()
        if (mInfo.isNotPassionLampInit) {
            mInfo.isPassionLampInit = true
        }
        if (mData.gift == null) {
            mData.gift = mInfo.gift
        }
        updateLampInfo(mData)
        eventCallback?.onLampInfoChanged(mInfo)
        logDebug("updateWs $mData")
        // Intimacy toasts hold back the widget until the toast time ends. Other toasts are shown
        // immediately with at least 1 second requested.
        mData.toast?.let {
            if (mData.isIntimacyAction) {
                showIntimacyToast(mData)
            } else {
                showCenterToastWithWidth(it, max(1, mData.show_seconds))
            }
        }

        if (mData.isBeginAction || mData.isIntimacyAction) {
            logDebug("isBeginAction $mBgImageView")
            mInfo.isChatUserLampSuccess = true
            eventCallback?.onLampInfoChanged(mInfo)
        }

        if (!mData.isIntimacyAction) {
            showTips(mData.tip_info)
        }
        val svgaUrl = mData.svga_url
        if (svgaUrl != null &&
            !svgaUrl.trim().equals("null", ignoreCase = true) &&
            svgaUrl.trim().isNotEmpty()
        ) {
            mSVGAImageView?.let {
                // Begin effects are stretched to fill the view, while other effects keep their
                // aspect ratio. The callback is attached again after loading, so that finishing
                // the animation can show the boom background.
                if (mData.isBeginAction) {
                    it.scaleType = ImageView.ScaleType.FIT_XY
                } else {
                    it.scaleType = ImageView.ScaleType.FIT_CENTER
                }
                it.stopAnimation(true)
                it.visible()
                it.loadSource(mData.svga_url)
                it.callback = mSvgaCallback
            }
        } else {
            // When there is no effect to play, the success background is shown immediately instead
            // of after playback.
            if (mInfo.isLampSuccess ||
                mInfo.isChatUserLampSuccess
            ) {
                showBoomBackground()
            }
        }
    }

    /**
     * Detaching from the window releases the bound views and cancels all of this view's
     * coroutines.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }
}
