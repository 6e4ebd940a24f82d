/*
 * Shows a ChatRewardGuide's title, content, HTML tips and button label. On a button press, it
 * opens the guide's client URL through the app router when one is set, then closes. A null guide
 * makes the constructor dismiss at once and skip all binding.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.ChatRewardGuide;
import com.bravatro.kiwi.R;

import app.api.ProtoProvider;

public class RewardGuideDialog extends BaseDialog {

    private ChatRewardGuide guide;
    public RewardGuideDialog(Context context, ChatRewardGuide guide) {
        // Uses the base_dialog theme by default.
        this(context, R.style.base_dialog,guide);
    }

    public RewardGuideDialog(Context context, int themeResId, ChatRewardGuide guide) {
        super(context, themeResId);
        setContentView(R.layout.dialog_reward_guide);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // With no guide, the views stay unbound, guide stays null and no click listener is
        // attached.
        if(guide == null){
            dismiss();
            return;
        }
        this.guide = guide;
        ((TextView)findViewById(R.id.tv_title)).setText(guide.getTitle());
        ((TextView)findViewById(R.id.tv_content)).setText(guide.getContent());
        ((TextView)findViewById(R.id.tv_tip)).setText(Html.fromHtml(guide.getTips()));
        TextView keepTalkingTextView = findViewById(R.id.tv_keep_talking);
        keepTalkingTextView.setText(guide.getButton_content());
        keepTalkingTextView.setOnClickListener(keepTalkingClickListener);
    }

    public View.OnClickListener keepTalkingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.tv_keep_talking){
                // An empty or null URL skips routing, but the dialog still closes.
                if (!TextUtils.isEmpty(guide.getClient_url())) {
                    ProtoProvider.getAppRouter().handleUrl(guide.getClient_url());
                }
                dismiss();
            }
        }
    };
}
