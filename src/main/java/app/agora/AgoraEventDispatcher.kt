/*
 * Receives Agora RTC engine callbacks and turns the ones the app uses into a numeric status, a uid
 * and a text message for registered AgoraStatusListener objects. Every event goes through
 * postEvent or postEventWithData, which queue the listener calls on the main executor, where they
 * run under a lock on this dispatcher. Listeners join with addListener and leave with
 * removeListener. A Timer reports status 13 when connection state 4 is not followed by state 3
 * within 5 seconds, and cancelTimers tears it down. Some callbacks also write SDK state into
 * AgoraVideoEngine or reset CallManager.
 */
package app.agora

import android.content.Context
import android.media.AudioManager
import app.call.CallManager
import app.config.AppRuntime
import app.thread.ExecutorFacade
import util.ObjectUtils
import com.app.util.MLog
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import java.util.Timer
import java.util.TimerTask

class AgoraEventDispatcher : IRtcEngineEventHandler() {
    val tag = "AgoraEventHandler"
    /**
     * Registration order is notification order, and addListener refuses a listener already
     * present.
     */
    var listeners: MutableList<AgoraStatusListener> = mutableListOf<AgoraStatusListener>()
    var timerTask: TimerTask? = null
    var timer: Timer? = null
    /**
     * Set on connection state 4 and cleared on state 3, it decides whether state 3 is reported.
     * Example: 4 then 3 posts 12, while a 3 with no earlier 4 posts nothing.
     */
    var isReconnecting = false

    private fun notifyListeners(status: Int, uid: Int, message: String) {
        // Holds the same lock as removeListener, so a removal waits until the current loop over
        // the listeners has finished.
        synchronized(this) {
            for (listener in listeners) {
                listener.agoraStatus(status, uid, message)
            }
        }
    }

    private fun notifyListenersWithData(
        status: Int,
        uid: Int,
        message: String,
        data: AudioVolumeData
    ) {
        synchronized(this) {
            for (listener in listeners) {
                listener.agoraStatus(status, uid, message, data)
            }
        }
    }

    fun addListener(listener: AgoraStatusListener) {
        // Duplicates are found by equality, so registering the same listener twice still gives one
        // call per event.
        if (listeners.contains(listener)) return
        listeners.add(listener)
        // Growth past two listeners is only logged, never refused. The third registration and
        // every later one logs the new size.
        if (listeners.size > 2) {
            MLog.e(tag, "listeners.size ${listeners.size}")
        }
    }

    fun removeListener(listener: AgoraStatusListener?) {
        synchronized(this){
            // A valid listener is removed by equality, and any value ObjectUtils.isValid rejects
            // clears the whole list instead.
            if (ObjectUtils.isValid(listener)) {
                listeners.remove(listener)
            }else{
                listeners.clear()
            }
        }
    }

    // Reports status 13 if the reconnection has not finished within 5 seconds
    fun startTimeout() {
        // The timer is created only when absent; any earlier task is cancelled and replaced.
        // cancelTimers nulls both, so the next call builds fresh ones.
        if (timer == null) timer = Timer()
        timerTask?.cancel()
        timerTask = object : TimerTask() {
            // Runs on the Timer's own thread, and postEvent then moves the listener call to the
            // main executor.
            override fun run() = postEvent(13, -1, "")
        }
        // The !! holds because timer was assigned just above. The task fires once after 5000 ms
        // and does not repeat.
        timer!!.schedule(timerTask, 5000L)
    }

    fun cancelTimers() {
        // Each reference is checked on its own, so a second call after both are null does nothing.
        if (ObjectUtils.isValid(timerTask)) {
            timerTask?.cancel()
            timerTask = null
        }
        if (ObjectUtils.isValid(timer)) {
            // A cancelled java.util.Timer cannot schedule again, so the reference is dropped and
            // startTimeout builds a new one.
            timer?.cancel()
            timer = null
        }
    }


    /**
     * Reads the music, voice-call, ring and system stream volumes and the ringer mode, and logs
     * them as one line through MLog.r.
     */
    fun printVolume() {
        try {
            // Any failure here is logged and swallowed, so a warning never throws from this path.
            val mAudioManager = AppRuntime.getInstance().context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val musicVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val callVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
            val ringVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_RING)
            val systemVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
            // Each %s takes an Int or the ringer mode, for example volumes 5, 3, 4 and 2 give
            // "music:5 call:3 ring:4 system:2".
            val ringInfo = String.format(
                "音量 music:%s call:%s ring:%s system:%s ringmodel:%s",
                musicVolume,
                callVolume,
                ringVolume,
                systemVolume,
                mAudioManager.ringerMode
            )
            MLog.r(ringInfo)
        } catch (e: Exception) {
            MLog.i(tag, "printVolume() " + e.message)
        }
    }

    fun postEvent(status: Int, uid: Int, message:String ) {
        // The call is queued rather than run here, so listeners are read when the runnable runs,
        // not when the event was posted.
        ExecutorFacade.getInstance().mainExecutor.execute(Runnable {
            notifyListeners(
                status, uid, message
            )
        })
    }

    fun postEventWithData(status: Int, uid: Int, message:String,
        audioVolumeData: AudioVolumeData
    ) {
        // Every listener receives the same AudioVolumeData instance, so a change one listener
        // makes is seen by the rest.
        ExecutorFacade.getInstance().mainExecutor.execute(Runnable {
            notifyListenersWithData(
                status, uid, message,audioVolumeData
            )
        })

    }

    override fun onError(err: Int) {
        MLog.r(tag, "Agora onError:$err")
        // Error 18 posts 35, the status onLeaveChannel also uses, and 1052 is only logged. Any
        // other code posts -1 with the code as text, for example err 110 posts (-1, -1, "110").
        if(err == 18){
            postEvent(35,-1,err.toString())
        }else if(err == 1052){
            //ignore
        }else{
            postEvent(-1,-1,err.toString())
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        MLog.i(tag, "加入频道 uid: $uid")
        // The elapsed time travels as the message text.
        postEvent(2, uid,elapsed.toString())
    }

    override fun onClientRoleChanged(
        oldRole: Int,
        newRole: Int,
        newRoleOptions: ClientRoleOptions
    ) {
        super.onClientRoleChanged(oldRole, newRole, newRoleOptions)
        MLog.r(tag, "onClientRoleChanged oldRole:$oldRole newRole:$newRole")
        // Only roles 1 and 2 are forwarded, as 51 and 52, and any other value is only logged.
        when (newRole) {
            1 -> postEvent(51,-1,"")
            2 -> postEvent(52,-1,"")
        }
    }

    /**
     * 29 is posted for every warning. 104, 106 and 107 also post 30, and any other warning logs
     * the stream volumes. The served 4.x SDK has no warning callback, so only the app calls it.
     */
    fun onWarning(warn: Int) {
        MLog.w(tag, "onWarning $warn")
        postEvent(29, -1,warn.toString());
        when (warn) {
            104, 106, 107 -> postEvent(30,-1,warn.toString())
            else -> printVolume()
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        // Reasons 0 and 1 both post status 4, so listeners must read the message to tell them
        // apart. Reason 2 and any other value post nothing.
        when (reason) {
            0 -> {
                MLog.r(tag,"onUserOffline uid:$uid reason:$reason + 用户主动离开")
                postEvent(4, uid,reason.toString());
            }

            1 -> {
                MLog.r(tag,"onUserOffline uid:$uid reason:$reason + 远端用户超时掉线")
                postEvent(4, uid,reason.toString())
            }

            2 -> MLog.i(tag,"onUserOffline uid:$uid reason:$reason + 用户的角色从主播切换为观众 无回调")
        }
    }


    override fun onRtcStats(stats: RtcStats) {
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    }

    override fun onLastmileQuality(quality: Int) {
        MLog.i(tag, "onLastmileQuality:$quality")
        // Quality 0 is logged but not posted, 1 to 3 map to 25 and anything above 3 maps to 32.
        // Example: quality 5 posts (32, -1, "5").
        if (quality == 0) return
        if (quality > 3) {
            postEvent(32,-1,quality.toString())
        } else {
            postEvent(25,-1,quality.toString())
        }
    }


    override fun onConnectionStateChanged(state: Int, reason: Int) {
        MLog.i(tag, "state:$state reason:$reason")
        // -1 means nothing is posted. Only state 1, state 3 after a state 4, and state 5 set a
        // status, while state 4 arms the 5 second timer instead.
        var msgState = -1
        when (state) {
            1 -> {
                  msgState = 112
            }
            4 -> {
                isReconnecting = true
                startTimeout()
            }
            3 -> {
                if (isReconnecting) {
                    msgState = 12
                }
                isReconnecting = false
                // Runs on every state 3, reconnecting or not, so a pending status 13 is dropped
                // once the connection is back.
                cancelTimers()
            }
            5 -> {
                // CallManager is reset on this thread before status 14 is queued, so listeners get
                // 14 after the reset has returned.
                CallManager.getInstance().reset()
                msgState =  14
            }
        }
        if(msgState > -1){
            postEvent(msgState,-1,"")
        }
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        // Muted video posts 22 and unmuted video posts 23, both with an empty message.
        if (muted) {
            postEvent(22, uid,"")
        } else  {
            postEvent(23, uid,"")
        }
    }


    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        // Audio mute uses its own pair of codes, 5 and 6.
        if (muted) {
            postEvent(5, uid,"")
        } else {
            postEvent(6, uid,"")
        }
    }


    override fun onLeaveChannel(stats: RtcStats) {
        MLog.i(tag, "离开频道")
        // totalDuration is sent as text under 35, which onError also posts for error 18, so
        // listeners can only tell the two apart by the message.
        postEvent(35, -1,stats.totalDuration.toString())
    }


    override fun onClientRoleChangeFailed(reason: Int, currentRole: Int) {
    }


    override fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {
        postEvent(20, uid,elapsed.toString())
    }


    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
        MLog.e(tag, "第一帧解码成功 onFirstRemoteVideoFrame uid:$uid")
        // The frame size is sent as "width:height", for example 640 by 480 gives "640:480".
        postEvent(21, uid,("$width:$height"))
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed)
        MLog.e(tag, "第一帧解码成功 onFirstRemoteVideoDecoded uid:$uid")
        postEvent(50, uid,("视频第一帧解码成功"))

    }


    override fun onRemoteAudioStats(stats: RemoteAudioStats) {
        var msgStatus = 0
        // Any quality other than 0 that is below 4 gives 16, negatives included. 4 gives 17 and
        // above 4 gives 18, while quality 0 keeps status 0, which is still posted.
        if (stats.quality != 0 && stats.quality < 4) {
            msgStatus = 16
        } else if (stats.quality == 4) {
            msgStatus = 17
        } else if (stats.quality > 4) {
            msgStatus = 18
        }
        // Delay and loss rate are joined by two spaces, for example 120 and 3 give "120  3".
        postEvent(msgStatus,-1,(stats.networkTransportDelay.toString()+"  "+ stats.audioLossRate.toString()))
    }


    override fun onUserJoined(uid: Int, elapsed: Int) {
        MLog.i(tag, "对方加入:$uid elapsed:$elapsed")
        postEvent(3, uid,"")
    }

    override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int) {
        super.onAudioVolumeIndication(speakers, totalVolume)
        MLog.d(tag, "onAudioVolumeIndication speakers: ${speakers.size} totalVolume:$totalVolume")
        // A new AudioVolumeData is built for each callback and holds the SDK's speakers array by
        // reference.
        val audioVolumeData = AudioVolumeData()
        audioVolumeData.speakers = speakers
        audioVolumeData.totalVolume = totalVolume
        postEventWithData(53, -1, "", audioVolumeData)
    }

    override fun onChannelMediaRelayEvent(code: Int) {
        // Codes 0, 8, 9 and 10 all post 55 with the code as text, and other codes are only logged.
        when (code) {
            0 -> {
                postEvent(55, -1,code.toString())
            }
            8, 9, 10 ->
                postEvent(55, -1,code.toString())
            else -> {}
        }
        MLog.r(tag, "onChannelMediaRelayEvent: code $code")
    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        MLog.r(tag, "onChannelMediaRelayStateChanged: state $state ;code $code")
        // State 3 posts 54 whatever the code is. State 2 posts 57 only when the code is 0, and
        // other pairs are only logged.
        if (state == 3) {
            postEvent(54, -1,code.toString())
        } else if (state == 2 && code == 0) {
            postEvent(57, -1,code.toString())
        }
    }

    override fun onFirstLocalAudioFramePublished(elapsed: Int) {
        super.onFirstLocalAudioFramePublished(elapsed)
        MLog.r(tag, "已发布本地音频首帧回调 " + elapsed)
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        MLog.r(tag, "重新加入频道成功：uid->$uid")
    }

    override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
        super.onAudioMixingStateChanged(state, errorCode)
        MLog.e(tag, "onAudioMixingStateChanged state:$state // reason: $errorCode")
        // The mixing state travels in the uid slot and the error code in the message.
        postEvent(56,state,errorCode.toString())
    }

    override fun onAudioPublishStateChanged(
        channel: String,
        oldState: Int,
        newState: Int,
        elapseSinceLastState: Int
    ) {
        super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState)
        MLog.r(
            tag, "音频发布状态改变回调 channel:" + channel + " oldState:" + oldState
                    + " newState:" + newState + " elapseSinceLastState:" + elapseSinceLastState
        )
    }


    /**
     * 切换耳机或者外放等。
     */
    override fun onAudioRouteChanged(routing: Int) {
        // 10 is the default for any routing value not listed. 0, 2 and 5 map to 7, 1 maps to 8 and
        // 3 maps to 9.
        var msg = 10
        when (routing) {
            0, 2, 5 ->                 //耳机
                msg = 7
            3 -> msg = 9
            1 ->                 //连接的听筒
                msg = 8
        }
        MLog.r("音频路由 $routing")
        postEvent(msg,-1,"")
    }

    override fun onLocalAudioStateChanged(state: Int, error: Int) {
        super.onLocalAudioStateChanged(state, error)
        // Error 1 posts 61 and errors 3 or 4 post 58, while other errors are only logged.
        if (error == 1) {
            postEvent(61, -1, "$error")
        } else if (error == 3 || error == 4) {
            postEvent(58, -1, "$error")
        }
        MLog.w(tag, "onLocalAudioStateChanged state:$state error:$error")
        // The state is stored whatever the error was, and the ?. skips the write when no engine
        // exists.
        AgoraVideoEngine.getInstance().engine?.localAudioState = state
    }

    override fun onLocalPublishFallbackToAudioOnly(isFallbackOrRecover: Boolean) {
        super.onLocalPublishFallbackToAudioOnly(isFallbackOrRecover)
        MLog.r(tag, "本地发布流已回退为音频流回调。 isFallbackOrRecover:$isFallbackOrRecover")
    }

    override fun onLocalVideoStateChanged(
        source: Constants.VideoSourceType,
        state: Int,
        error: Int
    ) {
        // The label is used only in the log line.
        val localVideoState = when (state) {
            0 -> "本地视频默认初始状态"
            1 -> "本地视频采集设备启动成功"
            2 -> "本地视频首帧编码成功"
            3 -> "本地视频启动失败"
            else -> ""
        }
        MLog.r("本地视频状态:$localVideoState localVideoState:$state error:$error")
        AgoraVideoEngine.getInstance().engine?.localVideoState = state
        // Errors 3 and 4 take priority over the state, so error 4 with state 1 posts 37 and not
        // 36.
        if (error == 4 || error == 3) {
            postEvent(37,-1,error.toString())
        } else if (state == 1) {
            postEvent(36,-1,error.toString())
        }
    }


    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        MLog.w(
            tag, "远端本地视频状态 "
                    + "uid:" + uid + " state:" + state + ": reason:" + reason + " ms:" + elapsed
        )
        // Only states 0 and 2 post events, 40 and 39, with the reason as text. The other branches
        // only pick the log text, and any state above 3 falls into the last label.
        val videoState = when (state) {
            0 -> {
                postEvent(40, uid,reason.toString())
                "对方关闭了视频"
            }
            1 -> "对方开启了视频"
            2 -> {
                postEvent(39, uid,reason.toString())
                "开始播放对方视频"
            }
            3 -> "远端视频流卡顿"
            else -> "远端视频流播放失败"
        }
        MLog.r(tag, "$videoState;reason:$reason ms:$elapsed")
    }



    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
        MLog.r(tag, "onRemoteAudioStateChanged uid:$uid state:$state: reason:$reason ms:$elapsed")
    }
}
