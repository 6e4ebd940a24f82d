/*
 * Shows a non-cancelable centered dialog built from an InterAction. show() hides the title,
 * description and icon when their field is empty, and otherwise fills them, rendering title and
 * content as HTML. It then sets up the confirm button from the buttons list and either a fixed
 * permanent label or a per-second countdown. The countdown runs as a coroutine on the dialog's own
 * MainScope, and dismiss() cancels that scope so the loop stops together with the dialog.
 */
package k.i.w.i.m.banned

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import api.NavHelper
import app.api.ProtoProvider
import app.gift.presenter.ImageLoader
import app.ui.TimeFormatUtils
import com.app.dialog.BaseDialogK
import com.app.model.protocol.bean.InterAction
import com.app.model.protocol.eventbus.StringEventBus
import k.i.w.i.m.report.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Delegating CoroutineScope to MainScope makes launch run on the main thread, so countDown can
 * write to views directly.
 */
class BlockForbiddenDialog(context: Context, private val interAction: InterAction) :
    BaseDialogK(context, com.bravatro.assemble.R.style.base_dialog, android.view.Gravity.CENTER, -2, -1), CoroutineScope by MainScope() {
    /**
     * Back presses and outside taps are ignored, so the dialog closes only through dismiss(),
     * which the confirm handlers call.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun layoutId() = R.layout.dialog_banned_v1

    /**
     * Recursive countdown: it writes the remaining time, waits one second, then recurses with
     * seconds - 1. For example, seconds = 3 shows 3, 2 and 1, then the zero label after about
     * three seconds.
     */
    private suspend fun countDown(seconds: Long) {
        if (seconds <= 0) {
            "距离解封还有：00:00:00".apply { setTextById(R.id.tv_countdown, this) }
            return
        }
        "距离解封还有：${TimeFormatUtils.formatDuration(seconds)}".apply {
            setTextById(
                R.id.tv_countdown,
                this
            )
        }
        // delay is cancellable, so cancelling the scope in dismiss() ends the loop at this point.
        delay(1000L)
        countDown(seconds - 1)
    }

    override fun cancel() {
        super.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling after super.dismiss() stops a running countDown from updating views of the
        // closed dialog.
        coroutineContext.cancel()
    }

    override fun show() {
        super.show()
        if (TextUtils.isEmpty(interAction.title)) {
            setViewVisibilityById(R.id.tv_title, View.GONE)
        } else {
            setTextById(R.id.tv_title, Html.fromHtml(interAction.title))
            setViewVisibilityById(R.id.tv_title, View.VISIBLE)
        }
        if (TextUtils.isEmpty(interAction.content)) {
            setViewVisibilityById(R.id.tv_desc, View.GONE)
        } else {
            setTextById(R.id.tv_desc, Html.fromHtml(interAction.content))
            setViewVisibilityById(R.id.tv_desc, View.VISIBLE)
        }
        if (TextUtils.isEmpty(interAction.icon_url)) {
            setViewVisibilityById(R.id.iv_title, View.GONE)
        } else {
            setViewVisibilityById(R.id.iv_title, View.VISIBLE)
            ImageLoader().displayNoPlaceholder(interAction.icon_url, findViewById<ImageView>(R.id.iv_title))
        }
        // There are three cases. A null list hides the confirm view. An empty list shows a default
        // label whose click only dismisses. Otherwise the first button supplies both the label and
        // the link.
        val buttons = interAction.buttons
        if (buttons != null) {
            val button = buttons.getOrNull(0)
            if (button != null) {
                setViewVisibilityById(R.id.tv_confirm, View.VISIBLE)
                setTextById(R.id.tv_confirm, button.content)
                setSafeClickListenerById(R.id.tv_confirm) {
                    // The activity returned by closeInnerActivity is reported by posting its
                    // simple class name in a StringEventBus with code 0.
                    val activity = NavHelper.getInstance().closeInnerActivity()
                    if (activity != null) {
                        val name = activity.javaClass.simpleName
                        EventBus.getDefault().post(StringEventBus(0, name))
                    }
                    // A non-empty client_url goes to the app router first; both branches end by
                    // dismissing.
                    if (!TextUtils.isEmpty(button.client_url)) {
                        ProtoProvider.getAppRouter().handleUrl(button.client_url)
                        dismiss()
                    } else {
                        dismiss()
                    }
                }
            } else {
                // 默认按钮-知道了
                setTextById(R.id.tv_confirm, "知道了")
                setSafeClickListenerById(R.id.tv_confirm) { dismiss() }
                setViewVisibilityById(R.id.tv_confirm, View.VISIBLE)
            }
        } else {
            setViewVisibilityById(R.id.tv_confirm, View.GONE)
        }

        // Permanent bans show a fixed label, and seconds is only read for non-permanent ones; zero
        // or negative seconds show the zero label without launching.
        if (interAction.isIs_permanent) {
            setTextById(R.id.tv_countdown, "永久封禁")
        } else {
            val seconds = interAction.seconds
            if (seconds > 0) {
                launch {
                    countDown(seconds)
                }
            } else {
                setTextById(R.id.tv_countdown, "距离解封还有：00:00:00")
            }
        }
    }
}
