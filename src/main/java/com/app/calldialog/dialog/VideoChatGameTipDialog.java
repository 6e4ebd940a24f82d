/*
 * Bottom confirmation shown before a video-chat game, filled either from a server TipPopup or from
 * default strings. bindTipPopup stores the popup and sets the title, content, background and
 * button labels. The confirm click then reports onConfirm when a popup is bound, or close when
 * none is, through the callback from setCallback. dismiss clears the stored popup, so binding must
 * happen before each show for confirm to report onConfirm.
 */
package com.app.calldialog.dialog;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.calldialog.R;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.TipPopup;

import java.util.List;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

/**
 * 视频游戏前置提示Dialog
 */
public class VideoChatGameTipDialog extends BaseDialog {

    public ImageView backgroundView;

    public ImageLoader imageLoader = new ImageLoader();

    public TipCallback callback;

    public TipPopup tipPopup;

    public VideoChatGameTipDialog(Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_video_chat_game_tip);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Back presses and outside taps are disabled, so the dialog closes only through its
        // buttons.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        backgroundView = findViewById(R.id.iv_video_chat_game_tip_bg);

        setClickListenerById(R.id.tv_video_chat_game_confirm, clickListener);
        setClickListenerById(R.id.tv_video_chat_game_cancel, clickListener);
    }

    public void setCallback(TipCallback callback) {
        this.callback = callback;
    }

    public void bindTipPopup(TipPopup tipPopup) {
        if (null != tipPopup) {
            this.tipPopup = tipPopup;
            setTextById(R.id.tv_video_chat_game_tip_title, Html.fromHtml(tipPopup.getTitle()));
            setTextById(R.id.tv_video_chat_game_tip_content, Html.fromHtml(tipPopup.getContent()));

            // Loads the popup background from its URL, passing the bundled mipmap as the fallback
            // image.
            imageLoader.displayWithFallback(tipPopup.getBg_url(), backgroundView, R.mipmap.bg_video_chat_game_confirm_dialog);

            List<Button> buttonList = tipPopup.getButtons();
            // With no buttons the two labels keep whatever text they already had.
            if (null == buttonList || buttonList.isEmpty()) {
                return;
            }
            // A background-style button labels confirm and any other labels cancel; if several
            // share a style, the last one in the list wins.
            for (Button button : buttonList) {
                if (button.isBackgroundStyle()) {
                    setTextById(R.id.tv_video_chat_game_confirm, button.getContent());
                } else {
                    setTextById(R.id.tv_video_chat_game_cancel, button.getContent());
                }
            }
        } else {
            // Without a popup every text and the background come from local resources, and
            // tipPopup is not set, so confirm reports close.
            setTextById(R.id.tv_video_chat_game_tip_title, ResourceHelper.getString(R.string.video_chat_game_tip_dialog_title));
            setTextById(R.id.tv_video_chat_game_tip_content, ResourceHelper.getString(R.string.video_chat_game_tip_dialog_content));
            setTextById(R.id.tv_video_chat_game_cancel, ResourceHelper.getString(R.string.video_chat_game_tip_dialog_cancel));
            setTextById(R.id.tv_video_chat_game_confirm, ResourceHelper.getString(R.string.video_chat_game_tip_dialog_confirm));
            backgroundView.setImageResource(R.mipmap.bg_video_chat_game_confirm_dialog);
        }
    }

    /**
     * Clearing the popup means a reused dialog reports close on confirm until it is bound again.
     */
    @Override
    public synchronized void dismiss() {
        super.dismiss();
        tipPopup = null;
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Cancel closes without telling the callback.
            if (v.getId() == R.id.tv_video_chat_game_cancel) {
                dismiss();
            } else if (v.getId() == R.id.tv_video_chat_game_confirm) {
                // With no callback set, confirm does nothing and the non-cancelable dialog stays
                // open.
                if (null != callback) {
                    if (null == tipPopup) {
                        callback.close();
                    } else {
                        callback.onConfirm();
                    }
                    dismiss();
                }
            }
        }
    };

    /**
     * Confirm outcome: onConfirm when popup data was bound, close when the dialog showed the
     * defaults.
     */
    public interface TipCallback {
        void onConfirm();

        void close();
    }
}
