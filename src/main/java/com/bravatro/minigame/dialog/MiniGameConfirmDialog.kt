/*
 * Builds a modal confirm dialog whose title, content and button labels are set through chained
 * setters and applied only when show() runs. show() wires both buttons to listener callbacks and
 * may start an optional countdown coroutine on the dialog's own main-thread scope. That countdown
 * either closes the dialog after a delay or ticks once per second on the cancel label before
 * closing it. dismiss() cancels that scope and drops the listener.
 */
package com.bravatro.minigame.dialog

import albert.ui.module.utils.ViewUtil
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.app.dialog.BaseDialogK
import com.app.util.MLog
import com.braletor.game.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MiniGameConfirmDialog(context: Context) : BaseDialogK(
    context,
    R.style.base_dialog,
    Gravity.CENTER,
    MATCH_PARENT, WRAP_CONTENT
), CoroutineScope by MainScope() {

    /**
     * A callback returning true keeps the dialog open; the defaults return false, so the dialog
     * closes after the click.
     */
    interface ConfirmListener {
        fun onConfirm() = false
        fun cancel() = false
    }

    private var listener: ConfirmListener? = null

    private var title = ""
    private var content = ""
    private var confirmText = ""
    private var cancelText = ""

    var autoDismiss = false  //倒计时完自动关闭弹窗

    /**
     * Only a value above zero starts a countdown in show(); -1 and other non-positive values mean
     * none.
     */
    private var countdownSeconds = -1  //倒计时秒数

    init {
        // The dialog can only be closed by its buttons, the countdown or a direct dismiss() call.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_mini_game_confirm
    }

    fun setListener(listener: ConfirmListener): MiniGameConfirmDialog {
        this.listener = listener
        return this
    }

    fun setCountdown(secs: Int, dismiss: Boolean = false): MiniGameConfirmDialog {
        countdownSeconds = secs
        autoDismiss = dismiss
        return this
    }

    /**
     * Cancelling the scope stops any running countdown, so it cannot update text or call dismiss()
     * again after the dialog is gone.
     */
    override fun dismiss() {
        super.dismiss()
        coroutineContext.cancel()
        listener = null
    }

    fun setTitle(title: String): MiniGameConfirmDialog {
        this.title = title
        return this
    }

    fun setContent(content: String): MiniGameConfirmDialog {
        this.content = content
        return this
    }

    fun setConfirmText(confirmText: String): MiniGameConfirmDialog {
        this.confirmText = confirmText
        return this
    }

    fun setCancelText(cancelText: String): MiniGameConfirmDialog {
        this.cancelText = cancelText
        return this
    }

    /**
     * The setters must be called before this, because the texts are read and applied only here.
     */
    override fun show() {
        super.show()
        MLog.d(
            "MiniGameConfirmDialog",
            "mConfirmTxt=$confirmText/ mCancelTxt=$cancelText/mContent=$content/ mTitle=$title"
        )

        ViewUtil.setPlainText(findViewById(R.id.tv_confirm), confirmText)
        ViewUtil.setPlainText(findViewById(R.id.tv_cancel), cancelText)

        ViewUtil.setBoldText(findViewById(R.id.tv_content), content)
        ViewUtil.setBoldText(findViewById(R.id.tv_title), title)

        findViewById<View>(R.id.tv_confirm).setOnClickListener { onConfirmClick(it) }
        findViewById<View>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }

        if (countdownSeconds != -1 && countdownSeconds > 0) {
            if (autoDismiss) {
                // One delay for the whole countdown, then close; the labels are not changed.
                this@MiniGameConfirmDialog.launch {
                    delay(countdownSeconds * 1000L)
                    dismiss()
                }
            } else {
                // For secs=3 the cancel label keeps its own text for one second, then shows
                // "拒绝(2s)", then "拒绝(1s)", then "拒绝(0s)" and the dialog closes.
                var i = countdownSeconds
                this@MiniGameConfirmDialog.launch {
                    repeat(countdownSeconds) {
                        i--
                        delay(1000L)
                        setTextById(R.id.tv_cancel, "拒绝(${i}s)")
                        if (i <= 0) dismiss()
                    }
                }
            }
        }
    }

    /**
     * The dialog is closed unless a listener is set and onConfirm() returns true.
     */
    private fun onConfirmClick(view: View) {
        this.listener?.apply {
            if (onConfirm()) return
        }
        dismiss()
    }

    private fun onCancelClick(view: View) {
        this.listener?.apply {
            if (cancel()) return
        }
        dismiss()
    }

}
