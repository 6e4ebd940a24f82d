/*
 * Shows a non-cancelable tip built from the user's tip popup: HTML content plus up to two buttons
 * whose labels and client URLs come from the popup's first two buttons. Each button stores its URL
 * as a view tag. The click handler reads that tag and either sends it to the app router, passes
 * home URLs to the listener, or reports a cancel, and then always closes the dialog.
 * refreshTipPopup fills the views from the user and can run again after the user data changes.
 */
package com.app.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.base.R;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;

import listener.NormalClickListener;
import app.api.ProtoProvider;

public class IllegalTipDialog extends BaseDialog {

    public User user;

    public TextView contentView, leftButton, rightButton;

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The tag is only set by refreshTipPopup on a button that has a label, so it may be
            // null here; TextUtils.isEmpty treats null as empty.
            String url = (String) v.getTag();
            if (v.getId() == R.id.tv_left) {
                if (!TextUtils.isEmpty(url)) {
                    // Left button: URLs starting with the home prefix go to onNavigate when a
                    // listener is set. Every other URL, including home URLs when there is no
                    // listener, goes to the router. An empty URL does nothing before the dialog
                    // closes.
                    if (listener != null && url.startsWith("app://main/home")) {
                        listener.onNavigate(url);
                    } else {
                        ProtoProvider.getAppRouter().handleUrl(url);
                    }
                }
            } else if (v.getId() == R.id.tv_right) {
                // Right button: with no URL it acts as a cancel and passes the empty value to
                // onCancel.
                if (!TextUtils.isEmpty(url)) {
                    ProtoProvider.getAppRouter().handleUrl(url);
                } else {
                    if (listener != null) {
                        listener.onCancel(url);
                    }
                }
            }
            dismiss();
        }
    };

    public IllegalTipListener listener;
    public void setListener(IllegalTipListener listener) {
        this.listener = listener;
    }

    public IllegalTipDialog(Context context, User user) {
        this(context, R.style.base_dialog, user);
    }

    public interface IllegalTipListener {
        void onNavigate(String uri);
        void onCancel(String uri);
    }

    public IllegalTipDialog(Context context, int themeResId, User user) {
        super(context, themeResId);
        this.user = user;
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_illegal_tip);
        contentView = findViewById(R.id.tv_content);
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        setViewClickListener(leftButton, clickListener);
        setViewClickListener(rightButton, clickListener);
        refreshTipPopup();
    }

    public final void refreshTipPopup() {
        // Does nothing unless the user, its popup and both button views all exist.
        if (user != null && user.getTip_popup() != null && leftButton != null && rightButton != null) {
            try {
                TipPopup tipPopup = user.getTip_popup();
                // The popup content is shown only when the user's own tip_content is empty;
                // otherwise the content view keeps what the layout defines.
                if (TextUtils.isEmpty(user.getTip_content())) {
                    setTextView(contentView, Html.fromHtml(tipPopup.getContent()));
                }
                // The buttons list needs at least two entries. With fewer, get throws, the catch
                // logs the message, and the right button is left untouched.
                Button leftBtn = tipPopup.getButtons().get(0);
                // A button with an empty label is hidden and keeps whatever tag it had before.
                if (!TextUtils.isEmpty(leftBtn.getContent())) {
                    setTextView(leftButton, Html.fromHtml(leftBtn.getContent()));
                    leftButton.setTag(leftBtn.getClient_url());
                    setViewVisibility(leftButton, View.VISIBLE);
                } else {
                    setViewVisibility(leftButton, View.GONE);
                }
                Button rightBtn = tipPopup.getButtons().get(1);
                if (!TextUtils.isEmpty(rightBtn.getContent())) {
                    setTextView(rightButton, Html.fromHtml(rightBtn.getContent()));
                    rightButton.setTag(rightBtn.getClient_url());
                    setViewVisibility(rightButton, View.VISIBLE);
                } else {
                    setViewVisibility(rightButton, View.GONE);
                }
            } catch (Exception e) {
                MLog.e("IllegalTipDialog", "initTipPop " + e.getMessage());
            }
        }
    }

}
