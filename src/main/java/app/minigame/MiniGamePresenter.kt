/*
 * Presents a mini-game screen inside a call, passing view actions to the mini-game, video-chat and
 * gift APIs and sending server results back to the MiniGameView. At construction it subscribes to
 * four push-message types, and onDataReceived turns those pushes into view updates. onDestroy
 * stops the timer, blanks the call and channel ids and unsubscribes. callId and channelNo gate
 * heartbeats, channel-status reports and channel closing, and setMiniGame must run before any
 * method that reads miniGame. startTimer runs a background loop that ticks the call duration and
 * sends a heartbeat every sixth tick while callId is non-empty.
 */
package app.minigame

import android.text.TextUtils
import app.agora.AgoraVideoEngine
import app.api.ProtoProvider
import app.config.AppRuntime
import app.game.GameType
import app.gift.presenter.BasePresenter
import app.message.MessageManager
import app.message.SocketCallback
import app.net.callbacks.RequestCallback
import app.thread.ExecutorFacade
import app.view.BaseView
import com.app.calldialog.R
import com.app.form.GiftSendRequest
import com.app.model.protocol.BaseProtocol
import com.app.model.protocol.GeneralResultP
import com.app.model.protocol.GiftListP
import com.app.model.protocol.bean.AgoraDialog
import com.app.model.protocol.bean.Close
import com.app.model.protocol.bean.Gift
import com.app.model.protocol.bean.InterAction
import com.app.model.protocol.bean.MiniGame
import com.app.model.protocol.bean.MiniGameResult
import com.app.model.protocol.bean.ReportHeart
import com.app.model.protocol.params.RequestParam
import com.app.util.MLog
import minigame.MiniGameView

class MiniGamePresenter(private val view: MiniGameView) : BasePresenter(), SocketCallback {

    override fun getView(): BaseView = view

    /**
     * Both API handles are taken once from ProtoProvider when the presenter is built and reused
     * for every request.
     */
    private val miniGameController = ProtoProvider.getMiniGameApi()
    private val voiceController = ProtoProvider.getVideoChatApi()

    /**
     * Declared lateinit, so reading it before setMiniGame throws
     * UninitializedPropertyAccessException; requestGiftForm, syncGameState, checkGameStatus and
     * the game push branch all read it.
     */
    private lateinit var miniGame: MiniGame
    /**
     * An empty or null callId means there is no active call: heartbeats, closeChannel's request,
     * sendStatus and the ticker loop all stop or skip on it.
     */
    private var callId: String? = ""
    private var channelNo: String? = ""
    /**
     * Filled only by giftListCallback, which clears it on every handled response before refilling,
     * so it never holds duplicates from two loads.
     */
    val giftList: MutableList<Gift> = ArrayList()

    /**
     * pollThread and elapsed belong to startTimer/stopTimer; elapsed counts seconds of the current
     * call and is written both by the ticker thread and by stopTimer's caller.
     */
    private var pollThread: Thread? = null
    private var elapsed = 0

    /**
     * resultShown is set once a game result arrives by push or by a string-action reply, and it
     * stops checkGameStatus; gameLoaded turns true after a loading push replaces miniGame and is
     * passed to onGameStart and clearGameState.
     */
    private var resultShown = false
    private var gameLoaded = false


    /**
     * Every subscription uses this class as its key, so the single unsubscribe in onDestroy
     * removes all four.
     */
    init {
        MessageManager.getInstance().subscribe(MiniGamePresenter::class.java, "interaction", true, this)
        MessageManager.getInstance().subscribe(MiniGamePresenter::class.java, "game", true, this)
        MessageManager.getInstance().subscribe(MiniGamePresenter::class.java, "dialog", true, this)
        MessageManager.getInstance().subscribe(MiniGamePresenter::class.java, "keyword_gift", true, this)
    }

    fun loadGifts() {
        // Fetches only when the cache is empty; a failed or empty response leaves it empty, so the
        // next call fetches again.
        if (giftList.isEmpty()) miniGameController.fetchGifts(giftListCallback)
    }

    /**
     * Sends one gift to the user of the current game; giftCallback handles the reply.
     */
    fun requestGiftForm(giftId: String?) {
        ProtoProvider.getGiftApi().sendGift(
            GiftSendRequest.GiftSendArgs(GiftSendRequest.SceneType.NOWHERE)
                .setUserId(miniGame.user_id)
                .setGiftId(giftId)
                .setNum(1)
                .build(), giftCallback
        )
    }

    fun submitGameResult(param: RequestParam) {
        miniGameController.fetchGameResult(param, object : RequestCallback<MiniGameResult?>() {
            public override fun dataCallback(protocol: MiniGameResult?) {
                // The error_reason toast shows for any handled reply, but the result dialog is
                // updated only when the reply reports success.
                if (handleProtocol(protocol, false) && protocol != null) {
                    view.showToast(protocol.error_reason)
                    if (protocol.isSuccess) view.updateResultDialog(protocol)
                }
            }
        })
    }

    /**
     * Join and leave go through reportStatus with an empty Agora channel, so they are silently
     * dropped while callId, channelNo or userId is empty.
     */
    fun reportJoin(userId: String?) {
        reportStatus(userId, "in")
    }

    fun reportLeave(userId: String?) {
        reportStatus(userId, "leave")
    }

    override fun onDestroy() {
        // stopTimer runs before callId is cleared, so its final heartbeat still has an id;
        // clearing callId then ends the ticker loop at its next check.
        stopTimer()
        callId = ""
        channelNo = ""
        MessageManager.getInstance().unsubscribe(MiniGamePresenter::class.java)
        super.onDestroy()
    }

    fun syncGameState() {
        // Closes the channel with showMsg false, which in closeChannel lets the server's
        // error_reason toast appear.
        if (AgoraVideoEngine.getInstance().isEngineReady && AgoraVideoEngine.getInstance().getClientRole() == 4) closeChannel(
            false
        )
        // Posts the game's guid and type; any reply that passes handleProtocol marks the result as
        // shown.
        miniGameController.postStringAction(
            miniGame.guid,
            GameType.fromType(miniGame.type),
            object : RequestCallback<BaseProtocol?>() {
                public override fun dataCallback(protocol: BaseProtocol?) {
                    if (handleProtocol(protocol, true)) resultShown = true
                }
            })
    }

    fun checkGameStatus() {
        // Once a result is known, no further status posts are made.
        if (resultShown) return
        miniGameController.postStringAction(
            miniGame.guid,
            GameType.fromType(miniGame.type),
            object : RequestCallback<BaseProtocol?>() {
                public override fun dataCallback(protocol: BaseProtocol?) {
                    if (handleProtocol(protocol, true) && protocol != null) resultShown = true
                }
            })
    }

    fun requestVoiceDialog(protocol: AgoraDialog) {
        // The progress stays up until the reply; on success the reply's close_guide_content is
        // stored on miniGame before the call dialog opens, otherwise the view removes the Agora
        // call, and the toast follows either way.
        view.showProgress(R.string.get_voice_dialog_wait, false, true)
        voiceController.fetchAgoraDialog(protocol, object : RequestCallback<AgoraDialog?>(this@MiniGamePresenter) {
            public override fun dataCallback(protocol: AgoraDialog?) {
                view.hideProgress()
                if (handleProtocol(protocol, true) && protocol != null) {
                    if (protocol.tip_popup != null) {
                        view.showTipPopup(protocol)
                    }
                    if (protocol.isSuccess) {
                        miniGame.close_guide_content = protocol.close_guide_content
                        view.onCallDialog(protocol)
                    } else {
                        view.onAgoraRemoved(protocol)
                    }
                    view.showToast(protocol.error_reason)
                }
            }
        })
    }

    fun sendHeartbeatRequest() {
        // Without a call id there is nothing to report, so no request is sent.
        if (TextUtils.isEmpty(callId)) return
        voiceController.fetchReportHeart(
            RequestParam.build().put("id", callId),
            object : RequestCallback<ReportHeart?>(true) {
                override fun dataCallback(status: Int, protocol: ReportHeart?) {
                    // Replies with status -2 are dropped before any view call.
                    if (status == -2) return
                    if (protocol != null) {
                        if (protocol!!.tip_popup != null) {
                            view.showTipPopup(protocol)
                        }
                        if (protocol!!.isTipPopupError) {
                            view.showTipPopup(protocol)
                        } else if (!protocol!!.isSuccess) {
                            // Failure handling is posted to the main executor: error_code -1
                            // dismisses the confirm dialog, a recharge payload shows the
                            // insufficient-balance view, and anything else goes to handleProtocol.
                            ExecutorFacade.getInstance().getMainExecutor().execute(Runnable {
                                if (protocol!!.error_code == -1) {
                                    view.dismissConfirmDialog()
                                } else if (protocol!!.recharge != null) {
                                    view.showBalanceInsufficient(protocol)
                                } else {
                                    handleProtocol(protocol, false)
                                }
                            })
                        }
                    }
                }
            })
    }

    fun closeChannel(showMsg: Boolean) {
        // The close request is sent only with a call id, but the confirm dialog is dismissed at
        // once in every case, without waiting for the reply.
        if (!TextUtils.isEmpty(callId)) voiceController.fetchCloseInfo(
            callId, "", object : RequestCallback<Close?>() {
                public override fun dataCallback(protocol: Close?) {
                    if (handleProtocol(protocol, true) && protocol != null) {
                        // The toast appears only when showMsg is false and the reason is
                        // non-empty.
                        if (!TextUtils.isEmpty(protocol!!.error_reason) && !showMsg) view.showToast(protocol!!.error_reason)
                    }
                }
            })
        view.dismissConfirmDialog()
    }

    fun respondCall(callId: String?, responseType: String) {
        view.showProgress(R.string.video_chat_accetp_wait, false, false)
        // A handled accept that succeeds opens the call and clears close_guide_content; a failed
        // accept removes it and shows the reason, and reject only toasts. A null reply removes the
        // call, and requestDataFinish runs on every path except status -2.
        voiceController.fetchAgoraDialogByPair(callId, responseType, object : RequestCallback<AgoraDialog?>() {
            override fun dataCallback(status: Int, protocol: AgoraDialog?) {
                MLog.r("response data callback  status=$status ;iview:" + (view != null))
                if (status == -2) return
                var isSuccess = handleProtocol(protocol, true)
                if (isSuccess) {
                    if (protocol?.tip_popup != null) {
                        view.showTipPopup(protocol)
                    }
                    MLog.r("response code:" + protocol!!.error + " " + protocol!!.error_reason)
                    if ("accept" == responseType) {
                        if (protocol!!.isSuccess()) {
                            view.onAgoraAccepted(protocol)
                            miniGame.close_guide_content = ""
                        } else {
                            view.onAgoraRemoved(protocol)
                            view.showToast(protocol!!.error_reason)
                        }
                    } else if ("reject" == responseType) {
                        view.showToast(protocol!!.error_reason)
                    }
                } else if (protocol == null) {
                    MLog.r("接听访问服务器失败:$responseType")
                    if ("accept" == responseType) {
                        view.showToast(R.string.get_voice_dialog_accept_fail)
                    }
                    view.onAgoraRemoved(null)
                }
                view.requestDataFinish()
            }
        })
    }

    fun sendStatus(userId: String?, curStatus: String?, agoraChannel: String?) {
        MLog.d(
            "channelStatus",
            "mChannelNo = $channelNo // mCallId = $callId  // action = $curStatus // userId = $userId"
        )
        // A report needs all three of call id, channel and user; a missing one drops it after the
        // debug log.
        if (TextUtils.isEmpty(callId)) return
        if (TextUtils.isEmpty(channelNo)) return
        if (TextUtils.isEmpty(userId)) return
        var content = ""
        // For "log" the content is the report log plus the message-manager log; if reading the
        // latter throws, the first part is still sent.
        if ("log" == curStatus) {
            content = MLog.getReportLog()
            try {
                content += "\r\n WS===>" + MessageManager.getInstance().readLog()
            } catch (e: Exception) {
            }
        }
        // Async unless this is the current user reporting "in". Example: current id 42, userId
        // "42", status "in" gives false, so ChannelStatusCallback checks for a join failure;
        // userId "7" or status "leave" gives true.
        var isAsync = (!TextUtils.isEmpty(userId) && !(userId.equals("" + getCurrentUser().id)) || "in" != curStatus)
        MLog.r("上报channelStatus:$userId $curStatus")
        voiceController.submitVideoChatRequest(
            callId,
            userId,
            curStatus,
            channelNo,
            content,
            agoraChannel,
            ChannelStatusCallback(isAsync, userId, curStatus, this)
        )
    }


    fun startTimer() {
        // Only one ticker may run; a second call while it is alive does nothing.
        if (pollThread != null && pollThread!!.isAlive) return
        elapsed = 0
        pollThread = object : Thread() {
            override fun run() {
                try {
                    // A heartbeat goes out at elapsed 0, 6, 12 and so on, before each one-second
                    // sleep, so the first onCallDuration after one second receives 0. An interrupt
                    // during sleep lands in the catch and resets elapsed.
                    while (!TextUtils.isEmpty(callId)) {
                        if (!AppRuntime.getInstance().running) break
                        if (elapsed % 6 == 0) sendHeartbeatRequest()
                        sleep(1000)
                        view.onCallDuration(elapsed)
                        elapsed++
                    }
                } catch (e: Exception) {
                    elapsed = 0
                    e.printStackTrace()
                }
            }
        }
        pollThread!!.start()
    }

    fun stopTimer() {
        // After interrupting, one last heartbeat is sent only if at least one tick passed.
        if (pollThread != null && pollThread!!.isAlive) pollThread!!.interrupt()
        if (elapsed > 0) sendHeartbeatRequest()
        elapsed = 0
    }

    fun getMiniGame(): MiniGame {
        return miniGame
    }

    fun setMiniGame(miniGame: MiniGame) {
        this.miniGame = miniGame
    }

    fun setCallId(callId: String?) {
        this.callId = callId
    }

    fun setChannelNo(channelNo: String?) {
        this.channelNo = channelNo
    }

    /**
     * Ceiling division: 25 gifts with pageSize 10 gives 2 with remainder 5, so 3 pages; an empty
     * list gives 0, and pageSize 0 with gifts throws ArithmeticException.
     */
    fun getPageCount(pageSize: Int): Int {
        return if (!giftList!!.isEmpty()) {
            var page = giftList!!.size / pageSize
            if (giftList!!.size % pageSize != 0) page++
            page
        } else 0
    }

    fun rejectCall() {
        // Uses the stored callId, so it does nothing useful once onDestroy has cleared it.
        respondCall(callId, "reject")
    }

    fun reportStatus(userId: String?, curStatus: String?) {
        sendStatus(userId, curStatus, "")
    }

    override fun onStatusChanged(status: Int) {
    }

    /**
     * Keeps the report's arguments so a failed "log" report can be resent and a synchronous join
     * can be checked on the main thread.
     */
    class ChannelStatusCallback(isAsync: Boolean, userId: String?, curStatus: String?, presenter: MiniGamePresenter) :
        RequestCallback<GeneralResultP?>(isAsync) {
        private val isAsync: Boolean
        private val userId: String?
        private val curStatus: String?
        private val presenter: MiniGamePresenter

        init {
            this.isAsync = isAsync
            this.userId = userId
            this.curStatus = curStatus
            this.presenter = presenter
        }

        override fun dataCallback(protocol: GeneralResultP?) {
            if (protocol == null) {
                MLog.r("上报channelStatus失败:$userId")
                // A null reply to a "log" report sleeps one second on the callback's thread and
                // resends; this repeats on each null reply with no retry count.
                if ("log" == curStatus) {
                    try {
                        Thread.sleep(1000)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    presenter.reportStatus(userId, "log")
                }
            } else {
                MLog.r("上报channelStatus成功:$userId  finalAsync:$isAsync")
            }
            // Async reports end here; only the synchronous own-join report reaches the main-thread
            // check below.
            if (isAsync) {
                return
            }
            ExecutorFacade.getInstance().getMainExecutor().execute(Runnable {
                // A handled but unsuccessful reply tells the view the channel join failed.
                if (presenter.handleProtocol(protocol, false)) {
                    if (!protocol!!.isSuccess) {
                        presenter.view.onJoinChannelFail()
                        MLog.r("joinChannelFail:" + presenter.channelNo)
                    }
                }
            })
        }
    }

    /**====回调**/
    private val giftCallback: RequestCallback<Gift?> = object : RequestCallback<Gift?>(this@MiniGamePresenter) {
        // On success the current user's diamond amount is replaced by the returned value; the
        // toast and onGiftSent run whether or not the gift succeeded.
        override fun dataCallback(protocol: Gift?) {
            if (handleProtocol(protocol, false) && protocol != null) {
                if (protocol.isSuccess) {
                    val user = getCurrentUser()
                    if (user != null)
                        user!!.diamond_info.amount = protocol.diamond_amount
                }
                view.showToast(protocol.error_reason)
                view.onGiftSent(protocol)
            }
        }
    }

    private val giftListCallback: RequestCallback<GiftListP?> = object : RequestCallback<GiftListP?>() {
        override fun dataCallback(protocol: GiftListP?) {
            if (handleProtocol(protocol, true)) {
                // The list is cleared on any handled reply and refilled only from a successful,
                // non-empty one, and the view is refreshed either way.
                giftList!!.clear()
                if (protocol != null) if (protocol.isSuccess) if (!protocol.gifts.isEmpty()) giftList.addAll(protocol.gifts)
                view.refreshGifts(giftList)
            }
        }
    }

    fun isResultShown() : Boolean{
        return resultShown
    }

    /**====回调**/

    /**来自于服务器推送事件**/
    override fun onDataReceived(type: String?, objs: MutableList<Any?>?) {
        // Objects that are not InterAction are skipped. Only the first matching flag acts, in this
        // order: toast (which exits only for the close URL), result dialog, result update, keyword
        // gift, then guide; the last two skip null payloads.
        if (type == "interaction") {
            for (d in objs!!) {
                val protocol = d as? InterAction
                if (protocol == null) continue
                if (protocol!!.isToast) {
                    if ("app://game/close" == protocol!!.client_url) {
                        MLog.d("FUCK", "服务器推送结束了页面")
                        view.exitActivity()
                    }
                } else if (protocol!!.isMiniGameResultDialog) {
                    resultShown = true
                    view.showResultDialog(protocol!!.game_result)
                } else if (protocol!!.isUpdateMiniGameResultDialog) {
                    resultShown = true
                    view.updateResultDialog(protocol!!.game_result)
                } else if (protocol!!.isGameInteractGift) {
                    val bean = protocol!!.game_interact_gift ?: continue
                    view.showKeyWordGift(bean)
                } else if (protocol!!.isGameGuideDialog) {
                    val bean = protocol!!.game_guide_dialog ?: continue
                    view.showGameGuide(bean)
                }
            }
        } else if (type == "game") {
            for (data in objs!!) {
                // Each object is cast straight to MiniGame, so any other type throws
                // ClassCastException.
                val protocol = data as MiniGame
                if (protocol.isStart) {
                    view.onGameStart(gameLoaded)
                } else if (protocol.isClose) {
                    view.clearGameState(gameLoaded)
                } else if (protocol.isLoading) {
                    // A loading push for the same game user keeps the old familyId, replaces
                    // miniGame and marks the game loaded; any other loading push is only logged.
                    if (miniGame.isNewAndSameGameUser(protocol)) {
                        protocol.familyId = miniGame.familyId
                        miniGame = protocol
                        //显示加载页面样式
                        gameLoaded = true
                        view.onGameReStart(protocol)
                    } else {
                        MLog.d("MINI_GAME", "接收到Loading状态，但是原数据=" + miniGame + " , 新数据" + protocol);
                    }
                }
            }
        } else if (type == "dialog") {
            for (data in objs!!) {
                // Only dialogs from a game register the call interceptor; a non-empty body is
                // toasted, or a close dialog shows the user-left message and dismisses the confirm
                // dialog.
                val dialog = data as AgoraDialog?
                if (dialog!!.isFrGame) {
                    MLog.d("FUCK", "registerIntercept")
                    view.registerCallInterceptor()
                    if (!TextUtils.isEmpty(dialog!!.body)) {
                        if (dialog!!.isClose) {
                            view.showToast(R.string.call_user_leave)
                            view.dismissConfirmDialog()
                        } else {
                            view.showToast(dialog!!.body)
                        }
                    }
                }
            }
        }
    }

    /**来自于服务器推送事件**/
}
