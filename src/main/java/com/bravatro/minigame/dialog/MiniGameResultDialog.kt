/*
 * Shows the outcome of a mini game in a centered dialog that cannot be cancelled by the user:
 * background, two avatars, scores, result text, and up to two action buttons taken from a
 * MiniGameResult. show() calls refreshView, which loads images, binds texts, binds buttons, then
 * starts a countdown. updateResult later rebinds only the buttons and the countdown. Button clicks
 * are routed by the button's client_url either to an OnResultActionListener or to BaseRuntimeData.
 * The dialog is its own CoroutineScope backed by a MainScope, and countDownJob and listener are
 * shared state that dismiss() clears, so nothing reaches the host after the dialog closes.
 */
package com.bravatro.minigame.dialog

import albert.ui.module.utils.ResourceHelper
import albert.ui.module.utils.ViewUtil
import albert.ui.module.utils.ViewUtils
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.config.BaseRuntimeData
import com.braletia.shape.AnsenTextView
import com.app.dialog.BaseDialogK
import com.app.model.protocol.bean.Button
import com.app.model.protocol.bean.MiniGameResult
import com.app.model.protocol.params.RequestParam
import com.app.util.MLog
import com.braletor.game.R
import app.gift.presenter.ImageLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MiniGameResultDialog(content: Context, private var mGameResult: MiniGameResult) :
    BaseDialogK(content, R.style.base_dialog, Gravity.CENTER, -1, -1), CoroutineScope {


    /**
     * Back press and outside taps are blocked, so the dialog closes only through dismiss or cancel
     * calls from code, such as a button click or a finished countdown.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    /**
     * Bound from the layout in initContentView and null before that; every later use goes through
     * safe calls or nullable parameters.
     */
    private var confirmButton: AnsenTextView? = null
    private var cancelButton: AnsenTextView? = null
    override fun initContentView() {
        super.initContentView()

        confirmButton = findViewById<AnsenTextView>(R.id.tv_confirm)
        cancelButton = findViewById<AnsenTextView>(R.id.tv_cancel)

    }

    override fun layoutId(): Int {
        return R.layout.dialog_mini_game_result
    }

    /**
     * Callbacks the host implements; which one fires depends on the clicked button's URL path and
     * query, or on a countdown reaching zero.
     */
    interface OnResultActionListener {

        fun onRejectInvite(button: Button)

        fun onReInvite(param: RequestParam)

        fun onInviteResponse(url: String, param: RequestParam)

        fun onFastSceneStart()

        fun onCountDownFinished()

    }
    /**
     * Set to null in clearState, so any click or countdown step after dismiss no longer reaches
     * the host.
     */
    var listener: OnResultActionListener? = null
    /**
     * Holds whichever countdown was launched last, either the result-level one or a button one;
     * each new start cancels the previous job first.
     */
    private var countDownJob: Job? = null
    override fun cancel() {
        super.cancel()
        MLog.d("FUCK", "cancel")
    }

    /**
     * MainScope dispatches on the main thread, so coroutines launched in this scope may touch
     * views directly.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Disabled buttons do nothing. With a client_url, a listener and multi-game support, an invite
     * path calls onReInvite and keeps the dialog open. A response path with type=reject calls
     * onRejectInvite and dismisses, while any other type calls onInviteResponse and keeps the
     * dialog open. Without multi-game support, from=fast stores the URL and scene id, calls
     * onFastSceneStart and dismisses. Every other case, including an empty client_url, ends at
     * onRejectInvite plus dismiss.
     */
    private fun handleButtonClick(button: Button) {

        MLog.d("FUCK", "clickButtonWeex $button")

        if (button.isDisabled) {
            return;
        }
        if (!TextUtils.isEmpty(button.client_url)) {
            val requestParam = RequestParam.build(button.client_url)
            MLog.d("FUCK", "clickButtonWeex requestParam $requestParam")
            // 这里的逻辑如果是新版本的 就发邀请函

            listener?.also {
                MLog.d("FUCK", "clickButtonWeex 版本逻辑 新:${mGameResult.isSupportMultGame}")

                if (mGameResult.isSupportMultGame) {
                    if (requestParam.path == "/api/games/invite") {
                        it.onReInvite(requestParam)


                        MLog.d("FUCK", "clickButtonWeex onClickReInvite $requestParam")
                        return;
                    } else if (requestParam.path == "/api/games/response") {
                        if ("reject" == requestParam.getString("type")) {
                            MLog.d(
                                "FUCK", "clickButtonWeex onClickInviteResponse onCancel $requestParam"
                            )
                            it.onRejectInvite(button)
                            dismiss()
                        } else {
                            MLog.d("FUCK", "clickButtonWeex onClickInviteResponse $requestParam")
                            it.onInviteResponse(button.client_url, requestParam)
                        }

                        return;
                    }
                } else {
                    // 处理快速场景切换
                    val from = requestParam.getString("from")
                    if (TextUtils.equals("fast", from)) {
                        val scene_id: String = requestParam.getString("scene_id")
                        BaseRuntimeData.getInstance().setGameUrl(button.client_url)
                        if (!TextUtils.isEmpty(scene_id)) {
                            // toInt throws NumberFormatException on a non-numeric scene_id; an
                            // empty one leaves the stored scene id unchanged.
                            BaseRuntimeData.getInstance().setSceneId(scene_id.toInt())
                        }

                        it.onFastSceneStart()

                        dismiss()


                        return;
                    }
                }
            } ?: run {

                // Runs only when listener is null, because also returns the non-null listener
                // itself. The URL is always stored here and the scene id only for fast starts;
                // control then falls through to dismiss below.
                MLog.d("FUCK", "clickButtonWeex else")
                BaseRuntimeData.getInstance().setGameUrl(button.client_url)
                val scene_id: String = requestParam.getString("scene_id")

                val from = requestParam.getString("from")
                if (TextUtils.equals("fast", from) && !TextUtils.isEmpty(scene_id)) {
                    BaseRuntimeData.getInstance().setSceneId(scene_id.toInt())
                }

            }

            // 其他逻辑正常响应

        }

        // Reached for an empty client_url, for multi-game paths other than invite and response,
        // for non-fast URLs without multi-game support, and when listener is null.
        MLog.d("FUCK", "clickButtonWeex onCancel")
        listener?.onRejectInvite(button)
        dismiss()
    }


    override fun dismiss() {
        super.dismiss()
        MLog.d("FUCK", "dismiss")
        clearState()
    }

    /**
     * cancelChildren stops every coroutine launched here but leaves the scope's own Job active, so
     * a later show() can launch countdowns again.
     */
    private fun clearState() {
        MLog.d("FUCK", "dismissClear")
        listener = null
        countDownJob?.cancel()
        coroutineContext.cancelChildren()
    }

    /**
     * A missing button or empty content hides the view. The click listener is attached either way
     * but ignores clicks when button is null.
     */
    private fun bindButton(button: Button?, view: AnsenTextView) {
        if (button != null && !TextUtils.isEmpty(button.content)) {
            view.apply {
                setViewVisibility(this, View.VISIBLE)
                setTextView(this, (Html.fromHtml(button.content)))
            }
        } else {
            view.apply {
                setViewVisibility(this, View.GONE)
            }
        }
        view.setOnClickListener {
            button?.let {
                handleButtonClick(button)
            }
        }

    }

    /**
     * The first listed button binds to tv_confirm and the second to tv_cancel; a list shorter than
     * two leaves the missing side hidden.
     */
    private fun initButtons() {
        MLog.d("FUCK", "initButtons ${mGameResult.buttons}")
        val buttonLeft = mGameResult.buttons?.getOrNull(0)
        val buttonRight = mGameResult.buttons?.getOrNull(1)
        confirmButton?.also { textView: AnsenTextView ->
            bindButton(buttonLeft, textView)
            buttonLeft?.also {
                // A disabled left button gets the _select gradient colors instead of the normal
                // ones.
                if (it.isDisabled) {
                    textView.startColor =
                        ResourceHelper.getColor(R.color.main_button_bg_start_select)
                    textView.centerColor =
                        ResourceHelper.getColor(R.color.main_button_bg_center_select)
                    textView.endColor = ResourceHelper.getColor(R.color.main_button_bg_end_select)
                } else {
                    textView.startColor = ResourceHelper.getColor(R.color.main_button_bg_start)
                    textView.centerColor = ResourceHelper.getColor(R.color.main_button_bg_center)
                    textView.endColor = ResourceHelper.getColor(R.color.main_button_bg_end)
                }
                textView.resetBackground()
            }
        }
        cancelButton?.also { textView: AnsenTextView ->
            bindButton(buttonRight, textView)
        }
        // The tip comes from the left button, so it is shown only while the confirm view is
        // visible.
        if (confirmButton?.visibility == View.VISIBLE) {
            findViewById<TextView>(R.id.tv_tip).apply {
                ViewUtils.setText(this, buttonLeft?.tip)
            }
        } else {
            ViewUtil.setGone(findViewById<TextView>(R.id.tv_tip))
        }

    }

    private val imageLoader = ImageLoader()
    /**
     * Each image is loaded only when its URL is non-empty; an empty URL leaves that view as it
     * was.
     */
    private fun loadImages() {
        if (!TextUtils.isEmpty(mGameResult.bg_url)) {
            imageLoader.displayNoPlaceholder(mGameResult.bg_url, findViewById<ImageView>(R.id.iv_bg))
        }
        if (!TextUtils.isEmpty(mGameResult.left_avatar_url)) {
            imageLoader.displayNoPlaceholder(
                mGameResult.left_avatar_url, findViewById<ImageView>(R.id.iv_avatar_start)
            )
        }
        if (!TextUtils.isEmpty(mGameResult.right_avatar_url)) {
            imageLoader.displayNoPlaceholder(
                mGameResult.right_avatar_url, findViewById<ImageView>(R.id.iv_avatar_end)
            )
        }
    }

    private fun bindTexts() {
        if (!TextUtils.isEmpty(mGameResult.content)) {
            setTextById(R.id.tv_result_vs_num, Html.fromHtml(mGameResult.content))
        }
        // Scores are set without the emptiness check that content and sub_content get.
        setTextById(R.id.tv_win_session_end, mGameResult.right_score)
        setTextById(R.id.tv_win_session_start, mGameResult.left_score)
        // sub_content controls the visibility of tv_give_up_tips as well as its text.
        if (!TextUtils.isEmpty(mGameResult.sub_content)) {
            setViewVisibilityById(R.id.tv_give_up_tips, View.VISIBLE)
            setTextById(R.id.tv_give_up_tips, Html.fromHtml(mGameResult.sub_content))
        } else {
            setViewVisibilityById(R.id.tv_give_up_tips, View.GONE)
        }
    }

    /**
     * Starts at most one countdown. A positive result-level timeout wins; otherwise the left
     * button's timeout is used, then the right's. Only the button countdowns rewrite a button
     * label.
     */
    private fun launchCountDown() {
        countDownJob?.cancel()
        var shouldRunCountDown = false
        if (mGameResult.timeout > 0) {
            shouldRunCountDown = true
            // With timeout 3, init goes 2, 1, 0, with a one-second delay after each step, so the
            // listener is told and the dialog closes about 3 seconds after launch.
            countDownJob = launch {
                var init = mGameResult.timeout
                repeat((mGameResult.timeout)) {
                    init -= 1;
                    delay(1000)
                    if (init <= 0) {

                        listener?.onCountDownFinished()
                        dismiss()
                    }


                }
            }
        } else {
            // 这里尝试拿到button的按钮情况
            val buttons = mGameResult.buttons
            val buttonLeft = if (buttons.isNullOrEmpty()) {
                null
            } else {
                buttons.getOrNull(0)
            }
            val buttonRight = if (buttons.isNullOrEmpty()) {
                null
            } else {
                buttons.getOrNull(1)
            }
            // Only the first button with a positive timeout counts down; with timeouts 5 and 10
            // the left one runs and the right one is ignored.
            if (buttonLeft != null && buttonLeft.timeout > 0) {
                shouldRunCountDown = true
                MLog.d("FUCK", "launchCountDown exist buttonLeft = " + buttonLeft.timeout + " ")

                runButtonCountDown(buttonLeft, confirmButton)

            } else if (buttonRight != null && buttonRight.timeout > 0) {
                shouldRunCountDown = true
                MLog.d(
                    "FUCK",
                    "launchCountDown exist buttonRight = " + buttonRight.timeout + " "
                )

                runButtonCountDown(buttonRight, cancelButton)
            }


        }
        if (!shouldRunCountDown) {
            MLog.d("FUCK", "launchCountDown cancel timeout job ")
            countDownJob?.cancel()
        }
    }

    /**
     * Runs on every show(), so reshowing the dialog rebinds all views and restarts the countdown
     * from the full timeout.
     */
    private fun refreshView() {
        MLog.d("FUCK", "refreshView data = $mGameResult")
        loadImages()
        bindTexts()
        initButtons()
        launchCountDown()

    }


    /**
     * Shows the countdown inside the button's own label as its content followed by the remaining
     * seconds in parentheses; empty content leaves the label untouched.
     */
    private fun runButtonCountDown(b: Button, view: AnsenTextView?) {
        MLog.d("FUCK", "runButtonCountDown")
        runCountDown(b.timeout, view, callback = { i, textView ->
            MLog.d("FUCK", "runButtonCountDown -> runCountDown")

            launch(Dispatchers.Main) {

                if (!TextUtils.isEmpty(b.content)) {
                    MLog.d("FUCK", "runCountDown change text = " + Html.fromHtml(b.content) + "($i)")

                    setViewVisibility(textView, View.VISIBLE)
                    setTextView(textView, Html.fromHtml(b.content).toString() + "($i)")
                }
            }


        })
    }

    /**
     * The callback fires before each one-second delay, so for timeout 5 it receives 4, 3, 2, 1, 0.
     * After the final delay the listener gets onCountDownFinished and the dialog is dismissed. A
     * timeout of zero or below launches nothing.
     */
    private fun runCountDown(
        timeout: Int, view: AnsenTextView?, callback: ((Int, AnsenTextView?) -> Unit)?
    ) {
        MLog.d("FUCK", "runCountDown init")


        if (timeout > 0) {
            MLog.d("FUCK", "runCountDown start $timeout")

            countDownJob = launch {
                MLog.d("FUCK", "runCountDown launch start")

                var init = timeout
                repeat(timeout) {
                    init -= 1;
                    callback?.invoke(init, view)
                    delay(1000)
                    if (init <= 0) {
                        listener?.onCountDownFinished()
                        dismiss()
                    }
                }
            }
            countDownJob?.start()
        }
    }


    override fun show() {
        super.show()
        MLog.d("FUCK", "show refreshView")
        refreshView()

    }

    /**
     * Stops countdowns when the window detaches, so a job cannot outlive the dialog's views.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineContext.cancelChildren()
    }

    /**
     * Copies only buttons and timeout into the held result, so images and texts keep their earlier
     * values; the countdown restarts from the new timeout.
     */
    fun updateResult(gameResult: MiniGameResult) {
        mGameResult.buttons = gameResult.buttons
        mGameResult.timeout = gameResult.timeout

        initButtons()
        launchCountDown()

    }
}
