/*
 * Bottom sheet, full width and wrap height, with two avatars and a cancel control. The avatar urls
 * may be set before or after the views exist. setAvatars stores them and tries to draw, and
 * initViewAction draws them again once the layout is in place. Cancel closes the sheet and then
 * calls onCancelApply.
 */
package kiwi.live.connect.mic.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.dialog.BaseDialogK;

import app.gift.presenter.ImageLoader;
import k.i.w.i.m.live.R;

/**
 * Shown to an audience member whose mic application waits for the anchor: both avatars and a
 * button that withdraws the application through the listener.
 */
public class ConnectMicApplyWaitDialog extends BaseDialogK {
    public interface Listener {
        void onCancelApply();
    }

    public Listener listener;
    public String mineAvatar;
    public String anchorAvatar;

    public ConnectMicApplyWaitDialog(Context context) {
        super(context, R.style.bottom_dialog, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_connect_mic_apply_wait;
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // The sheet closes before the listener runs, so the listener sees it already gone.
            dismiss();
            if (listener != null) {
                listener.onCancelApply();
            }
        });
        showAvatars();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setAvatars(String mineAvatar, String anchorAvatar) {
        this.mineAvatar = mineAvatar;
        this.anchorAvatar = anchorAvatar;
        showAvatars();
    }

    public void showAvatars() {
        ImageView mine = findViewById(R.id.iv_avatar_mine);
        // Returns quietly while the layout is not built; initViewAction repeats the call after
        // building it.
        if (mine == null) {
            return;
        }
        ImageLoader imageLoader = new ImageLoader(-1);
        // Both images fall back to the default avatar placeholder while loading.
        imageLoader.displayWithPlaceholder(mineAvatar, mine, R.mipmap.icon_default_avatar);
        imageLoader.displayWithPlaceholder(anchorAvatar, (ImageView) findViewById(R.id.iv_avatar_anchor), R.mipmap.icon_default_avatar);
    }
}
