/*
 * Hosts an HTML mini game in a WebView next to an optional Agora voice call between the two
 * players. onCreateContent reads the MiniGame parameter, hands it to the presenter, sets up the
 * WebView with its two JavaScript bridges and loads the game URL. The presenter then drives the
 * screen through the MiniGameView callbacks. Call dialogs reach onCallDialog because the activity
 * registers itself as the CallDialogManager interceptor; game calls go through
 * joinAgoraChannelOrReject (permission, then plugin, then engine), and other calls go to the app's
 * top call dialog. Shared state includes the single confirmDialog slot, the agoraLeft flag that
 * makes onDestroy and clearGameState skip teardown, and the game's music and effect flags, which
 * are saved when a call starts and written back by reopenGameVoice.
 */
package com.bravatro.minigame

import app.agora.AgoraStatusListener
import app.agora.AgoraVideoEngine
import app.agora.ChannelInfo
import app.agora.ResultHolder
import albert.ui.module.utils.ActivityViewBindingProperty
import albert.ui.module.utils.ActivityViewProvider
import albert.ui.module.utils.launch
import albert.ui.module.utils.launchOnIO
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.api.ProtoProvider
import call.CallListener
import app.net.callbacks.RequestCallback
import listener.NormalClickListener
import cn.qqtheme.framework.util.ScreenUtils
import com.app.activity.BaseActivity
import com.app.calldialog.dialog.BalanceInsufficientDialog
import com.app.dialog.PermissionDialogUtils
import com.app.model.protocol.BaseProtocol
import com.app.model.protocol.bean.AgoraDialog
import com.app.model.protocol.bean.Button
import com.app.model.protocol.bean.GameGuideDialog
import com.app.model.protocol.bean.Gift
import com.app.model.protocol.bean.KeyWordGift
import com.app.model.protocol.bean.MiniGame
import com.app.model.protocol.bean.MiniGameResult
import com.app.model.protocol.bean.ReportHeart
import com.app.model.protocol.bean.User
import com.app.model.protocol.params.RequestParam
import com.app.plugin.PluginB
import com.app.util.MLog
import com.app.util.MiniGameEvent
import com.app.util.SPManager
import com.app.util.StatusBarHelper
import com.app.views.GiftKeyWordView
import com.braletor.game.R
import com.braletor.game.databinding.GameWebActivityBinding
import com.bravatro.minigame.dialog.MiniGameConfirmDialog
import com.bravatro.minigame.dialog.MiniGameResultDialog
import app.config.ActivityStackManager
import app.config.AppRuntime
import util.ObjectUtils
import ext.hide
import ext.show
import app.game.GameType
import gift.ui.GiftPageAdapter
import kotlinx.coroutines.delay
import app.gift.ui.ActionListener
import app.gift.ui.CallTopDialogCallback
import app.permission2.PermissionCallback
import app.minigame.MiniGamePresenter
import minigame.MiniGameView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pluginloader.PluginManager
import app.gift.presenter.ImageLoader
import videocall.CallDialogManager
import videocall.TimeFormatter

/**
 * Implements MiniGameView for presenter callbacks, AgoraStatusListener for engine status codes,
 * and CallListener so that call dialogs caught by the interceptor arrive in onCallDialog.
 */
class MiniGameWebActivity : BaseActivity(), MiniGameView, AgoraStatusListener, CallListener {

    /**
     * Assigned only inside getPresenter; a direct read before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MiniGamePresenter


    /**
     * Binds to the activity root view, so the first access must come after setContentView in
     * onCreateContent.
     */
    private val mBinding: GameWebActivityBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        GameWebActivityBinding.bind(ActivityViewProvider.getRootView(activity))
    }

    override fun getPresenter(): MiniGamePresenter {
        // Rebuilds the presenter when it was never created or ObjectUtils reports it invalid.
        // Other members read the field directly, so it must have been created through this getter
        // before they run.
        if (!::presenter.isInitialized || ObjectUtils.isInvalid(presenter)) {
            presenter = MiniGamePresenter(this)
        }
        return presenter
    }

    /**
     * Kept as a field so that its firstLog flag lasts for the whole activity; it is registered
     * under its own interfaceName.
     */
    private val htmlBridge = HtmlBridge()

    /**
     * 开启声音
     */
    var mEnableSpeaker = true

    private val logTag: String = "MINI_GAME"
    /**
     * Loads the game guide avatar without a placeholder in showGameGuide.
     */
    private val userSpace = ImageLoader(-1)

    private fun logInfo(msg: String?) {
        MLog.i(logTag, msg)
    }

    /**
     * The game's own music flag, saved by initGameAudioState and written back into the page by
     * reopenGameVoice.
     */
    var musicEnable = true
    var effectEnable = true
    /**
     * Set only when a non-game call starts from the top call dialog; while it is true, onDestroy
     * and clearGameState leave the call and the engine alone.
     */
    var agoraLeft = false


    /**
     * Built on first access from the presenter field at that moment; if getPresenter later builds
     * a new presenter, this adapter keeps the old one.
     */
    val adapter by lazy { GiftPageAdapter(presenter) }
    /**
     * Per-user SPManager key, defaulting to true, so that the first-run tips dialog appears once
     * for each user who may see it.
     */
    private val firstStartkey = "first_start_mini_game"

    /**
     * Builds the screen in a fixed order: keep the screen on, inflate, go full screen, check the
     * game, register for events, give the game to the presenter, configure and load the WebView,
     * then set up the gift pager, price text, audio button and call interceptor.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateContent(bundle: Bundle?) {

        keepScreenOn(this)
        setContentView(R.layout.game_web_activity)
        super.onCreateContent(bundle)
        StatusBarHelper.fullScreen(this)
        // A missing MiniGame ends the activity before EventBus registration and before any
        // presenter or WebView setup.
        val game: MiniGame? = getParam(MiniGame::class.java) as MiniGame?
        if (game == null) {
            MLog.w(logTag, "游戏加入失败，Minigame对象为空")
            showToast("游戏加入失败，请重新开始游戏")
            finish()
            return
        }
        logInfo("onCreateContent = $game")

        // Subscribes onEventMainThread to MiniGameEvent posts; onDestroy unregisters it.
        EventBus.getDefault().register(this)

        // Must run before any later step that calls presenter.getMiniGame(), such as the icon
        // choice and the price text.
        presenter.setMiniGame(game)

        mBinding.webview.apply {
            this.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                setSavePassword(false)
                setAppCacheMaxSize((8 * 1024 * 1024).toLong()) // 8MB
                setAppCachePath(AppRuntime.getInstance().application.cacheDir.absolutePath)
                setAppCacheEnabled(true)
                useWideViewPort = true
                setDisplayZoomControls(false)
                setAllowFileAccess(false)
                setBuiltInZoomControls(false)
                setSupportZoom(false)
                loadWithOverviewMode = true
                setSavePassword(false)
                javaScriptCanOpenWindowsAutomatically = true
                allowContentAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // Remote WebView debugging is enabled only when the FLAG_DEBUGGABLE bit is set in
                // the app's flags.
                WebView.setWebContentsDebuggingEnabled(
                    (this@MiniGameWebActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                )
            }
            // Shows a progress message while a page loads and hides it when loading finishes;
            // resource errors are only logged.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    hideProgress()
                    logInfo("onPageFinished")
                    super.onPageFinished(view, url)
                }


                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    showProgress("初始化中...")
                    logInfo("onPageStarted")
                    super.onPageStarted(view, url, favicon)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    MLog.i(
                        TAG,
                        "onReceivedError " + request?.url + " / error = " + error?.errorCode + " / description = " + error?.description
                    )
                }
            }

            // The page reaches GameBridge.event through gBridge and HtmlBridge.onHtml through
            // java_obj; both are added before loadUrl, because WebView exposes injected objects to
            // the next page that loads.
            addJavascriptInterface(GameBridge(), "gBridge")
            addJavascriptInterface(htmlBridge, htmlBridge.interfaceName)
            // Once content drawn with request id 1000 becomes visible, the presenter loads gifts
            // so the gift pages are filled before the user opens the panel.
            postVisualStateCallback(1000, object : WebView.VisualStateCallback() {
                override fun onComplete(requestId: Long) {
                    presenter.loadGifts()
                    MLog.d("FUCK", "onComplete")
                    logInfo("onComplete")
                }
            })
        }
        mBinding.webview.loadUrl(game.game_url)

        mBinding.vpGift.adapter = adapter
        // Shows the per-minute price until onCallDuration replaces it with the running call time.
        mBinding.atvCallDuration.text = game.per_minute_price_text

        mBinding.giftKeywordView.apply {
            setContentBg(R.mipmap.bg_key_word_gift_content_game)
            setHeartVisible(false)
        }
        // Starts with the closed-audio icon, then registers as the call interceptor so that
        // incoming call dialogs come to onCallDialog.
        setCallButtonDefault()
        registerCallInterceptor()
    }

    /**
     * Puts the audio button back in its no-call state; resetCallState and onGameReStart also use
     * it.
     */
    fun setCallButtonDefault() {
        launch {
            setAudioCloseIcon()
            startAudio()
        }

    }


    fun stopAudio() {
    }

    fun startAudio() {
    }

    private fun setAudioCloseIcon() {
        // The icon colour follows GameType.isOrange for the current game type: orange when true,
        // purple otherwise; the other icon helpers use the same rule.
        mBinding.ivAudioOp.setImageResource(if (GameType.isOrange(presenter.getMiniGame().type)) R.mipmap.icon_mini_game_audio_close_op_orange else R.mipmap.icon_mini_game_audio_close_op_purple)
    }

    private fun setAudioOpenIcon() {
        mBinding.ivAudioOp.setImageResource(if (GameType.isOrange(presenter.getMiniGame().type)) R.mipmap.icon_mini_game_audio_open_op_orange else R.mipmap.icon_mini_game_audio_open_op_purple)
    }

    /**
     * Puts the price text back in the duration field, using an empty string when
     * per_minute_price_text is null; the catch covers only errors thrown while launching.
     */
    fun setCallDurationDefault() {
        try {
            launch {
                setText(R.id.atv_call_duration, presenter.getMiniGame().per_minute_price_text ?: "")
            }
        } catch (e: Exception) {
            MLog.e(logTag, e.message)
        }

    }

    /**
     * Slides the guide panel from the right screen edge to its resting place over count_down
     * seconds at constant speed, then hides it. For example, count_down 3 gives a 3000 ms
     * animation; tapping the panel during that time starts handleAudioClick.
     */
    override fun showGameGuide(gameGuideDialog: GameGuideDialog) {
        val binding = mBinding
        binding.clGameCallGuide.show()
        userSpace.displayNoPlaceholder(gameGuideDialog.avatar_url, binding.ivGameGuideAvatar)
        binding.tvGameGuide.text = gameGuideDialog.content

        val objectAnimator = ObjectAnimator.ofFloat(
            binding.clGameCallGuide,
            "translationX",
            ScreenUtils.widthPixels(this).toFloat(),
            0f
        )
        objectAnimator.duration = (gameGuideDialog.count_down * 1000).toLong()
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.clGameCallGuide.hide()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        objectAnimator.start()
    }

    override fun showBalanceInsufficient(obj: ReportHeart) {
        // Does nothing when recharge is null, and shows the dialog only when either the countdown
        // flag or the balance-remind flag is set.
        val recharge = obj.recharge ?: return
        if (recharge.isDialogCountDown || recharge.isDialogBalanceRemind) {
            activity?.let {
                BalanceInsufficientDialog(it, obj).show()
            }
        }
    }


    override fun showTipPopup(obj: BaseProtocol) {
        // Closes any confirm dialog first so the tip popup does not sit on top of one.
        launch {
            dismissConfirmDialog()
            ProtoProvider.getAppRouter().showTipPopupWithCallback(obj.tip_popup, object : ActionListener {
                // A non-empty string tag is opened as a link; the method returns true for every
                // tag, including null.
                override fun isPending(tag: Any?): Boolean {
                    (tag as? String)?.takeIf {
                        it.isNullOrEmpty().not()
                    }?.let {
                        presenter.appRouter.openLink(it)
                    }
                    return true
                }

                // Only isPending acts on this popup's events.
                override fun onReset() {}
                override fun accepts(event: Any?): Boolean = false
                override fun handle(event: Any?) {}
            })
        }

    }

    /**
     * Holds at most one confirm dialog; every method that shows one except handleAudioClick
     * dismisses the previous dialog first.
     */
    private var confirmDialog: MiniGameConfirmDialog? = null

    /**
     * The confirm button keeps playing through the listener's default; the cancel button syncs the
     * game state with the presenter and then finishes the activity.
     */
    fun showExitConfirm() {
        MLog.d("FUCK","MiniGameConfirmDialog showExitConfirm")
        dismissConfirmDialog()
        confirmDialog = MiniGameConfirmDialog(this)
            .setTitle("温馨提示")
            .setContent("退出游戏你将输掉这局游戏，确定退出吗？")
            .setConfirmText("继续游戏")
            .setCancelText("退出认输")
            .setListener(object : MiniGameConfirmDialog.ConfirmListener {
                override fun cancel(): Boolean {
                    presenter.syncGameState()
                    exitActivity()
                    return super.onConfirm()
                }
            })
        confirmDialog?.show()

    }

    /**
     * The presenter can also call this; the reference is cleared so that a later show starts
     * fresh.
     */
    override fun dismissConfirmDialog() {
        confirmDialog?.dismiss()
        confirmDialog = null
    }

    /**
     * Shows only while the per-user flag is still true. Users for whom isMan is true return before
     * the flag is cleared, so the check repeats for them on every game start. Other users get the
     * dialog once, with a 5-second countdown.
     */
    fun showFirstTipsDialog() {
        if(SPManager.getInstance().getUserIdBoolean(firstStartkey, true)){
            if(presenter.currentUser.isMan){
                return
            }
            SPManager.getInstance().putUserIdBoolean(firstStartkey, false)
            dismissConfirmDialog()
            MLog.d("FUCK", "MiniGameConfirmDialog showFirstTipsDialog")
            confirmDialog = MiniGameConfirmDialog(this)
                .setTitle("温馨提示")
                .setContent("游戏功能是免费的，游戏内通话是拨打方付费哦～")
                .setConfirmText("我知道了")
                .setCountdown(5)
                .setListener(object : MiniGameConfirmDialog.ConfirmListener {})
            confirmDialog?.show()
        }

    }


    override fun showKeyWordGift(keyWordGift: KeyWordGift) {
        mBinding.giftKeywordView.bindGift(keyWordGift, object : GiftKeyWordView.GiftKeyWordCallback {
            override fun onExposed() {

            }

            override fun onGiftSelected(giftId: String) {
                // Gift selections with an empty id are ignored.
                if (!TextUtils.isEmpty(giftId)) {
                    presenter.requestGiftForm(giftId)
                }
            }

        })
    }

    /**
     * Replaces any open result dialog. The listener is stored in a field so that
     * updateResultDialog can attach it again. A null result only rebuilds the listener and shows
     * no dialog.
     */
    override fun showResultDialog(result: MiniGameResult?) {
        MLog.d("FUCK", "$resultDialog // showResultDialog $result")
        resultDialog?.dismiss()
        resultDialogListener = object : MiniGameResultDialog.OnResultActionListener {
            override fun onInviteResponse(totalUrl: String, requestParam: RequestParam) {
                ProtoProvider.getAppRouter().openLink(totalUrl)
            }

            override fun onFastSceneStart() {
                // The channel is closed only when the engine is ready and clientRole equals 4, the
                // role set in agoraStatus once this user has joined.
                if (AgoraVideoEngine.getInstance().isEngineReady && AgoraVideoEngine.getInstance().clientRole == 4) {
                    presenter.closeChannel(false)
                }
                exitActivity()
            }

            override fun onCountDownFinished() {
                presenter.syncGameState()
                exitActivity()
            }

            override fun onReInvite(requestParam: RequestParam) {
                presenter.submitGameResult(requestParam)
            }

            // With no client_url, the reject syncs the game state and exits. Otherwise it closes
            // any joined channel, opens the URL and exits.
            override fun onRejectInvite(button: Button) {
                if (TextUtils.isEmpty(button.client_url)) {
                    presenter.syncGameState()
                    exitActivity()
                } else {
                    if (AgoraVideoEngine.getInstance().isEngineReady && AgoraVideoEngine.getInstance().clientRole == 4) {
                        presenter.closeChannel(false)
                    }
                    ProtoProvider.getAppRouter().openLink(button.client_url)
                    exitActivity()
                }

            }
        }
        result?.let {
            val dialog = MiniGameResultDialog(this, it)
            dialog.listener = resultDialogListener
            resultDialog = dialog
            dialog.show()
        }

    }

    var resultDialog: MiniGameResultDialog? = null
    private var resultDialogListener: MiniGameResultDialog.OnResultActionListener? = null

    /**
     * The list argument is ignored; the adapter is only told to redraw, and launchWhenCreated
     * waits until the lifecycle is at least CREATED.
     */
    override fun refreshGifts(gifts: MutableList<Gift>) {
        lifecycleScope.launchWhenCreated {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Stores the flag and passes its inverse to muteLocalAudio. For example, false mutes the local
     * stream and true unmutes it.
     */
    private fun setSpeakerEnabled(enable: Boolean) {
        mEnableSpeaker = enable
        if (mEnableSpeaker) {
            startAudio()
        } else {
            stopAudio()
        }
        AgoraVideoEngine.getInstance().muteLocalAudio(!mEnableSpeaker)
    }

    /**
     * Re-registers the interceptor and closes top dialogs first. If the engine is ready, the tap
     * hangs up the call, asking first only when close_guide_content is non-blank and not the
     * literal text null in any case. If the engine is not ready, the tap asks the router to start
     * an audio action toward the game's user.
     */
    fun handleAudioClick() {
        registerCallInterceptor()
        ActivityStackManager.getInstance().dismissTopDialogs()
        val hasConnected = isAgoraConnected()
        if (hasConnected) {
            if (!presenter.getMiniGame().close_guide_content.isNullOrEmpty() && presenter.getMiniGame().close_guide_content.trim()
                    .equals("null", true).not() && presenter.getMiniGame().close_guide_content.trim().length > 0
            ) {
                // In this dialog the cancel-side button, labelled 确定, is the one that closes the
                // channel; the confirm-side button, labelled 取消, only closes the dialog.
                confirmDialog = MiniGameConfirmDialog(this)
                    .setTitle("温馨提示")
                    .setContent(presenter.getMiniGame().close_guide_content)
                    .setConfirmText("取消")
                    .setCancelText("确定")
                    .setListener(object : MiniGameConfirmDialog.ConfirmListener {
                        override fun cancel(): Boolean {
                            //请求挂断语音通话
                            presenter.closeChannel(false)
                            return super.onConfirm()
                        }
                    })
                confirmDialog?.show()
            } else {
                presenter.closeChannel(false)
            }
        } else {
            ProtoProvider.getAppRouter().openUserAction(
                User().apply {
                    id = presenter.getMiniGame().user_id
                },
                "audio",
                "game"
            )
        }

    }

    override fun onCallDuration(time: Int) {
        // Negative times are clamped to 0 before formatting.
        val text: String = TimeFormatter.format((if (time < 1) 0 else time).toLong())
        launch {
            setText(R.id.atv_call_duration, text)
        }
    }

    fun hideGiftContainer() {
        mBinding.clGiftContainer.hide()
    }

    /**
     * After a gift is sent the panel closes, and the key word view's heart stops if that view is
     * showing.
     */
    override fun onGiftSent(obj: Gift) {
        hideGiftContainer()
        if (mBinding.giftKeywordView.visibility == View.VISIBLE) {
            mBinding.giftKeywordView.stopHeart()
        }
    }

    /**
     * Gives the game back its saved audio flags, stops the call timer and restores the price text.
     * If the engine is ready and this user has joined as role 4, it registers for status and
     * resets the call.
     */
    fun onGameReady() {
        reopenGameVoice()
        presenter.stopTimer()
        setCallDurationDefault()
        if (isAgoraConnected()) {
            if (AgoraVideoEngine.getInstance().clientRole == 4) {
                AgoraVideoEngine.getInstance().addStatusListener(this)
                resetCallState()
            }
        }
    }
    /**
     * Stops the timer. If the engine is ready, it leaves the channel and clears the presenter's
     * call id and channel number. In every case it then resets the audio button and restores the
     * game audio.
     */
    fun resetCallState(){
        presenter.stopTimer()
        if (isAgoraConnected()) {
            AgoraVideoEngine.getInstance().leaveChannel()
            presenter.setCallId("")
            presenter.setChannelNo("")
        }
        setCallButtonDefault()
        reopenGameVoice()
    }
    /**
     * Shows the top bar with a close icon in the game's colour. Only when start is false does it
     * prepare Agora, set the game's effect and music volumes to 0.1 through the page, and offer
     * the first-run tips.
     */
    override fun onGameStart(start: Boolean) {
        logInfo("onGameStart")
        setVisibility(R.id.cl_top_container, View.VISIBLE)
        mBinding.ivCloseOp.setImageResource(if(GameType.isOrange(presenter.getMiniGame().type)) R.mipmap.icon_mini_game_close_op_orange else R.mipmap.icon_mini_game_close_op_purple)
        if(!start){
            tryInitAgora()
            evaluateScript("yyGame.audio.setEffectVolume(0.1);")
            evaluateScript("yyGame.audio.setMusicVolume(0.1);")
            showFirstTipsDialog()
        }

    }

    /**
     * Reuses this activity for a new round: closes the result dialog, loads the new URL and price,
     * and re-registers the interceptor.
     */
    override fun onGameReStart(gameWs: MiniGame) {
        logInfo("onGameReStart")
        launch {
            resultDialog?.dismiss()
            mBinding.webview.loadUrl(gameWs.game_url)
            mBinding.atvCallDuration.text = gameWs.per_minute_price_text
            setCallButtonDefault()
            registerCallInterceptor()
        }

    }

    override fun onAgoraAccepted(obj: AgoraDialog) {
        joinAgoraChannelOrReject(AgoraAction.ACCEPT, obj)
    }

    override fun onAgoraRemoved(dialog: AgoraDialog?) {
        resetCallState()
    }

    fun onAgoraDialogIgnored(obj: AgoraDialog) {
    }

    /**
     * Handles call dialogs passed on by the interceptor. Audio dialogs count as game calls when
     * call_from is game, isFrGame is set, or a result is shown; these are handled here, and every
     * other dialog goes to the top call dialog below.
     */
    override fun onCallDialog(dialog: AgoraDialog?) {
        logInfo("游戏中拦截通话")
        MLog.d("FUCK", "receiveAgoraDialog $dialog")
        if (dialog == null) {
            return
        }
        MLog.d(
            "FUCK",
            "receiveAgoraDialog /" + TextUtils.equals(
                dialog.call_from,
                "game"
            ) + "/" + dialog.isFrGame + "/" + presenter.isResultShown()
        )
        if (TextUtils.equals(dialog.call_from, "game")
            || dialog.isFrGame
            || presenter.isResultShown()
        ) {
            // The call id and channel number are stored only when they are non-empty, so earlier
            // values survive dialogs that lack them.
            if (dialog.isAudio) {
                if (!TextUtils.isEmpty(dialog.id)) {
                    presenter.setCallId(dialog.id)
                }
                if (!TextUtils.isEmpty(dialog.channel_no)) {
                    presenter.setChannelNo(dialog.channel_no)
                }
                MLog.d(
                    "FUCK",
                    "receiveAgoraDialog " + dialog.receiver?.id + " / isICall = " + dialog.isICall
                )
                // isICall is true when this user is not the receiver. For example, receiver id 100
                // and userId "100" give false, so the call is incoming and the answer dialog is
                // shown. A null receiver gives the text "null", which gives true.
                dialog.isICall =
                    !TextUtils.equals(dialog.receiver?.id.toString(), AppRuntime.getInstance().userId)
                MLog.d("FUCK", "receiveAgoraDialog " + dialog.action + " / isICall = " + dialog.isICall)
                if (dialog.isCall) {
                    if (!dialog.isICall) {
                        showResponseConfirmDialog(dialog)
                    } else {
                        joinAgoraChannelOrReject(AgoraAction.CALL, dialog)
                    }
                } else if (dialog.isReject ||
                    dialog.isClose ||
                    dialog.isCancel ||
                    dialog.isTimeout
                ) {
                    // Reject, close, cancel and timeout dialogs all become REJECT, which ends in
                    // resetCallState once permission is granted.
                    joinAgoraChannelOrReject(AgoraAction.REJECT, dialog)
                } else if (dialog.isAccept) {
                    joinAgoraChannelOrReject(AgoraAction.ACCEPT, dialog)
                } else {
                    MLog.d("FUCK", "receiveAgoraDialog " + dialog.action);
                }
                return
            }
        }
        /**
         * 1v1内部的各种对话框，在此处直接展示
         */
        MLog.d("FUCK", "receiveAgoraDialog other");

        // Starting a call from this top dialog marks agoraLeft, resets the game call, drops the
        // interceptor, stops the timer and finishes. The agoraLeft flag then stops onDestroy from
        // clearing the new call.
        ProtoProvider.getAppRouter().showCallTopDialog(dialog, 4, object : CallTopDialogCallback() {
                override fun onCallStart() {
                    agoraLeft = true
                    resetCallState()
                    CallDialogManager.getInstance().setInterceptor(null)
                    AgoraVideoEngine.getInstance().addStatusListener(this@MiniGameWebActivity)
                    presenter.stopTimer()
                    exitActivity()
                }
            })

    }

    /**
     * prepareAgora returns false while the plugin is not ready; a progress message is shown, and
     * the callback calls this method again once a non-null plugin arrives. When the plugin is
     * ready, the method adds the listener to a ready engine or starts the engine.
     */
    fun tryInitAgora() {
        val pluginReady = PluginManager.getInstance().prepareAgora(object :
            RequestCallback<PluginB>() {
            override fun dataCallback(pluginB: PluginB?) {
                if (pluginB != null) {
                    tryInitAgora()
                }
            }
        })
        if (!pluginReady) {
            showProgress("检查文件完整性...")
            return
        }
        hideProgress()
        val hasConnected = isAgoraConnected()
        if (hasConnected) {
            AgoraVideoEngine.getInstance().addStatusListener(this);
            MLog.i(TAG, "tryInitAgora hasConnected ")
        } else {
            MLog.i(TAG, "tryInitAgora initAgoraEngine")
            initAgoraEngine()
        }
    }

    /**
     * dialog.timeout sets both the countdown and the number in the reject label. Accepting answers
     * through RC_PERM_ANSWER after the permission check; rejecting calls presenter.rejectCall.
     */
    fun showResponseConfirmDialog(dialog: AgoraDialog) {
        dismissConfirmDialog()
        ActivityStackManager.getInstance().dismissTopDialogs()
        MLog.d("FUCK", "MiniGameConfirmDialog showResponseConfirmDialog")
        confirmDialog = MiniGameConfirmDialog(this)
            .setTitle("温馨提示")
            .setContent(dialog.dialog_tip)
            .setCancelText("拒绝(" + dialog.timeout + "）")
            .setCountdown(dialog.timeout)
            .setConfirmText("接受")
            .setListener(object : MiniGameConfirmDialog.ConfirmListener {
                override fun onConfirm(): Boolean {
                    joinAgoraChannelOrReject(AgoraAction.RC_PERM_ANSWER, dialog)
                    return super.onConfirm()
                }

                override fun cancel(): Boolean {
                    presenter.rejectCall()
                    return super.cancel()

                }
            })
        confirmDialog?.show()
    }

    override fun registerCallInterceptor() {
        CallDialogManager.getInstance().setInterceptor(this)
    }

    override fun addViewAction() {
        super.addViewAction()
        super.addViewAction()
        // Works only while the engine is ready. The flag is flipped and passed to
        // setSpeakerEnabled, which mutes or unmutes the local stream.
        setViewOnClick(R.id.iv_voice_op, object : NormalClickListener() {
            override fun onNormalClick(view: View?) {
                if (!isAgoraConnected()) {
                    showToast("未开启语音,无法打开扬声器")
                    return
                }
                mEnableSpeaker = !mEnableSpeaker
                setSpeakerEnabled(mEnableSpeaker)
                if (mEnableSpeaker) {
                    showToast("已关闭扬声器")
                } else {
                    showToast("已开启扬声器")
                }
            }

        })
        setViewOnClick(R.id.iv_close_op, object : NormalClickListener() {
            override fun onNormalClick(view: View?) {
                showExitConfirm()
            }

        })
        setViewOnClick(R.id.iv_audio_op, object : NormalClickListener() {
            override fun onNormalClick(view: View?) {
                handleAudioClick()
            }

        })
        // Toggles the gift panel, reloading gifts each time it opens.
        setViewOnClick(R.id.iv_gift_op, object : NormalClickListener() {
            override fun onNormalClick(view: View?) {
                if (mBinding.clGiftContainer.visibility == View.VISIBLE) {
                    hideGiftContainer()
                    return
                }
                presenter.loadGifts()
                mBinding.clGiftContainer.show()
            }

        })
        setViewOnClick(R.id.iv_next_page, object : NormalClickListener() {
            override fun onNormalClick(view: View?) {
                // Moves to the next gift page; if setting the item throws, the pager goes back to
                // page 0.
                try {
                    mBinding.vpGift.currentItem = mBinding.vpGift.currentItem + 1
                } catch (e: Exception) {
                    mBinding.vpGift.currentItem = 0
                }
            }

        })
        setViewOnClick(R.id.cl_game_call_guide, object : NormalClickListener() {
            override fun onNormalClick(view: View?) {
                handleAudioClick()
                mBinding.clGameCallGuide.hide()
            }

        })
    }

    // 礼物面板展开时，点击面板以外的区域收起面板
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Acts only on ACTION_DOWN while the panel is open. A touch on the gift button passes
        // through unchanged so that its click toggles the panel itself. A touch outside the panel
        // hides it. In every case the event is still dispatched, so the tap also reaches the view
        // under it.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val binding = mBinding
            if (binding.clGiftContainer.visibility == View.VISIBLE) {
                val giftOpRect = Rect()
                binding.ivGiftOp.getGlobalVisibleRect(giftOpRect)
                if (giftOpRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    return super.dispatchTouchEvent(event)
                }
                val containerRect = Rect()
                binding.clGiftContainer.getGlobalVisibleRect(containerRect)
                if (!containerRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    hideGiftContainer()
                }
                return super.dispatchTouchEvent(event)
            }
        }
        return super.dispatchTouchEvent(event)
    }


    /**
     * Back asks for confirmation through the same dialog as the close button instead of finishing
     * at once.
     */
    override fun onBackPressed() {
        showExitConfirm()
    }

    /** Statuses that carry data are not used here. */
    override fun agoraStatus(status: Int, arg: Int, errorMsg: String?, data: ResultHolder?) {
    }

    /**
     * Most status codes are only logged. The ones that act are 32 and 38 (network toasts), 2 (own
     * join), 3 (remote join) and 4 (remote leave).
     */
    override fun agoraStatus(status: Int, arg: Int, errorMsg: String?) {
        when (status) {
            -1 -> {
                MLog.r("声网出错了:" + status + " reason:" + errorMsg);
            }

            32 -> {
                MLog.r("当前网络不佳,可能影响通话")
                showToast("当前网络不佳,可能影响通话")
            }

            35 -> {
                MLog.r("我离开了频道")
                MLog.i(
                    "localSurfaceView ",
                    "AGORA_LEAVE_CHANNEL "
                )
            }

            // An arg of 0 reports this side's network and any other value reports the remote side;
            // a toast appears only when the quality text is "bad".
            38 -> {
                if (arg == 0) {
                    if (errorMsg == "bad") {
                        showToast("当前网络较差,可能影响通话")
                    }
                } else {
                    if (errorMsg == "bad") {
                        showToast("对方网络较差,可能影响通话")
                    }
                }

            }

            58 -> {
                MLog.r("音频录制失败:$errorMsg")
            }

            61 -> {
                MLog.r("音频录制成功" + errorMsg)
            }

            29 -> {
                MLog.r("警告:" + status + " reason:" + errorMsg + " uid:" + arg)
            }

            30 -> {
                MLog.r("加入频道警告:" + errorMsg)
            }

            1 -> {
                MLog.r("我加入中")
            }

            // Reports this user's join and sets clientRole to 4; later code checks for that role
            // before it leaves or closes the channel.
            2 -> {
                MLog.r("我已加入")
                presenter.reportJoin(presenter.currentUser.id.toString())
                AgoraVideoEngine.getInstance().clientRole = 4
            }

            // On the remote join, the code starts the call timer, shows the one-time mic guide,
            // switches to the open-audio icon and saves and silences the game's audio.
            3 -> {
                showToast(R.string.call_voice_begin)
                MLog.r("对方加入")
                presenter.reportJoin(arg.toString())
                presenter.startTimer()
                launch {

                    showAudioGuide()
                    stopAudio()
                    setAudioOpenIcon()
                    initGameAudioState()
                }

            }

            // When the remote side goes offline, its uid is reported and the channel is closed
            // with true.
            4 -> {
                MLog.r("对方离线")
                presenter.reportLeave(arg.toString())
                presenter.closeChannel(true)
            }

            5 -> {
                MLog.r("对方静音 $arg")
            }

            6 -> {
                MLog.r("对方取消静音 $arg")
            }

            12 -> {
                MLog.r("已连")
            }

            13 -> {
                MLog.r("重连")
            }

            14 -> {
                MLog.r("连接失败")
            }

            15 -> {
                MLog.r("操作失败")
            }

        }
    }


    /**
     * Any new intent delivered to this instance finishes it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (!isFinishing) {
            finish()
        }
        logInfo("onNewIntent 重建结束当前游戏")
    }
    /**
     * Checks only the engine's readiness, not whether a channel has been joined.
     */
    private fun isAgoraConnected(): Boolean {
        return AgoraVideoEngine.getInstance().isEngineReady
    }

    @Synchronized
    private fun isAgoraEngineReady(): Boolean {
        // Returns whether the Agora plugin is ready now; the callback only logs the plugin once it
        // arrives.
        return PluginManager.getInstance().prepareAgora(object : RequestCallback<PluginB>() {
            override fun dataCallback(pluginB: PluginB?) {
                logInfo("agoraEngineReady = $pluginB")
            }
        })
    }

    /**
     * Initialises the engine with the configured app id on the IO launcher and registers for
     * status only after initEngine returns.
     */
    private fun initAgoraEngine() {
        launchOnIO {
            AgoraVideoEngine.getInstance().initEngine(AppRuntime.getInstance().appConfig.agoraId)
            AgoraVideoEngine.getInstance().addStatusListener(this@MiniGameWebActivity)
        }
    }

    /**
     * Returns at once when the engine is already ready. The uid is parsed from the user id with
     * Integer.parseInt, which throws NumberFormatException for non-numeric ids.
     */
    fun joinAgoraChannel(agoraDialog: AgoraDialog) {
        if (isAgoraConnected()) {
            logInfo("already connected:" + agoraDialog.channel_no)
            return
        }
        val option = ChannelInfo().apply {
            channelName = agoraDialog.channel_no
            uid = Integer.parseInt(AppRuntime.getInstance().userId)
            token = agoraDialog.token
            agoraDialog.type
        }
        AgoraVideoEngine.getInstance().addStatusListener(this@MiniGameWebActivity)
        AgoraVideoEngine.getInstance().joinChannel(option)
        // Enables local audio capture, then setSpeakerEnabled(false) clears mEnableSpeaker and
        // mutes the local stream, so the user starts muted in the channel.
        setMuted(true)
        setSpeakerEnabled(false)
    }

    /**
     * Logs, then calls isAgoraEngineReady on the IO launcher.
     */
    fun destroyAgora() {

        launchOnIO {
            MLog.i("AGORA_DESTROY", "dismiss destroy() ")
            isAgoraEngineReady()
        }

    }

    /**
     * Every action, REJECT included, first needs audio permission. Once permission is granted, the
     * plugin must be ready; if it is not, a progress message is shown and the callback retries
     * with the same arguments. The engine is then reused or started, and the action runs.
     */
    fun joinAgoraChannelOrReject(type: AgoraAction, agoraDialog: AgoraDialog) {
        PermissionDialogUtils.requestAudioPermission(object : PermissionCallback {
            override fun onPermissionsGranted(permissionCode: Int) {
                val pluginReady = PluginManager.getInstance()
                    .prepareAgora(object : RequestCallback<PluginB>() {
                        override fun dataCallback(pluginB: PluginB?) {
                            if (pluginB != null) {
                                joinAgoraChannelOrReject(type, agoraDialog)
                            }
                        }
                    })
                if (!pluginReady) {
                    showProgress("检查文件中...")
                    return
                }
                hideProgress()
                val hasConnected = isAgoraConnected()
                if (hasConnected) {
                    AgoraVideoEngine.getInstance().addStatusListener(this@MiniGameWebActivity)
                    logInfo("permissonStrictCheck hasConnected ")
                } else {
                    logInfo("permissonStrictCheck initAgoraEngine")
                    initAgoraEngine()
                }
                // Inside this anonymous object, this is the PermissionCallback, not the activity.
                synchronized(this) {
                    when (type) {
                        AgoraAction.RC_PERM_ANSWER -> presenter.respondCall(
                            agoraDialog.id,
                            "accept"
                        )

                        AgoraAction.ACCEPT -> joinAgoraChannel(agoraDialog)
                        AgoraAction.REJECT -> {
                            resetCallState()
                        }

                        // An outgoing call asks the presenter for a voice dialog only when this
                        // dialog has no id yet.
                        AgoraAction.CALL -> {
                            if (TextUtils.isEmpty(agoraDialog.id)) {
                                presenter.requestVoiceDialog(agoraDialog)
                            }
                        }

                        else -> {

                        }
                    }
                }
            }

            // Denial rejects the call only when the dialog carries an id, that is, when a call
            // already exists.
            override fun onCancel() {
                super.onCancel()
                if (!TextUtils.isEmpty(agoraDialog.id)) {
                    presenter.rejectCall()
                }
                logInfo("没有语音权限")
            }

            override fun onForceDenied(permissionCode: Int) {
                if (!TextUtils.isEmpty(agoraDialog.id)) {
                    presenter.rejectCall()
                }
                logInfo("没有语音权限")
            }

        }, true)
    }

    /**
     * Only finishes the activity; teardown happens in onDestroy.
     */
    override fun exitActivity() {
        finish()
    }

    /**
     * Detaches and destroys the WebView, catching a NullPointerException when the binding is
     * already gone. Unless agoraLeft is set, it then clears the call and engine state and, for a
     * nonzero familyId, opens that family chat; any exception there is ignored.
     */
    override fun onDestroy() {
        confirmDialog=null
        EventBus.getDefault().unregister(this)
        try {
            val parent: ViewParent? = mBinding.webview.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(mBinding.webview)
            }
            mBinding.webview.removeAllViews()
            mBinding.webview.destroy()
        } catch (e: NullPointerException) {
            logInfo("触发后台回收ViewBinding崩溃，正常捕获并退出")
        }

        if(!agoraLeft){
            clearGameState(true)
            try {
                val familyId = presenter.getMiniGame().familyId
                if (familyId != 0) {
                    presenter.appRouter.openFamilyChatWithRedPacket(familyId,"")
                }
            }catch (e: Exception){

            }
        }
        super.onDestroy()
    }

    /**
     * Returns at once while agoraLeft is set. A joined role-4 call is reset. With clearAgora, the
     * interceptor is always removed, and destroyAgora runs only when there is no audience
     * connection and no busy call.
     */
    override fun clearGameState(clearAgora:Boolean) {
        if (agoraLeft) {
            return;
        }
        MLog.d("FUCK", "clearGameState try")
        if (isAgoraConnected()) {
            if (AgoraVideoEngine.getInstance().clientRole == 4) {
                AgoraVideoEngine.getInstance().addStatusListener(
                    this@MiniGameWebActivity
                )
                MLog.d("FUCK", "clearGameState suc")
                resetCallState()
            }
        }
        if(clearAgora){
            // The engine is kept when the user is an active audience or a call is busy. The
            // interceptor is cleared in every clearAgora case.
            if (!AgoraVideoEngine.getInstance().isAudienceConnected && !ProtoProvider.getAppRouter().isCallBusy) {
                MLog.d("FUCK", "clearGameState destroyAgora")
                destroyAgora()
            }
            CallDialogManager.getInstance().setInterceptor(null)
        }

    }

    /**
     * With no threadMode given, EventBus calls this on the thread that posts the event.
     */
    @Subscribe
    fun onEventMainThread(event: MiniGameEvent?) {
        if (event != null) {
            MLog.i("MINIGAME", "onEventMainThread event =$event")
            val isExistGamePage = event.isExistGamePage
            // An exit event finishes the page, syncing the game state first when auto close is
            // requested; otherwise a call-socket event re-registers the interceptor.
            if (isExistGamePage) {
                if (event.isNeedAutoCloseGame) {
                    presenter.syncGameState()
                }
                exitActivity()
            }else if(event.isMiniGameCallWs){
                registerCallInterceptor()
            }
        }
    }

    /**
     * Passes the argument straight to enableLocalAudio, so setMuted(true) turns local audio
     * capture on.
     */
    fun setMuted(enable: Boolean) {
        AgoraVideoEngine.getInstance().enableLocalAudio(enable)
    }

    /**
     * Writes the saved flags into the page as JavaScript booleans. For example, musicEnable false
     * becomes yyGame.audio.setMusicEnable(false);.
     */
    fun reopenGameVoice() {
        MLog.d("FUCK", "reOpenGameVoice $musicEnable/$effectEnable")
        evaluateScript("yyGame.audio.setMusicEnable(${musicEnable});")
        evaluateScript("yyGame.audio.setEffectEnable(${effectEnable});")
    }

    fun evaluateScript(script: String) {
        evaluateJavascript(script, null)
    }

    /**
     * Script errors thrown on the Kotlin side are logged and swallowed; a null callback drops the
     * script's result.
     */
    fun evaluateJavascript(script: String?, resultCallback: ValueCallback<String>?) {
        try {
            mBinding.webview.evaluateJavascript(script, resultCallback)
        } catch (e: Exception) {
            MLog.i("evaluateJavascript", e.message)
        }

    }

    /**
     * Reads the game's effect and music flags into the fields for reopenGameVoice, then turns both
     * off in the game. The result arrives as text: "true" gives true, and "false", "null" or
     * anything else gives false.
     */
    fun initGameAudioState() {
        evaluateJavascript("yyGame.audio.getEffectEnable();",
            ValueCallback { value ->
                effectEnable = when (value) {
                    "true" -> true
                    "false" -> false
                    else -> false
                }
                MLog.d("FUCK", "getEffectEnable  ${effectEnable} value = $value")
            })
        evaluateJavascript("yyGame.audio.getMusicEnable();",
            ValueCallback { value ->
                musicEnable = when (value) {
                    "true" -> true
                    "false" -> false
                    else -> false
                }
                MLog.d("FUCK", "getMusicEnable  ${musicEnable}  value = $value")
            })
        evaluateScript("yyGame.audio.setMusicEnable(false);")
        evaluateScript("yyGame.audio.setEffectEnable(false);")
    }

    /**
     * A null result is ignored. Without a dialog it falls back to showResultDialog. Otherwise it
     * attaches the stored listener, shows the dialog again if hidden and updates its content.
     */
    override fun updateResultDialog(result: MiniGameResult?) {
        MLog.d("FUCK", "$resultDialog // updateResultDialog -> showResultDialog $result")
        if (result != null) {
            if (resultDialog == null) {
                showResultDialog(result)
            } else {
                resultDialog?.listener = resultDialogListener
                resultDialog?.let {
                    if (!it.isShowing) it.show()
                    it.updateResult(result)
                }
            }
        }
    }

    /**
     * Shows the mic guide once per user. The loop counts 5 down to 0 with a one-second delay per
     * pass, so the guide hides on the fifth pass, about 5 seconds after it appears.
     */
    private fun showAudioGuide() {
        if (!SPManager.getInstance().getUserIdBoolean("FIRST_MINI_GAME_CALL", true)) {
            return
        }
        SPManager.getInstance().putUserIdBoolean("FIRST_MINI_GAME_CALL", false)
        mBinding.ivAudioGuide.setImageResource(if(GameType.isOrange(presenter.getMiniGame().type)) R.mipmap.icon_mini_game_guide_mic_op_orange else R.mipmap.icon_mini_game_guide_mic_op_purple)
        mBinding.ivAudioGuide.show()
        launch {
            var count: Int = 5
            for (i in 0 until count) {
                delay(1000)
                count -= 1
                if (count <= 0) {
                    mBinding.ivAudioGuide.hide()
                }
            }
        }
    }


    fun keepScreenOn(activity: Activity?) {
        if (activity == null) {
            return
        }
        // Sets FLAG_KEEP_SCREEN_ON on the window for as long as the activity is shown; a null
        // activity is ignored.
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * Receives page HTML from JavaScript, on a WebView background thread, and logs only the first
     * call.
     */
    public class HtmlBridge{
        private var firstLog = true
        @JavascriptInterface
        fun onHtml(html:String){
            if(firstLog){
                MLog.i("FUCK", "html:$html")
                firstLog = false
            }

        }
        val interfaceName:String
            get() = "java_obj"
    }

    /**
     * In joinAgoraChannelOrReject only CALL, REJECT, ACCEPT and RC_PERM_ANSWER trigger work; CLOSE
     * and TIMEOUT reach the empty else branch.
     */
    enum class AgoraAction {
        CALL, REJECT, ACCEPT, CLOSE, TIMEOUT, RC_PERM_ANSWER
    }

    inner class GameBridge {
        @JavascriptInterface
        fun event(event: String?) {
            MLog.d("WebAppInterface", event)
            when {
                TextUtils.equals("exitGame", event) -> {
                    MLog.e("警告","游戏WEB 触发退出事件 该事件不一定在结束时候退出")
                }

                TextUtils.equals("game://close", event) -> {
                    MLog.e("警告","游戏WEB game://close退出事件")
                    exitActivity()
                }
            }
        }
    }

    /**
     * Ignores the flag and runs the game-ready steps.
     */
    fun onVideoReady(p0: Boolean) {
        onGameReady()
    }

    /**
     * After a failed join, the code shows a toast and puts the price text back in the duration
     * field.
     */
    override fun onJoinChannelFail() {
        logInfo("joinChannelFail")
        showToast(R.string.call_join_channel_fail)
        setCallDurationDefault()
    }
}
