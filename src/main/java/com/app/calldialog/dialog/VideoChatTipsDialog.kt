/*
 * Shows a centered dialog about a video chat rectification notice, built from the popup inside a
 * VideoChatRectification. show fills in the title, the HTML content and an optional first-button
 * action, and picks either the confirm button or the close icon. When the popup gives positive
 * seconds, show also starts a repeating countdown on the dialog's MainScope. matchesRectification
 * lets callers check whether a new notice equals the one held here, and updateRectification swaps
 * in a new one to be read by the next show. dismiss cancels the countdown job and the whole scope.
 */
package com.app.calldialog.dialog

import albert.ui.module.utils.ResourceHelper
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import com.braletia.shape.AnsenTextView
import com.app.calldialog.R
import com.app.dialog.BaseDialogK
import com.app.model.protocol.bean.VideoChatRectification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.api.ProtoProvider
import ext.gone
import ext.visible

class VideoChatTipsDialog(context: Context, data: VideoChatRectification) :
    BaseDialogK(context, R.style.base_dialog, Gravity.CENTER, MATCH_PARENT, WRAP_CONTENT),
    CoroutineScope by MainScope() {

    /**
     * Replaced by updateRectification; show and matchesRectification read whichever notice is
     * current at call time.
     */
    private var chatRectification: VideoChatRectification = data

    override fun layoutId(): Int = R.layout.dialog_video_chat_tips

    /**
     * 是否是相同的popup
     */
    fun matchesRectification(action: String?, isBlackScreen: Boolean?): Boolean {
        // Both the action and the black-screen flag must agree; TextUtils.equals treats two null
        // actions as equal.
        return if (TextUtils.equals(
                action,
                chatRectification.action
            ) && isBlackScreen == chatRectification.isIs_black_screen
        ) {
            true
        } else {
            false
        }
    }

    fun updateRectification(chatRectification: VideoChatRectification) {
        this.chatRectification = chatRectification
    }

    /**
     * Held so a repeated show cancels the earlier countdown before starting a new one, and dismiss
     * can stop it.
     */
    private var countDownJob: Job? = null
    override fun show() {
        super.show()
        findViewById<View>(R.id.iv_close)?.setOnClickListener { view -> dismiss() }
        // Without a popup, the elvis branch at the end only makes the close icon visible.
        this.chatRectification.popup?.apply popup@{
            // Becomes true only when a first button exists, and decides below whether the confirm
            // button or the close icon is shown.
            var isSuccess = false
            findViewById<TextView>(R.id.tv_title)?.apply {
                if (!TextUtils.isEmpty(title)) {
                    visible()
                    text = title
                } else {
                    gone()
                }
            }
            findViewById<TextView>(R.id.tv_content)?.apply {
                if (!TextUtils.isEmpty(this@popup.content)) {
                    visible()
                    text = Html.fromHtml(this@popup.content)
                } else {
                    gone()
                }
            }
            // Only the first button is used; any others in the list are ignored.
            this.buttons?.getOrNull(0)?.apply button@{
                isSuccess = true
                findViewById<AnsenTextView>(R.id.tv_confirm)?.apply {
                    visible()
                    // A background-style button gets white text and the resource gradient;
                    // otherwise both gradient ends are a near-transparent white and the background
                    // is reset.
                    if (isBackgroundStyle) {
                        this.setTextColor(Color.parseColor("#ffffff"))
                        this.setStartColor(
                            ResourceHelper.getColor(R.color.main_button_bg_start)
                        )
                        this.setEndColor(
                            ResourceHelper.getColor(
                                R.color.main_button_bg_end
                            )
                        )
                    } else {
                        setStartColor(Color.parseColor("#01FFFFFF"))
                        setEndColor(Color.parseColor("#01FFFFFF"))
                        resetBackground()
                    }
                    text = Html.fromHtml(this@button.content)
                    // click_url takes priority over client_url, and the dialog is dismissed
                    // whether or not either URL is handled.
                    setOnClickListener { v: View ->
                        if (!TextUtils.isEmpty(click_url)) {
                            ProtoProvider.getAppRouter().handleUrl(click_url)
                        } else if (!TextUtils.isEmpty(client_url)) {
                            ProtoProvider.getAppRouter().handleUrl(client_url)
                        }
                        dismiss()
                    }
                }
                findViewById<View>(R.id.iv_close)?.apply {
                    gone()
                }
            }
            // With no button, the close icon is the only visible way to leave, because the dialog
            // is not cancelable.
            if (!isSuccess) {
                findViewById<View>(R.id.iv_close)?.apply {
                    visible()
                }
                findViewById<AnsenTextView>(R.id.tv_confirm)?.apply {
                    gone()
                }
            }
        } ?: findViewById<View>(R.id.iv_close)?.visible()


        // seconds is read once from the notice passed to the constructor, so updateRectification
        // does not change this duration.
        if (seconds > 0) {
            countDownJob?.cancel()
            countDownJob = launch {
                countDown(seconds)
            }
        }

    }

    //秒
    val seconds: Long = this.chatRectification.popup?.seconds ?: 0

    init {
        // The back key and outside taps do not close the dialog; only the close icon, the confirm
        // button or code calling dismiss do.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun dismiss() {
        super.dismiss()
        countDownJob?.cancel()
        countDownJob = null
        // Cancelling the MainScope context ends every coroutine launched from this dialog, not
        // just the countdown job.
        coroutineContext.cancel() //cancel Coroutine
    }

    /**
     * Renders the remaining value, then waits a second and calls itself with one less; for
     * example, 3 shows "3s", "2s", "1s", then "0s".
     */
    suspend fun countDown(long: Long) {
        findViewById<TextView>(R.id.tv_countdown)?.apply {
            visible()
            val builder = SpannableStringBuilder()
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FF6262"))
            val startIndex = builder.length
            builder.append(long.toString()).append("s")
            // The red span covers only the number and the "s" unit; the fixed suffix that follows
            // keeps the default color.
            builder.setSpan(colorSpan, startIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append("后视频画面恢复")
            text = builder
        }

        //秒结束
        if (long <= 0) {
            // On reaching zero, it restarts from the full seconds value, so the countdown cycles
            // until dismiss cancels the job.
            countDown(seconds)
        } else {
            delay(1000L)
            countDown(long - 1L)
        }

    }

}
