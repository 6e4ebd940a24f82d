/*
 * A LinearLayout widget that shows an airdrop's progress bar, a claim or countdown label and an
 * animated gift icon for a room or family scene. The host sets the scene, target id, activity and
 * Callback, then calls update, which stores a per-scene support flag and posts refreshAirdrop to
 * the main executor. refreshAirdrop picks one of four states: hidden, partial progress, countdown,
 * or claimable with a full-screen big icon. countingDown and countDownTimer are shared by every
 * countdown path, and a new timer is created only after cancelCountdown has cancelled the previous
 * one. Taps go to onReceiveClick, and release tears down the timer, both dialogs and the overlay
 * icon.
 */
package k.i.w.i.m.airdropview

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.api.ProtoProvider
import com.app.model.protocol.bean.AirDrop
import com.app.model.protocol.bean.AirDropActivities
import com.app.svga.SVGAImageView
import com.app.util.DisplayHelper
import com.app.util.MLog
import com.app.util.SPManager
import com.app.util.Util
import app.config.AppRuntime
import app.config.ResultCallback
import k.i.w.i.m.airdrop.AirDropDialog
import k.i.w.i.m.airdrop.AirDropGiftDialog
import k.i.w.i.m.airdrop.R
import app.gift.presenter.ImageLoader
import svga.SvgaCallback
import app.thread.ExecutorFacade
import util.NumberUtils
import util.ObjectUtils
import util.ViewVisibility

class AirDropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read from the styleable attribute: 1 selects the live layout, and any other value, including
     * the default -1, selects the standard layout.
     */
    private var initialLayout = -1
    /**
     * Divisor that turns progress_bar into a bar width in dp. For example, progress 60 gives 60 /
     * 1.73 = 34.68, so the bar is 34 dp in the standard layout.
     */
    private var progressScale = 0f

    private val rootView: View
    private var vReceiveTxt: TextView
    private var vContainer: View
    private var vGift: SVGAImageView

    private var airdropDialog: AirDropDialog? = null
    private var giftDialog: AirDropGiftDialog? = null

    /**
     * True while a timer started by startCountdown or setCanReceiveAirdrop is pending; both
     * methods return early when it is set, so no second timer is started.
     */
    private var countingDown = false
    private var countDownTimer: CountDownTimer? = null

    /**
     * Overlay attached to the current activity's content view, not to this layout. It is detached
     * when its animation finishes or fails to load, and cleared and dropped in release.
     */
    private var bigIconView: SVGAImageView? = null

    private var activities: AirDropActivities? = null
    private var callback: Callback? = null

    /**
     * Only scenes starting with "room" or "family" map to a stored support flag. Blank values and
     * the literal "null" are treated as no scene.
     */
    private var scene: String? = ""
    private var targetId: String? = ""

    /**
     * The big icon plays once; when it finishes it detaches itself, but the object is kept so
     * showBigIcon can re-attach it later.
     */
    private val svgaCallback: SvgaCallback = object : SvgaCallback {
        override fun onPause() {}

        override fun onFinished() {
            if (bigIconView != null && bigIconView!!.getParent() is ViewGroup) {
                val parentView = bigIconView!!.getParent() as ViewGroup
                parentView.removeView(bigIconView)
            }
        }
    }

    private val loadImageListener: ImageLoader = ImageLoader()

    // -1 表示加载失败
    private val svgaLoadListener = ResultCallback { result ->
        if (result == -1) {
            // On a failed load the frames are cleared and the view is detached, while the
            // reference stays for the next showBigIcon.
            if (bigIconView != null) {
                bigIconView!!.clear()
                if (bigIconView!!.getParent() is ViewGroup) {
                    val parentView = bigIconView!!.getParent() as ViewGroup
                    parentView.removeView(bigIconView)
                }
            }
        }
    }

    /**
     * inflate is called with attachToRoot true, so the returned root is this layout itself.
     */
    val view: View
        get() = rootView

    init {
        // The TypedArray is recycled at the end of init, once the layout choice has been read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AirDropView)

        initialLayout = a.getInt(R.styleable.AirDropView_initialViewLayout, -1)
        val layoutResId = when (initialLayout) {
            1 -> {
                progressScale = 2.32f
                R.layout.layout_airdrop_view_live
            }

            else -> {
                progressScale = 1.73f
                R.layout.layout_airdrop_view
            }
        }

        // Because the children are inflated into this LinearLayout, the findViewById calls below
        // can resolve them.
        rootView = LayoutInflater.from(context).inflate(layoutResId, this, true)
        vReceiveTxt = findViewById(R.id.tv_airdrop_get)
        vContainer = findViewById(R.id.ll_airdrop_container)
        vGift = findViewById(R.id.iv_airdrop)

        a.recycle()
    }

    fun setAirdrop(activities: AirDropActivities?) {
        this.activities = activities
    }

    fun setScene(scene: String?) {
        this.scene = scene
    }

    fun setTargetId(targetId: String?) {
        this.targetId = targetId
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * A null activity stores false. An activity with isWs set leaves the stored flag unchanged.
     * Any other activity stores its isIs_support value. The refresh then runs on the main executor
     * because it touches views, and it reads back the flag through isSupported.
     */
    @Synchronized
    fun update(activities: AirDropActivities?) {
        if (activities == null) {
            saveSupport(false)
        } else if (!activities.isWs) {
            saveSupport(activities.isIs_support)
        }

        ExecutorFacade.getInstance().mainExecutor.execute { refreshAirdrop(activities, this) }
    }

    /**
     * With no timer running, this only clears the flag.
     */
    fun cancelCountdown() {
        countingDown = false

        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * If progress is below 100, or timeout is not positive, the dialog opens. Otherwise, a
     * received activity is passed to onClaim; an unreceived one shows timeout_text as a toast, or
     * falls back to onClaim when that text is empty.
     */
    fun onReceiveClick() {
        val activities = this.activities ?: return

        if (activities.progress_bar == 100) {
            if (activities.timeout > 0) {
                MLog.i(TAG, "airdrop id = ${activities.id}; receive_status = ${activities.isReceive_status}")
                if (activities.isReceive_status) {
                    callback?.onClaim(activities)
                } else {
                    if (!TextUtils.isEmpty(activities.timeout_text)) {
                        ProtoProvider.getAppRouter().showToast(activities.timeout_text)
                    } else {
                        callback?.onClaim(activities)
                    }
                }
            } else {
                showDialog()
            }
        } else {
            showDialog()
        }
    }

    /**
     * Posted to the main executor because loadLevelIcon sets an image on vGift.
     */
    fun playDetonateSvga(activities: AirDropActivities?) {
        ExecutorFacade.getInstance().mainExecutor.execute {
            loadLevelIcon(this, activities)
        }
    }

    /**
     * Worked examples: 59 gives "00:59", 3661 gives "01:01:01", and 90061 gives 1 day, 1 hour, 1
     * minute and 1 second, shown as "01天01:01:01".
     */
    fun formatCountdown(totalSeconds: Long): String {
        val SECONDS_IN_MINUTE = 60L
        val SECONDS_IN_HOUR = 60L * SECONDS_IN_MINUTE
        val SECONDS_IN_DAY = 24L * SECONDS_IN_HOUR

        if (totalSeconds < SECONDS_IN_MINUTE) {
            return "${padTime(0)}:${padTime(totalSeconds)}"
        } else if (totalSeconds < SECONDS_IN_HOUR) {
            val minutes = totalSeconds / SECONDS_IN_MINUTE
            val seconds = totalSeconds % SECONDS_IN_MINUTE
            return "${padTime(minutes)}:${padTime(seconds)}"
        } else if (totalSeconds < SECONDS_IN_DAY) {
            val hours = totalSeconds / SECONDS_IN_HOUR
            val minutes = (totalSeconds % SECONDS_IN_HOUR) / SECONDS_IN_MINUTE
            val seconds = (totalSeconds % SECONDS_IN_HOUR) % SECONDS_IN_MINUTE
            return "${padTime(hours)}:${padTime(minutes)}:${padTime(seconds)}"
        } else if (totalSeconds >= SECONDS_IN_DAY) {
            val days = totalSeconds / SECONDS_IN_DAY
            val hours = (totalSeconds % SECONDS_IN_DAY) / SECONDS_IN_HOUR
            // Taking the remainder by hour is equivalent to taking it within the day, because a
            // day is a whole number of hours.
            val minutes = (totalSeconds % SECONDS_IN_HOUR) / SECONDS_IN_MINUTE
            val seconds = (totalSeconds % SECONDS_IN_HOUR) % SECONDS_IN_MINUTE
            return "${padTime(days)}天${padTime(hours)}:${padTime(minutes)}:${padTime(seconds)}"
        } else {
            return "--"
        }
    }

    /**
     * Only single-character values are padded, so 7 becomes "07" and 120 stays "120".
     */
    fun padTime(time: Long): String {
        return if (time.toString().length < 2) "0$time" else time.toString()
    }

    fun hideContainer() = ViewVisibility.gone(vContainer)

    /**
     * 当前场景是否支持空投
     */
    fun isSupported(): Boolean {
        // Keys are read per user through getUserIdBoolean. The prefix test runs on the untrimmed
        // scene, so a scene with leading spaces matches neither branch.
        val scene = this.scene
        if (scene != null && scene.trim().isNotEmpty() && !scene.trim().equals("null", true)) {
            if (scene.startsWith("room")) {
                return SPManager.getInstance().getUserIdBoolean("is_support_airdrop_live", false)
            }
            if (scene.startsWith("family")) {
                return SPManager.getInstance().getUserIdBoolean("is_support_airdrop_family", false)
            }
        }
        return false
    }

    /**
     * 保存当前场景是否支持空投
     */
    fun saveSupport(isSupport: Boolean) {
        // Uses the same scene rules as isSupported; any other scene writes nothing.
        val scene = this.scene
        if (scene != null && scene.trim().isNotEmpty() && !scene.trim().equals("null", true)) {
            if (scene.startsWith("room")) {
                SPManager.getInstance().putUserIdBoolean("is_support_airdrop_live", isSupport)
            } else if (scene.startsWith("family")) {
                SPManager.getInstance().putUserIdBoolean("is_support_airdrop_family", isSupport)
            }
        }
    }

    /**
     * The whole teardown is wrapped so an exception is only logged. Nulling callback stops later
     * timer or load events from reaching the host.
     */
    fun release() {
        MLog.d("kharlow", "release")
        try {
            cancelCountdown()
            airdropDialog?.cancel()
            giftDialog?.cancel()
            callback = null
            if (bigIconView != null) {
                bigIconView!!.clear()
                if (bigIconView!!.getParent() is ViewGroup) {
                    val parentView = bigIconView!!.getParent() as ViewGroup
                    parentView.removeView(bigIconView)
                }
                bigIconView = null
            }
        } catch (e: Exception) {
            MLog.w(e.toString())
        }
    }

    /**
     * Sets the label to its unselected claim text. If a countdown is already pending, it is left
     * alone; otherwise a silent timer of timeout seconds is started, and its only effect is to
     * call onCountdownEnd.
     */
    private fun setCanReceiveAirdrop(activities: AirDropActivities) {
        vReceiveTxt.setSelected(false)
        vReceiveTxt.setText("立即领取")

        if (countingDown) {
            return
        }
        countingDown = false
        cancelCountdown()

        if (activities.timeout > 0) {
            countingDown = true
            // timeout is in seconds, so 30 becomes 30000 ms, ticking every 1000 ms.
            val duration = (activities.timeout * 1000).toLong()
            countDownTimer = object : CountDownTimer(duration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    countingDown = false
                    callback?.onCountdownEnd()
                }
            }
            countDownTimer!!.start()
        }
    }

    /**
     * Always enters the claimable state first. The overlay is shown only when the URL is
     * non-empty, isShow_big_icon is true and the current activity is usable.
     */
    fun showBigIcon(activities: AirDropActivities) {
        this.setCanReceiveAirdrop(activities)
        if (TextUtils.isEmpty(activities.level_big_icon_svga_url) || !activities.isShow_big_icon()) {
            return
        }
        val activity = AppRuntime.getInstance().getCurrentActivity()
        if (!Util.isActivityUseable(activity)) {
            return
        }
        // Adding the view to android.R.id.content lets it cover the whole activity, outside this
        // widget's bounds.
        val rootView = activity!!.findViewById<ViewGroup>(android.R.id.content)
        if (bigIconView == null) {
            bigIconView = SVGAImageView(activity)
            rootView.addView(bigIconView)
        } else if (ObjectUtils.isNull(bigIconView!!.getParent())) {
            rootView.addView(bigIconView)
        }
        bigIconView?.let {
            it.setCallback(svgaCallback)
            // One loop, after which svgaCallback.onFinished removes the view.
            it.loops = 1
            it.loadUrlInternal(activities.level_big_icon_svga_url, svgaLoadListener)
        }
    }

    /**
     * The dialog is created once and reused. Nothing is shown when scene or targetId is blank or
     * "null", or when no activity has been set. A gift sent from the dialog is forwarded to
     * callback.onDismiss.
     */
    fun showDialog() {
        if (context == null) {
            return
        }

        if (ObjectUtils.isNull(airdropDialog)) {
            airdropDialog = AirDropDialog(context)
        }

        val vAirdrop = airdropDialog ?: return

        val scene = this.scene
        if (scene == null || scene.trim().isEmpty() || scene.trim().equals("null", true)) {
            return
        }
        val targetId = this.targetId
        if (targetId == null || targetId.trim().isEmpty() || targetId.trim().equals("null", true)) {
            return
        }

        if (ObjectUtils.isNotNull(activities)) {
            vAirdrop.setListener(object : AirDropDialog.SendGiftListener {
                override fun onSendGift() {
                    callback?.onDismiss()
                }
            })
            vAirdrop.setSceneInfo(scene, targetId, activities!!)
            vAirdrop.show()
        }
    }

    /**
     * While the timer runs, the label is in its selected state and shows the remaining time each
     * tick; for example, 125000 ms left shows "02:05". On finish, the label is hidden and the host
     * is told. A non-positive timeout goes straight to the claimable state with the label hidden.
     */
    fun startCountdown(activities: AirDropActivities) {
        if (countingDown) {
            return
        }

        cancelCountdown()

        if (activities.timeout > 0) {
            countingDown = true

            vReceiveTxt.setSelected(true)
            ViewVisibility.visible(vReceiveTxt)
            val duration = (activities.timeout * 1000).toLong()
            countDownTimer = object : CountDownTimer(duration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    vReceiveTxt.setText(formatCountdown(millisUntilFinished / 1000))
                }

                override fun onFinish() {
                    ViewVisibility.invisible(vReceiveTxt)
                    countingDown = false
                    callback?.onCountdownEnd()
                }
            }.also { it.start() }
        } else {
            this.setCanReceiveAirdrop(activities)
            ViewVisibility.invisible(vReceiveTxt)
        }
    }

    /**
     * Success shows the reused gift dialog with the result, and failure toasts error_reason. In
     * both cases countingDown is cleared and onCountdownEnd is called.
     */
    fun showGiftResult(obj: AirDrop) {
        if (obj.isSuccess) {
            if (giftDialog == null) {
                if (context == null) {
                    return
                }
                giftDialog = AirDropGiftDialog(context)
            }
            giftDialog!!.setAirDrop(obj)
            giftDialog!!.show()
        } else {
            ProtoProvider.getAppRouter().showToast(obj.error_reason)
        }
        countingDown = false
        callback?.onCountdownEnd()
    }

    /**
     * 空投数据回调
     */
    interface Callback {
        /**
         * Called from onReceiveClick when a full-progress activity with a positive timeout may be
         * claimed.
         */
        fun onClaim(activities: AirDropActivities)

        /**
         * 倒计时结束
         */
        fun onCountdownEnd()

        fun onDismiss()

        /**
         * Called on every refresh of a full, received activity, with the level passed as a string.
         */
        fun reportReceive(scene: String, activityId: String, level: String)
    }

    companion object {
        private const val TAG = "AirDropView"

        /**
         * Hides the container when there is no activity or the stored flag is false. Full progress
         * shows the label and then either reports the activity and shows the big icon (received)
         * or starts the countdown (not received). Partial progress resizes the bar. After that,
         * the detonate animation or the level icon is loaded.
         */
        private fun refreshAirdrop(activities: AirDropActivities?, airDropView: AirDropView) {
            if (activities == null || !airDropView.isSupported()) {
                ViewVisibility.gone(airDropView.vContainer)
            } else {
                ViewVisibility.visible(airDropView.vContainer)
                if (activities.progress_bar == 100) {
                    ViewVisibility.visible(airDropView.vReceiveTxt)
                    if (activities.isReceive_status) {
                        if (airDropView.callback != null) {
                            airDropView.callback!!.reportReceive(activities.scene, activities.id, "" + activities.level)
                        }
                        airDropView.showBigIcon(activities)
                    } else {
                        airDropView.startCountdown(activities)
                    }
                } else {
                    // The bar width never drops below 1 dp. For example, progress 1 / 1.73 = 0.57
                    // truncates to 0, so 1 dp is used instead.
                    if (NumberUtils.isZero((activities.progress_bar / airDropView.progressScale).toInt())) {
                        val params = airDropView.findViewById<ImageView>(R.id.atv_airdrop)
                        val layoutParams = params.layoutParams
                        layoutParams.width = DisplayHelper.dp2px(1)
                        params.setLayoutParams(layoutParams)
                    } else {
                        val params = airDropView.findViewById<ImageView>(R.id.atv_airdrop)
                        var scaleProgress = activities.progress_bar / airDropView.progressScale
                        val layoutParams = params.layoutParams
                        layoutParams.width = DisplayHelper.dp2px(scaleProgress.toInt())
                        params.setLayoutParams(layoutParams)
                    }

                    // Below full progress, any pending countdown is stopped and the label is
                    // hidden.
                    if (airDropView.countingDown) {
                        airDropView.cancelCountdown()
                    }
                    ViewVisibility.invisible(airDropView.vReceiveTxt)
                }

                // The animation is loaded only when the URL contains ".svga". A failed load sets
                // the tag to 0 and falls back to the static level icon.
                if (!TextUtils.isEmpty(activities.detonate_svga_url) && activities.detonate_svga_url.contains(".svga")) {
                    airDropView.vGift.loadUrlInternal(activities.detonate_svga_url) { result ->
                        if (result == -1) {
                            airDropView.vGift.setTag(0)
                            airDropView.playDetonateSvga(activities)
                        } else {
                            airDropView.vGift.setVisibility(VISIBLE)
                        }
                        // A tag of 2 triggers stopAnimation(true) once. Resetting the tag to 0
                        // keeps it from repeating on the next load.
                        if (ObjectUtils.isNotNull(airDropView.vGift.getTag()) && airDropView.vGift.getTag() == 2) {
                            airDropView.vGift.stopAnimation(true)
                            airDropView.vGift.setTag(0)
                        }
                    }
                } else {
                    // Without a usable SVGA URL, stopAnimation(true) is called and the static level
                    // icon is shown.
                    airDropView.vGift.stopAnimation(true)
                    airDropView.playDetonateSvga(activities)
                }
            }
        }

        /**
         * A null activity or URL passes null as the image source, with R.mipmap.icon_airdrop_guide
         * given to displayWithFallback as the fallback.
         */
        private fun loadLevelIcon(airDropView: AirDropView, activities: AirDropActivities?) {
            val levelIconUrl = activities?.level_icon_url

            // 仅使用 levelIconUrl 作为主显示图
            airDropView.loadImageListener.displayWithFallback(
                levelIconUrl,
                airDropView.vGift,
                R.mipmap.icon_airdrop_guide,
            )
        }
    }
}
