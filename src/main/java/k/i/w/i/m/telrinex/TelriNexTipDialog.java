/*
 * Shows a full-screen, non-cancelable tip dialog whose title, HTML body lines and buttons come
 * from a TelriNexDialogInfo. The constructor only looks up views and wires the close icon.
 * populate fills in the content and binds the cancel and confirm buttons to the same click
 * handler. Every click reports the stored source string to the optional ActionListener and then
 * dismisses. This means setListener and populate are meant to run before the dialog is tapped;
 * until populate runs, source is null.
 */
package k.i.w.i.m.telrinex;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.TelriNexDialogInfo;
import com.app.model.protocol.bean.TipPopup;
import com.app.util.DisplayHelper;
import com.dorderix.view.SpanTextView;

import listener.NormalClickListener;

public class TelriNexTipDialog extends BaseDialog {

    public TextView titleView;
    public AnsenTextView cancelButton;
    public AnsenTextView confirmButton;
    public LinearLayout contentLayout;



    public interface ActionListener {
        //关闭弹窗
        void onClose(String source);

        //确定
        void onConfirm(String source);
    }

    public TelriNexTipDialog(Context context) {
        super(context, R.style.base_dialog);

        setContentView(R.layout.dialog_speed_dating_tip);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        titleView = findViewById(R.id.tv_title);
        cancelButton = findViewById(R.id.tv_cancle);
        confirmButton = findViewById(R.id.tv_confirm);
        SpanTextView contentView = findViewById(R.id.tv_content);
        contentLayout = findViewById(R.id.ll_content);

        setClickListenerById(R.id.iv_close, clickListener);

    }


    public ActionListener listener;
    /**
     * Set by populate and passed back in both listener callbacks, so the caller can tell which
     * entry point opened the dialog.
     */
    public String source;

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_close || v.getId() == R.id.tv_cancle) {
                if (listener != null) {
                    listener.onClose(source);
                }
            } else if (v.getId() == R.id.tv_confirm) {
                if (listener != null) {
                    listener.onConfirm(source);
                }
            }
            dismiss();
        }
    };

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }


    /**
     * A null view is skipped silently; otherwise the button is made visible with the given text
     * and routed through clickListener, which decides close or confirm by view id.
     */
    public final void bindButton(AnsenTextView button, Button btnBean){
        if (button == null){
            return;
        }
        button.setText(btnBean.getContent());
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(clickListener);
    }

    public void populate(TelriNexDialogInfo tipInfo, String source){
        if (tipInfo == null){
            return;
        }
        this.source = source;

        //提示
        if (contentLayout != null && !TextUtils.isEmpty(tipInfo.getContent())){
            // Old lines are cleared first, so calling populate again replaces the body rather than
            // appending to it.
            contentLayout.removeAllViews();
            // Each segment between <br/> markers becomes its own text view; for example "A<br/>B"
            // gives two views, each with a 10dp bottom padding that spaces the lines apart.
            String[] contents = tipInfo.getContent().split("<br/>");
            for (int i = 0; i < contents.length; i++) {
                SpanTextView contentView =new SpanTextView(getContext());
                contentView.setHtmlText(contents[i]);
                contentView.setTextColor(Color.parseColor("#5B5B5B"));
                contentView.setTextSize(14);
                contentView.setLineSpacing(DisplayHelper.dp2px(5), 1);
                contentView.setPadding(0, 0, 0, DisplayHelper.dp2px(10));

                contentLayout.addView(contentView);
            }
        }

        //标题
        if (titleView != null && !TextUtils.isEmpty(tipInfo.getTitle())) {
            titleView.setText(tipInfo.getTitle());
        }

        //按钮
        for (Button btn : tipInfo.getButtons()) {
            // Buttons are matched by style: the close style binds the cancel view and the
            // background style binds the confirm view. Any other style is ignored, and a repeated
            // style overwrites the earlier button text.
            if (TextUtils.equals(btn.getStyle(), TipPopup.BUTTON_CLOSE)){
                bindButton(cancelButton, btn);
            } else if (TextUtils.equals(btn.getStyle(), TipPopup.BUTTON_BACKGROUND)){
                bindButton(confirmButton, btn);
            }
        }

    }

}
