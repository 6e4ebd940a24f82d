/*
 * Shows a title and HTML content from an InterAction and maps up to two of its buttons onto cancel
 * and confirm, keeping each button's client URL. The window fills the screen and ignores back
 * presses and outside taps. A click on either button hands that button's stored URL, if there is
 * one, to the app router. Every click then dismisses the dialog.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.InterAction;
import com.app.views.HtmlTextView;
import com.bravatro.kiwi.R;

import app.api.ProtoProvider;

public class FamilyDisbandRemindDialog extends BaseDialog implements View.OnClickListener {
    public String cancelUrl, confirmUrl;

    public FamilyDisbandRemindDialog(Context context, InterAction action) {
        this(context, R.style.base_dialog, action);
    }

    public FamilyDisbandRemindDialog(Context context, int themeResId, InterAction action) {
        super(context, themeResId);

        setContentView(R.layout.dialog_family_disband_remind);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        setTextById(R.id.tv_name,action.getTitle());
        ((HtmlTextView)findViewById(R.id.tv_content)).setHtmlText(action.getContent());
        // Index 0 labels cancel and index 1 labels confirm, and any buttons beyond those are
        // ignored. With a single button, confirm keeps its layout text and has no URL. A null
        // entry leaves that button's layout label and URL unset.
        if (action.getButtons() != null) {
            for (int i = 0; i < action.getButtons().size(); i++) {
                if (i == 0) {
                    Button button = action.getButtons().get(0);
                    if (button != null) {
                        setTextById(R.id.tv_cancel,button.getContent());
                        cancelUrl = button.getClient_url();
                    }
                } else if (i == 1) {
                    Button button = action.getButtons().get(1);
                    if (button != null) {
                        setTextById(R.id.tv_confirm,button.getContent());
                        confirmUrl = button.getClient_url();
                    }
                }
            }
        }
        setClickListenerById(R.id.tv_cancel, this);
        setClickListenerById(R.id.tv_confirm, this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_cancel){
            // An empty or missing URL means the button only closes the dialog.
            if(!TextUtils.isEmpty(cancelUrl)){
                ProtoProvider.getAppRouter().handleUrl(cancelUrl);
            }
        }else if(v.getId() == R.id.tv_confirm){
            if(!TextUtils.isEmpty(confirmUrl)){
                ProtoProvider.getAppRouter().handleUrl(confirmUrl);
            }
        }
        // Runs for both buttons, after any routing.
        dismiss();
    }
}
