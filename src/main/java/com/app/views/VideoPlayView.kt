/*
 * Acts as a control layer over a video player, showing a thumbnail, a play icon and a progress bar
 * and switching them as the player reports state through onPlayStateChanged. A tap recognised in
 * onTouchEvent becomes a click, which toggles playback unless the app router reports a busy call.
 * While playing, a coroutine on the view's main scope polls the wrapper every 100 ms to move the
 * seek bar, and pausing, an error or detaching cancels it. Clicks and polling act only through the
 * wrapper stored by attach, and the child views exist only after onFinishInflate has found them.
 */
package com.app.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import app.api.ProtoProvider
import com.app.base.R
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.util.L
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoPlayView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attr, defStyleAttr), IControlComponent {
    /**
     * Set by attach and null until then, so clicks, pausing and polling do nothing before
     * attachment.
     */
    private var controlWrapper: ControlWrapper? = null

    var seekProgress: SeekBar? = null
        private set
    var thumbView: ImageView? = null
        private set
    private var playView: ImageView? = null
    /**
     * Smallest movement in pixels that turns a down and up pair into a drag instead of a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0
    private var downY = 0
    /**
     * updateProcess loops only while this job is active, so cancelling it is what stops the seek
     * bar updates.
     */
    private var progressJob: Job? = null
    /**
     * Created again in onAttachedToWindow and cancelled in onDetachedFromWindow, which ties
     * polling to the window lifetime.
     */
    private var scope: CoroutineScope? = MainScope()


    init {
        setOnClickListener(this::onPlayClick)
    }

    private fun onPlayClick(v: View) {
        // While a call is busy the tap is swallowed and playback is left as it is.
        ProtoProvider.getAppRouter().let { if (it.isCallBusy()) return }
        controlWrapper?.togglePlay()
    }

    private fun hidePlayIcon() {
        playView?.visibility = GONE
    }

    private fun showPlayIcon() {
        playView?.visibility = VISIBLE
    }

    private fun showPlayIconOnPause() {
        playView?.visibility = VISIBLE
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }


    override fun onLockStateChanged(isLocked: Boolean) {
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {
    }

    /**
     * Refreshes the seek bar every 100 ms while the progress job is active.
     */
    private suspend fun updateProcess() {
        while (progressJob?.isActive == true) {
            controlWrapper?.let { wrapper ->
                val current = wrapper.currentPosition
                val duration = wrapper.duration
                // Converts the position to a fraction of the duration, and a zero current or
                // duration gives 0 so there is no division by zero; for example 2500 of 10000 ms
                // gives 0.25.
                val scale = if (current == 0L || duration == 0L) 0.0 else current / duration.toDouble()
                // The fraction is written in thousandths, so 0.25 becomes progress 250.
                seekProgress?.progress = (1000 * scale).roundToInt()
            }
            // delay suspends the coroutine between reads, so cancelling the job also ends the loop
            // at this point.
            delay(100)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope is needed here because detaching cancelled the previous one, and a cancelled
        // scope cannot launch new jobs.
        scope = MainScope()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressJob?.cancel()
        scope?.cancel()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        thumbView = findViewById(R.id.iv_thumb)
        playView = findViewById(R.id.iv_play)
        seekProgress = findViewById<SeekBar>(R.id.sb_play_progress)?.also {
            it.setPadding(0, 0, 0, 0)
            // The listener returns true for every event, so the seek bar never sees user drags and
            // only displays progress.
            it.setOnTouchListener(::consumeTouchEvent)
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // idle
            0 -> {
                L.e("STATE_IDLE ${hashCode()}")
                thumbView?.visibility = VISIBLE
                progressJob = null
                seekProgress?.visibility = GONE
            }

            // playing
            3 -> {
                L.e("STATE_PLAYING ${hashCode()}")
                seekProgress?.visibility = GONE
                thumbView?.visibility = GONE
                // Hiding the icon is posted to the icon view's queue instead of being applied at
                // once.
                playView?.post(::hidePlayIcon)
                // If a call is in progress when playback starts, the player is paused at once, the
                // play icon is shown again and polling is not started.
                if (ProtoProvider.getAppRouter().isCallBusy()) {
                    controlWrapper?.let {
                        it.pause()
                        playView?.post(::showPlayIcon)
                    }
                    progressJob?.cancel()
                    return
                }
                // The returned job is the one updateProcess checks, and with a null scope no
                // polling starts.
                progressJob = scope?.launch(Dispatchers.Main) {
                    updateProcess()
                }
            }

            // paused
            4 -> {
                L.e("STATE_PAUSED ${hashCode()}")
                playView?.post(::showPlayIconOnPause)
                seekProgress?.visibility = VISIBLE
                progressJob?.cancel()
            }

            // prepared
            2 -> {
                L.e("STATE_PREPARED ${hashCode()}")
            }

            // error
            -1 -> {
                seekProgress?.visibility = GONE
                thumbView?.visibility = VISIBLE
                progressJob?.cancel()
                L.e("STATE_ERROR ${hashCode()}")
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                return true
            }

            MotionEvent.ACTION_UP -> {
                val upX = event.x.toInt()
                val upY = event.y.toInt()
                // A tap counts only if the finger moved less than touchSlop on both axes; with a
                // slop of 8 px, a move of 5 px across and 3 px down clicks, but 10 px across does
                // not.
                if (abs(upX - downX) < touchSlop && abs(upY - downY) < touchSlop) {
                    this.performClick()
                }
            }
        }
        // The true returned on ACTION_DOWN keeps the rest of the gesture coming to this view, and
        // every other action falls through to false.
        return false
    }

    private fun consumeTouchEvent(v: View, event: MotionEvent): Boolean {
        return true
    }
}
