/*
 * Lets the user edit a personal remark for another user, showing that user's avatar and nickname
 * beside the field. The constructor builds everything: the layout, a full-width and wrap-height
 * window, non-cancellable behaviour, view lookup and click wiring. It then fills in any existing
 * remark with the cursor at its end. A single click listener reports cancel or confirm to an
 * optional RemarkListener. Cancel and close also dismiss the dialog, while confirm leaves closing
 * to the listener. show raises the soft keyboard for the remark field after a short delay.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.User;
import com.bravatro.kiwi.R;

import app.gift.presenter.ImageLoader;

public class AddUserNameRemarkDialog extends BaseDialog {
    public TextView tvName;
    public TextView tvCancel, tvConfirm;
    public ImageView ivAvatar, ivClose;
    public EditText etRemark;
    public ImageLoader avatarLoader;
    /**
     * Optional, and every use checks it for null, so without it the buttons only dismiss or do
     * nothing.
     */
    public RemarkListener listener;

    public interface RemarkListener {
        void cancel();

        void confirm(String remark);
    }


    public AddUserNameRemarkDialog(Context context, User user) {
        this(context, R.style.base_dialog, user);
    }

    public void setListener(RemarkListener listener) {
        this.listener = listener;
    }

    public AddUserNameRemarkDialog(Context context, int themeResId, User user) {
        super(context, themeResId);

        setContentView(R.layout.dialog_edit_remark);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // Neither the back key nor an outside tap closes it, so only cancel, close or the listener
        // can end it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        tvName = findViewById(R.id.tv_name);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivAvatar = findViewById(R.id.iv_avatar);
        ivClose = findViewById(R.id.iv_close);
        etRemark = findViewById(R.id.et_remark);

        tvCancel.setOnClickListener(clickListener);
        tvConfirm.setOnClickListener(clickListener);
        ivClose.setOnClickListener(clickListener);

        avatarLoader = new ImageLoader(R.mipmap.icon_default_avatar);
        avatarLoader.display(user.getAvatar_url(), ivAvatar);


        tvName.setText(user.getNickname());

        // A null or empty remark leaves the field blank. Otherwise the cursor goes after the last
        // character, for example at index 5 for "Alice".
        if (!TextUtils.isEmpty(user.getRemark())) {
            etRemark.setText(user.getRemark());
            etRemark.setSelection(etRemark.getText().length());
        }


    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Cancel is tested on its own, and its id matches neither branch of the next if, so it
            // is handled only once.
            if (v.getId() == R.id.tv_cancel) {
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
            }

            if (v.getId() == R.id.iv_close) {
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
            } else if (v.getId() == R.id.tv_confirm) {
                // The text is passed as typed, untrimmed and possibly empty, and the dialog stays
                // open until the listener dismisses it.
                String remark = etRemark.getText().toString();
                if (listener != null) {
                    listener.confirm(remark);
                }
            }
        }
    };


    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) (getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        // Without an input method service, the keyboard request is skipped.
        if (imm == null) {
            return;
        }
        imm.showSoftInput(etRemark, 0);
    }

    @Override
    public synchronized void dismiss() {
        // Drops the loader reference before the base dismiss runs.
        if (avatarLoader != null) {
            avatarLoader = null;
        }
        super.dismiss();
    }

    @Override
    public synchronized void show() {
        super.show();

        if (null == etRemark) {
            return;
        }
        // The keyboard request runs 200 ms later on the field's message queue rather than during
        // show.
        etRemark.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 200);
    }
}
