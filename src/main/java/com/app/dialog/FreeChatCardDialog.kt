/*
 * Shows a centered card dialog built from an InterAction, choosing one of three layouts and then
 * filling its texts, icon and background in show(). Any view may be missing from the chosen
 * layout, so each view is used only when findViewById returns it. The dialog is its own
 * CoroutineScope, backed by a MainScope. That scope runs the timed auto-dismiss for male cards,
 * and dismiss() cancels it. The background image loads through a callback that falls back to
 * bundled images when no bitmap arrives.
 */
package com.app.dialog

import albert.ui.module.utils.ViewUtils
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.net.callbacks.RequestCallback
import com.app.base.R
import com.app.model.protocol.bean.InterAction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.gift.presenter.ImageLoader
import util.ViewVisibility

/**
 * @Description 免费聊天卡的dialog
 */
class FreeChatCardDialog(context: Context, val interAction: InterAction, private val isPreview: Boolean) :
    BaseDialogK(context, R.style.base_dialog, android.view.Gravity.CENTER, -1, -1),
    CoroutineScope {
    /**
     * Each dialog has its own scope. After dismiss() cancels it, coroutines launched by a later
     * show() on the same instance will not run their body.
     */
    private val scope = MainScope()
    /**
     * Created on first use in show().
     */
    val imageLoader by lazy { ImageLoader() }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun initContentView() {
        super.initContentView()
        // Before show(), back press and outside taps are blocked only for a preview that is not a
        // free chat card.
        setCancelable(!isPreview || interAction.isFreeChatCard())
        setCanceledOnTouchOutside(!isPreview || interAction.isFreeChatCard())
    }

    override fun layoutId(): Int {
        // The free chat card check wins over the preview flag. For example, a free chat card that
        // is also a preview still gets dialog_free_chat_card.
        return if (interAction.isFreeChatCard()) {
            R.layout.dialog_free_chat_card
        } else if (isPreview) {
            R.layout.dialog_free_chat_card_preview
        } else {
            R.layout.dialog_free_chat_card_male
        }
    }

    override fun dismiss() {
        // Cancelling first stops a pending auto-dismiss delay, so it cannot fire after the dialog
        // is already closed.
        coroutineContext.cancel()
        super.dismiss()
    }

    override fun show() {
        super.show()
        // Once the dialog is shown, both flags are turned on whatever initContentView set.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvSubTitle = findViewById<TextView>(R.id.tv_sub_title)
        val ivChatCard = findViewById<ImageView>(R.id.iv_chat_card)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvTip = findViewById<TextView>(R.id.tv_tip)
        val tvGet = findViewById<TextView>(R.id.tv_get)
        val ivClose = findViewById<View>(R.id.iv_close)
        val clRoot = findViewById<View>(R.id.cl_root)
        tvTitle?.let {
            ViewUtils.setText(it, interAction.title)
        }
        tvContent?.let {
            ViewUtils.setText(it, interAction.content)
        }
        tvSubTitle?.let {
            ViewUtils.setText(it, interAction.sub_title)
        }
        tvTip?.let {
            ViewUtils.setText(it, interAction.tip)
        }
        if (interAction.isMaleFreeChatCard()) {
            // Only the male card takes its button text from button_content. The other layouts keep
            // their own text.
            tvGet?.let {
                ViewUtils.setText(it, interAction.button_content)
            }
        }
        ivClose?.let {
            // The close view is hidden when button_content is null or empty.
            ViewUtils.setGone(it, TextUtils.isEmpty(interAction.button_content))
        }
        if (TextUtils.isEmpty(interAction.icon_url)) {
            ivChatCard?.let { ViewVisibility.hide(it) }
        } else {
            ivChatCard?.let { ViewVisibility.show(it) }
            imageLoader.displayNoPlaceholder(interAction.icon_url, ivChatCard)
        }

        clRoot?.let {
            // With no bg_url, a male card gets bg_chat_free_card_male and every other card gets
            // bg_chat_free_card.
            if (TextUtils.isEmpty(interAction.bg_url)) {
                if (interAction.isMaleFreeChatCard()) {
                    it.setBackgroundResource(R.mipmap.bg_chat_free_card_male)
                } else {
                    it.setBackgroundResource(R.mipmap.bg_chat_free_card)
                }
            } else {
                imageLoader.loadBitmapAsync(interAction.bg_url, object : RequestCallback<Bitmap?>() {
                    override fun dataCallback(result: Bitmap?) {
                        // A null bitmap, such as from a failed load, falls back to the same
                        // bundled backgrounds as an empty bg_url.
                        if (result != null) {
                            val background = BitmapDrawable(Resources.getSystem(), result)
                            it.background = background
                        } else {
                            if (interAction.isMaleFreeChatCard()) {
                                it.setBackgroundResource(R.mipmap.bg_chat_free_card_male)
                            } else {
                                it.setBackgroundResource(R.mipmap.bg_chat_free_card)
                            }
                        }
                    }
                })
            }
        }
        if (interAction.isMaleFreeChatCard()) {
            // Only male cards with a positive seconds value close themselves. For example, seconds
            // = 5 waits 5000 ms and then calls dismiss().
            if (interAction.seconds > 0) {
                launch {
                    delay(interAction.seconds * 1000)
                    dismiss()
                }
            }
        }
        findViewById<View>(R.id.tv_get)?.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        // A tap anywhere on the outer root closes the dialog, unless a view above it consumes the
        // click.
        findViewById<View>(R.id.rootview)?.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.cl_root)?.setOnClickListener {
            // 这个空实现是为了防止clRoot点击，事件继续传递给下层rootView导致，点击卡片导致卡片消失
        }
    }
}
