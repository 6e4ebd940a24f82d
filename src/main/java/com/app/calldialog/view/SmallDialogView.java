/*
 * A banner that holds one AgoraDialog at a time: showDialog fills it and arms a timer, and every
 * way out (reject, accept, timeout, hideDialog) clears the timer and the held call first. Closing
 * passes the call and a status string to SmallDialogCallback.onClose, accepting passes it to
 * onAccept; in both the view is hidden before the callback runs, so the callback may show a new
 * call at once.
 */
package com.app.calldialog.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.calldialog.R;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;

import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

/**
 * Banner for a second call that comes in during a call. It offers accept and reject (close for a
 * call of one's own) and closes itself with "timeout" once the call's timeout has passed.
 */
public class SmallDialogView extends RelativeLayout {
    private ImageView avatarView;
    private TextView titleView;
    private TextView contentView;
    private View acceptView;
    private AgoraDialog dialog;
    private SmallDialogCallback callback;
    private ImageLoader imageLoader = new ImageLoader(-1);
    /**
     * One Runnable instance, so removeCallbacks cancels exactly the pending timeout.
     */
    private final Runnable timeoutRunnable = () -> close("timeout");

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Clicks after the banner has been hidden do nothing.
            if (dialog == null) {
                return;
            }
            if (v.getId() == R.id.tv_reject) {
                // The same button sends "close" when isICall is true and "reject" otherwise.
                close(dialog.isICall() ? "close" : "reject");
            } else if (v.getId() == R.id.tv_accept) {
                // Kept in a local because hideDialog clears the field before the callback runs.
                AgoraDialog accepted = dialog;
                hideDialog();
                if (callback != null) {
                    callback.onAccept(accepted);
                }
            }
        }
    };

    public SmallDialogView(Context context) {
        this(context, null);
    }

    public SmallDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_call_small_dialog, this, true);
        avatarView = view.findViewById(R.id.iv_avatar);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        acceptView = view.findViewById(R.id.tv_accept);
        acceptView.setOnClickListener(clickListener);
        view.findViewById(R.id.tv_reject).setOnClickListener(clickListener);
        // Hidden until showDialog is called.
        setVisibility(GONE);
    }

    public void setCallBack(SmallDialogCallback callback) {
        this.callback = callback;
    }

    /** Shows the caller (or the callee of one's own call) with the call's small_info texts. */
    public void showDialog(AgoraDialog call) {
        dialog = call;
        // The avatar and name come from the receiver when isICall is true, else from the sender.
        User peer = call.isICall() ? call.getReceiver() : call.getSender();
        if (peer != null) {
            imageLoader.displayWithPlaceholder(peer.getAvatar_url(), avatarView, BaseUtil.getDefaultAvatar(peer.getSex()));
        }
        AgoraDialog.SmallInfo info = call.getSmall_info();
        // The title falls back from small_info's title to the peer's nickname, and to an empty
        // string when there is no peer.
        titleView.setText(info != null && !TextUtils.isEmpty(info.getTitle()) ? info.getTitle() : peer == null ? "" : peer.getNickname());
        // When small_info is present its descriptions are shown even if empty; only without it
        // does the call body appear.
        contentView.setText(info != null ? info.getDescriptions() : call.getBody());
        // Accept is hidden when isICall is true, leaving only the reject button.
        acceptView.setVisibility(call.isICall() ? GONE : VISIBLE);
        setVisibility(VISIBLE);
        // Cancels a timer left by an earlier call, so a call shown in its place is not closed
        // early.
        removeCallbacks(timeoutRunnable);
        if (call.getTimeout() > 0) {
            // A timeout of 30 posts the close after 30000 ms; 0 or less sets no timer, and 1000L
            // keeps the product in long.
            postDelayed(timeoutRunnable, call.getTimeout() * 1000L);
        }
    }

    public void hideDialog() {
        removeCallbacks(timeoutRunnable);
        // Clearing dialog is what makes isDialogShown false and later clicks ignored.
        dialog = null;
        setVisibility(GONE);
    }

    public boolean isDialogShown() {
        // Both checks are needed, since the view's visibility can be changed from outside without
        // clearing dialog.
        return dialog != null && getVisibility() == VISIBLE;
    }

    private void close(String status) {
        AgoraDialog closed = dialog;
        hideDialog();
        // A close with no held call, such as a second close, reports nothing.
        if (callback != null && closed != null) {
            callback.onClose(closed, status);
        }
    }

    public interface SmallDialogCallback {
        void onClose(AgoraDialog smallDialog, String status);

        void onAccept(AgoraDialog smallDialog);
    }
}
