/*
 * Displays a clickable red packet badge with a circular progress ring and time text for a sequence
 * of timed red packets during a video call. update runs on the main dispatcher, stores the list
 * and the elapsed seconds, and calls updateState. updateState walks the cumulative count_down
 * durations to mark packets finished and picks the first unfinished one. startCountDown animates
 * the ring over that packet's remaining seconds; when the ring reaches its max, the packet is
 * marked finished, a toast is shown and updateState moves on. The view hides itself when the list
 * is null or every packet is finished.
 */
package com.app.calldialog.view

import android.view.Gravity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import log.Tagged
import com.braletia.shape.AnsenTextView
import com.app.calldialog.R
import com.app.model.protocol.bean.VideoRedPacketInfo
import com.app.util.countDownCoroutines
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import videocall.TimeFormatter
import toast.ToastManager
import listener.NormalClickListener
import ext.gone
import ext.visible
import kotlin.math.abs

class VideoChatRedPacketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope by MainScope(), Tagged {
    /**
     * The packet being counted down; taps show its click_toast only while it is unfinished.
     */
    private var currentInfo: VideoRedPacketInfo? = null
    /**
     * Assigned only in update, which must run before updateState reads it.
     */
    private lateinit var videoRedPacketInfoList: List<VideoRedPacketInfo>

    private var countDownJob: Job? = null
    private var progressBar: CircularProgressBar? = null
    private var countDownText: AnsenTextView? = null
    /**
     * Seconds since the call's start; set by update and advanced by the tick lambda in
     * startCountDown.
     */
    private var elapsed = 0

    override fun getLogTag() = "VideoChatRedPacketView"

    private val clickListener = object : NormalClickListener() {
        override fun onNormalClick(view: View?) {
            currentInfo?.apply {
                if (!this.isFinished) {
                    showToast(this.click_toast, show_seconds)
                }
            }
        }
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_video_chat_red_packet_view, this, true)
        val redPacketImage = findViewById<ImageView>(R.id.iv_red_packet)
        progressBar = findViewById(R.id.pb_red_packet)
        countDownText = findViewById(R.id.atv_count_down)
        setOnClickListener(clickListener)
        // Stays hidden until update finds an unfinished packet.
        gone()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the tick coroutine once the view leaves the window.
        countDownJob?.cancel()
    }


    /**
     * For count_downs [10, 20] and elapsed 15: the first total is 10, giving progress 5, so it is
     * finished; the second total is 30, giving progress -15, so it becomes current with 15 seconds
     * left.
     */
    private fun updateState() {
        var finishCount = 0
        var total = 0
        for (redPackInfo in videoRedPacketInfoList) {
            total += redPackInfo.count_down
            val progress = elapsed - total
            if (progress >= 0) {//结束
                redPackInfo.isFinished = true
                finishCount++
            }
            if (!redPackInfo.isFinished) {
                currentInfo = redPackInfo
                startCountDown(redPackInfo, abs(progress)) //开始计时
                return
            }
        }

        // Hides the view only when every packet has been marked finished.
        if (finishCount == videoRedPacketInfoList.size) {//所有红包已结束
            countDownJob?.cancel()
            gone()
        }
    }

    private fun showToast(content: String, second: Int) {
        ToastManager.getInstance().show(content, R.layout.toast_video_chat_red_packet, R.id.txt_toast_message, Gravity.CENTER, -1, -1)
    }


    /**
     * seconds is the time left in this packet, not its full duration.
     */
    private fun startCountDown(info: VideoRedPacketInfo?, seconds: Int) {
        if (info == null) {
            gone()
            return
        }
        visible()
        countDownText?.visible()
        // For count_down 20 and 15 seconds left: left is 5, progressValue is 0.25, and the ring
        // starts at 25 before animating to max over 15000 ms.
        val left = Math.min(
            (info.count_down - seconds).toFloat(), info.count_down.toFloat()
        )
        val progressValue =
            if (left <= 0) 0f else Math.min(left / info.count_down, 1f)

        progressBar?.apply {
            progress = progressValue * 100 //0~100
            setProgressWithAnimation(progressMax, seconds * 1000L)
            // Completion is driven by the ring animation reaching progressMax, not by the tick
            // coroutine.
            onProgressChangeListener = { progress: Float ->
                if (progress == this.progressMax) {//结束
                    this@VideoChatRedPacketView.showToast(info.toast, info.show_seconds)
                    info.isFinished = true
                    updateState()
                }
            }
        }
        countDownJob?.cancel()
        // The lambda passed here advances elapsed by one and shows it through TimeFormatter.
        countDownJob = countDownCoroutines(seconds, {
            elapsed++
            countDownText?.text = TimeFormatter.format(it.toLong())
        }, scope = this)


    }


    /**
     * @param second 当前从0开始的秒数
     */
    fun update(list: List<VideoRedPacketInfo>?, second: Int) {
        // Running on the main dispatcher keeps the list swap and all view changes on the UI
        // thread.
        launch(Dispatchers.Main) {
            if (list == null) {
                // A null list is stored as empty so later reads of the lateinit field do not fail.
                videoRedPacketInfoList = mutableListOf()
                gone()
            } else {
                elapsed = second
                videoRedPacketInfoList = list
                updateState()
            }
        }
    }

}
