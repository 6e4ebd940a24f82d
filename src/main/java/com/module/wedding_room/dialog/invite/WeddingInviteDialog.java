/*
 * Shows a centered, non-cancelable invite card whose title, avatar, name and action text come from
 * the tip passed to bindTip. One click listener handles both the action and close buttons. The
 * action button finishes the current activity and then routes the tip's click URL through the app
 * router. The close button notifies the optional listener. Both paths then dismiss the dialog.
 */
package com.module.wedding_room.dialog.invite;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.DrabeZaTipPop;
import com.module.wedding_room.R;

import app.config.AppRuntime;

import app.api.ProtoProvider;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class WeddingInviteDialog extends BaseDialog {

    public AnsenTextView titleView,gotoView,nameView;
    public AnsenImageView avatarView;
    public OnCloseListener listener;
    public ImageLoader imageLoader;
    /**
     * Holds the last bound tip; the action button reads its click URL at tap time.
     */
    public DrabeZaTipPop tipPopup;

    public WeddingInviteDialog(@NonNull Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_wedding_invite);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        imageLoader = new ImageLoader(-1);
        titleView = findViewById(R.id.tv_tip);
        avatarView = findViewById(R.id.iv_avatar);
        nameView = findViewById(R.id.tv_name);
        gotoView = findViewById(R.id.tv_goto);
        gotoView.setOnClickListener(clickListener);
        setClickListenerById(R.id.iv_close,clickListener);
    }

    public NormalClickListener clickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_goto){
                // With no bound tip or an empty click URL, the action button skips the activity
                // finish and the routing and only closes the dialog.
                if (tipPopup != null && !TextUtils.isEmpty(tipPopup.getClick_url())){
                    Activity activity = AppRuntime.getInstance().getCurrentActivity();
                    if (activity != null){
                        activity.finish();
                    }
                    ProtoProvider.getAppRouter().handleUrl(tipPopup.getClick_url());
                }
                dismiss();
            }else if (v.getId() == R.id.iv_close){
                if (listener != null){
                    listener.close();
                }
                dismiss();
            }
        }
    };

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    /**
     * A null tip is ignored and any earlier tip stays, so the action button keeps using the last
     * non-null tip bound.
     */
    public void bindTip(DrabeZaTipPop tip){
        if (tip != null){
            this.tipPopup = tip;
            titleView.setText(tip.getTitle());
            imageLoader.displayNoPlaceholder(tip.getAvatar_url(),avatarView);
            nameView.setText(tip.getNickname());
            gotoView.setText(tip.getButton_content());
        }
    }

    public interface OnCloseListener{
        void close();
    }
}
