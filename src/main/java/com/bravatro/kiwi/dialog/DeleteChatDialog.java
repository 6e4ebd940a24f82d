/*
 * Asks the user to confirm deleting a chat, showing the conversation's avatar and display name
 * from a ChatListDM. The constructor sets a full-width, wrap-height, non-cancellable window and
 * wires both buttons to onClick. Confirm reports to the GeneralListener passed in and then
 * dismisses. Cancel only dismisses and never calls the listener.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dialog.BaseDialog;
import com.app.dialog.GeneralDialog;
import com.app.model.dao.bean.ChatListDM;
import com.bravatro.kiwi.R;

import app.gift.presenter.ImageLoader;

public class DeleteChatDialog extends BaseDialog implements View.OnClickListener {
    public ImageLoader avatarLoader;
    public GeneralDialog.GeneralListener listener;

    public DeleteChatDialog(Context context, int themeResId, ChatListDM dm, GeneralDialog.GeneralListener listener) {
        super(context, themeResId);
        setContentView(R.layout.dialog_delete_chat);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // The back key and outside taps are ignored, so one of the two buttons is the only way
        // out.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        this.listener = listener;
        avatarLoader = new ImageLoader(-1);

        ImageView ivAvatar = findViewById(R.id.iv_avatar);
        avatarLoader.displayNoPlaceholder(dm.getAvatar_url(), ivAvatar);
        TextView tvName = findViewById(R.id.tv_name);
        // The name comes from getShowName on the chat entry, not from a separate user lookup.
        tvName.setText(dm.getShowName());


        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }


    public DeleteChatDialog(Context context, ChatListDM chatListDM, GeneralDialog.GeneralListener listener) {
        this(context, R.style.base_dialog, chatListDM, listener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                // Both arguments are empty strings, so the listener learns only that the user
                // confirmed and gets no text from this dialog.
                listener.onConfirm("", "");
            }
            // Dismisses even when no listener was given.
            dismiss();
        }
    }
}
