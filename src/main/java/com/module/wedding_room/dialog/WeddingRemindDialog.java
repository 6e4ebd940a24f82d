/*
 * Shows a wedding reminder card with the couple's nicknames and avatars, a time text, a background
 * and a button that opens the wedding's click URL. bindRoom stores the room and fills the views,
 * and the confirm click reads that stored room later. When a URL is present, the click routes it
 * through the app router and posts a MiniGameEvent on the default EventBus before dismissing. The
 * close button only dismisses.
 */
package com.module.wedding_room.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.braletia.shape.AnsenImageView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.DrabeZa;
import com.app.util.MiniGameEvent;
import com.module.wedding_room.R;

import org.greenrobot.eventbus.EventBus;

import app.api.ProtoProvider;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class WeddingRemindDialog extends BaseDialog {
    private ImageLoader imageLoader;
    private ImageView background;
    private AnsenImageView bridegroomAvatar;
    private AnsenImageView brideAvatar;
    private DrabeZa room;

    public WeddingRemindDialog(Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_wedding_remind);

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
        background = findViewById(R.id.iv_bg);
        bridegroomAvatar = findViewById(R.id.iv_bridegroom_avatar);
        brideAvatar = findViewById(R.id.iv_bride_avatar);

        setClickListenerById(R.id.tv_confirm, clickListener);
        setClickListenerById(R.id.iv_close, clickListener);
    }

    private final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.tv_confirm) {
                // With no bound room or an empty URL, confirm behaves like close: there is no
                // routing and no event.
                if (room != null && !TextUtils.isEmpty(room.getClick_url())) {
                    ProtoProvider.getAppRouter().handleUrl(room.getClick_url());
                    // Posted right after the router call; the last argument is a text naming this
                    // dialog and button.
                    EventBus.getDefault().post(new MiniGameEvent(true, false, true, "WeddingRemindDialog tv_confirm"));
                }
                dismiss();
            } else if (view.getId() == R.id.iv_close) {
                dismiss();
            }
        }
    };

    public void bindRoom(DrabeZa room) {
        // Stored before the null check, so binding null clears an earlier room and turns confirm
        // into a plain close.
        this.room = room;

        if (room == null) {
            return;
        }

        setTextById(R.id.tv_content, room.getTitle());
        if (TextUtils.isEmpty(room.getLeft_nickname())) {
            // An empty nickname is hidden with INVISIBLE, so the layout keeps its space.
            setViewVisibilityById(R.id.tv_bridegroom_nickname, View.INVISIBLE);
        } else {
            setTextById(R.id.tv_bridegroom_nickname, room.getLeft_nickname());
            setViewVisibilityById(R.id.tv_bridegroom_nickname, View.VISIBLE);
        }
        if (TextUtils.isEmpty(room.getRight_nickname())) {
            setViewVisibilityById(R.id.tv_bride_nickname, View.INVISIBLE);
        } else {
            setTextById(R.id.tv_bride_nickname, room.getRight_nickname());
            setViewVisibilityById(R.id.tv_bride_nickname, View.VISIBLE);
        }
        setTextById(R.id.tv_wedding_time, room.getTime_text());
        setTextById(R.id.tv_confirm, room.getButton_content());
        // Both avatars are loaded with the default avatar image as their fallback.
        imageLoader.displayWithFallback(room.getLeft_avatar_url(), bridegroomAvatar, R.mipmap.icon_default_avatar);
        imageLoader.displayWithFallback(room.getRight_avatar_url(), brideAvatar, R.mipmap.icon_default_avatar);
        // A successful reservation uses the bundled background directly; otherwise the remote
        // background is loaded with that same image as its fallback.
        if (room.isReservationSuccess()) {
            background.setImageResource(R.mipmap.bg_wedding_reservation_success);
        } else {
            imageLoader.displayWithFallback(room.getBg_url(), background, R.mipmap.bg_wedding_reservation_success);
        }
    }
}
