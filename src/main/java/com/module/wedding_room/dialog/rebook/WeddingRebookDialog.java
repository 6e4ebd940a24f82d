/*
 * Shows a centered, non-cancelable booking prompt built from a TipPopup, with a background image,
 * content text and buttons chosen by style. Each bound button carries its client URL in its view
 * tag. Clicking a button with a non-empty URL hands that URL to the RebookPresenter and keeps the
 * dialog open, while a button without a URL just dismisses. When the presenter reports completion
 * through onRequestDone, the optional RebookListener is notified and the dialog closes.
 */
package com.module.wedding_room.dialog.rebook;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.TipPopup;
import com.module.wedding_room.R;

import java.util.List;

import booking.RebookPresenter;
import booking.RebookView;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

/* 婚礼预约弹窗*/
public class WeddingRebookDialog extends BaseDialog implements RebookView {
    // 回调
    public RebookListener callback;
    // 弹窗按钮
    public List<Button> buttons;
    public RebookPresenter presenter;
    // 背景图片
    public ImageView bgImage;
    // 标题
    public AnsenTextView contentView;
    // 取消按钮
    public AnsenTextView cancelView;
    // 确定按钮
    public AnsenTextView confirmView;
    // 图片加载
    public ImageLoader imageLoader;
    //按钮点击监听器
    public View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag!=null){
                // The tag is the client URL stored by bindButton, so this cast matches views bound
                // there.
                String url = (String) tag;
                if (!TextUtils.isEmpty(url)){
                    presenter.handleClientUrl(url);
                    // Returning here keeps the dialog open until onRequestDone dismisses it after
                    // the request finishes.
                    return;
                }
            }
            dismiss(); // 关闭弹窗
        }
    };

    public WeddingRebookDialog(Context context, TipPopup popup) {
        super(context, R.style.base_dialog);
        this.buttons = popup.getButtons();
        // With no buttons the constructor stops before setting any content, so every view field
        // and the image loader stay null.
        if (buttons == null || buttons.isEmpty()) return; // 没有按钮，直接返回
        setContentView(R.layout.dialog_wedding_rebook);
        imageLoader = new ImageLoader(-1);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bgImage = findViewById(R.id.bg_root);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        // 设置背景图片
        imageLoader.displayNoPlaceholder(popup.getBg(), bgImage);
        // 设置标题
        contentView.setText(popup.getContent());
        // 设置按钮
        for (Button button : buttons) {
            // A button whose style matches neither constant is skipped. If two buttons share a
            // style, the later one overwrites the earlier on the same view.
            if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_NO_BACKGROUND)) { // 取消按钮
                bindButton(cancelView, button);
            } else if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_BACKGROUND)) { // 确定按钮
                bindButton(confirmView, button);
            }
        }
    }

    // 绑定按钮数据
    public final void bindButton(AnsenTextView view, Button button) {
        if (view == null) return;
        // The click listener later reads this tag back to decide between handling a URL and
        // dismissing.
        view.setTag(button.getClient_url()); // 设置按钮点击事件地址
        view.setText(button.getContent()); // 设置按钮文本
        view.setVisibility(View.VISIBLE); // 显示按钮
        view.setOnClickListener(buttonClickListener); // 设置按钮点击事件
    }

    public void setCallback(RebookListener callback) {
        this.callback = callback;
    }

    @Override
    public ProtocolPresenter getReleasable() {
        // The presenter is created once, on the first request, and reused afterwards.
        if (presenter==null){
            presenter = new RebookPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onRequestDone() {
        if (callback != null) {
            callback.onRebookComplete(); // 通知回调
        }
        dismiss();
    }

    @Override
    public synchronized void dismiss() {
        // The loader is released on every dismiss, including the one that follows onRequestDone.
        imageLoader = null;
        super.dismiss();
    }

    /**
     * 预约回调
     */
    public interface RebookListener {
        void onRebookComplete();
    }
}
