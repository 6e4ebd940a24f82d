/*
 * Shows a centered recharge confirmation that only its own views can close, because back press and
 * outside touches are disabled. The constructor wires the close icon, and bindPopup then fills the
 * title and content and assigns each popup button to the cancel or confirm view by its style.
 * Every click goes to one listener, which routes any non-empty URL stored on the view and then
 * dismisses.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.api.ProtoProvider;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.TipPopup;
import com.bravatro.kiwi.R;

import java.util.List;

import listener.NormalClickListener;

public class NewRechargeConfirmDialog extends BaseDialog {

    public AnsenTextView cancelButton;
    public AnsenTextView confirmButton;
    public NewRechargeConfirmDialog(Context context) {
        super(context, R.style.base_dialog);
        this.setContentView(R.layout.dialog_new_recharge_confirm);
        Window wd = this.getWindow();
        WindowManager.LayoutParams attr = wd.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        wd.setAttributes(attr);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        setClickListenerById(R.id.iv_close, clickListener);
    }

    /**
     * A null popup leaves the layout's default texts and buttons in place.
     */
    public void bindPopup(TipPopup popup){
        if (null == popup) return;
        setTextById(R.id.tv_title, popup.getTitle());
        setTextById(R.id.tv_tv_content, popup.getContent());
        List<Button> buttons = popup.getButtons();
        // Buttons are placed by style, not by position: the no-background style binds the cancel
        // view and the background style the confirm view. If two buttons share a style, the later
        // one overwrites the earlier, and buttons with any other style are dropped.
        for (Button button : buttons) {
            if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_NO_BACKGROUND)) {
                bindButton(cancelButton, button);
            } else if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_BACKGROUND)) {
                bindButton(confirmButton, button);
            }
        }
    }

    public final void bindButton(AnsenTextView tv, Button button) {
        if (null == tv) return;
        tv.setTag(button.getClient_url());
        tv.setText(button.getContent());
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(clickListener);
    }

    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The close icon is never routed. Other views route their tag only when it is a
            // non-empty string. The dialog is dismissed in every case, after any routing.
            if (v.getId() != R.id.iv_close) {
                Object object = v.getTag();
                if (null != object) {
                    String url = (String)object;
                    if(!TextUtils.isEmpty(url)){
                        ProtoProvider.getAppRouter().handleUrl(url);
                    }
                }
            }
            dismiss();
        }
    };
}
