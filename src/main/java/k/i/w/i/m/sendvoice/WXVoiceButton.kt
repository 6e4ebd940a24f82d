/*
 * Shows recording feedback for a voice recorder inside an inflated ConstraintLayout. Callers push
 * record states through onChangeStatus and elapsed milliseconds through updateCountdown. START
 * reveals and loads the SVGA animation, while PRE_CANCEL and UN_PRE_CANCEL launch on a private IO
 * scope that switches to Main to toggle the container's selected state. Countdown text is posted
 * to the TextView and worded from the helper's limits, so helper must be set for it to appear.
 * quit() releases the animation and cancels the IO scope.
 */
package k.i.w.i.m.sendvoice

import android.content.Context
import android.transition.AutoTransition
import android.transition.Transition
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.voice.VoiceRecordHelper
import com.app.svga.SVGAImageView
import com.app.util.MLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.ViewVisibility
import kotlin.math.max

class WXVoiceButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1, defStyleRes: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    @Volatile
    private var contentText: TextView? = null
    var svgaView: SVGAImageView
    var rootContainer: ConstraintLayout
    private var scopeJob: Job? = null
    private var scope: CoroutineScope? = null
    private var actionJob: Job? = null
    var helper: VoiceRecordHelper? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_voice_record_z, this, true)
        contentText = findViewById(R.id.tv_content)
        svgaView = findViewById(R.id.svga_voice_article)
        rootContainer = findViewById(R.id.ll_root_container)
        val bg = findViewById<ImageView>(R.id.iv_voice_bg)
        // The view owns this scope, and quit() cancels its job; launches made after that do not
        // run.
        scopeJob = Job()
        scope = CoroutineScope(Dispatchers.IO + scopeJob!!)
        val root = ConstraintSet()
        root.clone(rootContainer)
        // The listener keeps transitioning current. When a transition ends while the helper
        // reports UN_PRE_CANCEL, it cancels actionJob.
        AutoTransition().addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition?) {
                transitioning = true
                MLog.d("devlog", "setUnPreCancel onTransitionStart")
            }

            override fun onTransitionEnd(transition: Transition?) {
                MLog.d("devlog", "setUnPreCancel onTransitionEnd")
                transitioning = false
                if (helper?.getStatus() == RecordState.UN_PRE_CANCEL) {
                    actionJob?.cancel()
                }
            }

            override fun onTransitionCancel(transition: Transition?) {
            }

            override fun onTransitionPause(transition: Transition?) {
            }

            override fun onTransitionResume(transition: Transition?) {
            }

        })
    }

    /**
     * STOP and every state not listed here leave the view unchanged.
     */
    fun onChangeStatus(status: RecordState) {
        when (status) {
            RecordState.STOP -> {

            }

            RecordState.START -> {
                ViewVisibility.show(svgaView)
                svgaView.loadSource("chat_record_audio_duke.svga")
            }

            RecordState.PRE_CANCEL -> {
                // Launched on the IO scope, but setPreCancel hops to Main before touching the
                // view.
                scope?.launch {
                    setPreCancel()
                }
            }

            RecordState.UN_PRE_CANCEL -> {
                scope?.launch {
                    setUnPreCancel()
                }
            }

            else -> {

            }
        }
    }

    @Volatile
    private var pendingUpdate: Boolean = true
    /**
     * May be called off the UI thread; post defers the text change to the TextView's thread.
     * pendingUpdate only flips to false on the first call.
     */
    fun updateCountdown(
        duration: Long
    ) {
        contentText?.let { textView -> textView.post { showCountdown(textView, this, duration) } }

        if (pendingUpdate) {
            pendingUpdate = false
        }
    }

    private val dragRatio = 0.4f

    fun setLevel(level: Int) {}

    @Volatile
    private var transitioning: Boolean = false

    /**
     * With maxDuration = 60000 and duration = 55000 reported as near the limit, the text reads 5
     * followed by the stop suffix and the animation is hidden. Otherwise, duration = 12500 shows
     * "12S" with the animation visible. max() clamps to 0 when duration passes maxDuration.
     */
    private fun showCountdown(
        event: TextView, v: WXVoiceButton, duration: Long
    ) {
        event.visibility = View.VISIBLE
        val recordHelper = v.helper
        if (recordHelper == null) {
            MLog.d("devlog", "callBack is null")
            return
        }
        if (recordHelper.isNearMaxDuration(duration)) {
            MLog.d("devlog", "isCloseToMaxTime")
            event.text = "${
                (max(recordHelper.maxDuration - duration, 0L) / 1000)
            }S后停止录音"
            ViewVisibility.hide(v.svgaView)
        } else {
            event.text = "${duration / 1000}S"
            ViewVisibility.show(v.svgaView)
        }
    }

    /**
     * The animation is released on Main in a fresh scope, while the IO scope is cancelled right
     * away. Any exception thrown here is printed rather than propagated.
     */
    fun quit() {
        try {
            CoroutineScope(Dispatchers.Main).launch {
                svgaView.release()
                svgaView.stopAnimation()
            }
            scopeJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun setPreCancel() = withContext(Dispatchers.Main) {
        rootContainer.isSelected = true
    }

    suspend fun setUnPreCancel() = withContext(Dispatchers.Main) {
        rootContainer.isSelected = false
    }
}
