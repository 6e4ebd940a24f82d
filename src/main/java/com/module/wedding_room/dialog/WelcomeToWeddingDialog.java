/*
 * Greets the user with the groom's and bride's avatars and offers a send-wish button. The avatar
 * URLs are loaded once in the constructor, and clicks go to a WishCallback set through
 * setCallback. Send-wish calls onSendWish and then dismisses. Every dismiss also calls the
 * callback's dismiss, so onSendWish is followed by dismiss on the callback.
 */
package com.module.wedding_room.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.braletia.shape.AnsenImageView;
import com.app.dialog.BaseDialog;
import com.module.wedding_room.R;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class WelcomeToWeddingDialog extends BaseDialog {
    private ImageLoader imageLoader;
    private WishCallback callback;
    private AnsenImageView groomAvatar;
    private AnsenImageView brideAvatar;

    public WelcomeToWeddingDialog(Context context, String groomAvatarUrl, String brideAvatarUrl) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_welcome_to_wedding);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5f;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        imageLoader = new ImageLoader(-1);
        groomAvatar = findViewById(R.id.iv_bridegroom_avatar);
        brideAvatar = findViewById(R.id.iv_bride_avatar);

        imageLoader.displayNoPlaceholder(groomAvatarUrl, groomAvatar);
        imageLoader.displayNoPlaceholder(brideAvatarUrl, brideAvatar);

        setClickListenerById(R.id.tv_send_wish, clickListener);
        setClickListenerById(R.id.iv_close, clickListener);
    }

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.iv_close) {
                dismiss();
            } else if (view.getId() == R.id.tv_send_wish) {
                if (callback != null) {
                    // Called before dismiss, so the callback sees onSendWish first and its own
                    // dismiss second.
                    callback.onSendWish();
                }
                dismiss();
            }
        }
    };

    public void setCallback(WishCallback callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void dismiss() {
        // The callback is not cleared here, so each call to dismiss reaches it again.
        if (callback != null) {
            callback.dismiss();
        }
        super.dismiss();
    }

    /**
     * dismiss is reported for both close and send-wish, since both paths end in this class's
     * dismiss.
     */
    public interface WishCallback {
        void onSendWish();
        void dismiss();
    }
}
