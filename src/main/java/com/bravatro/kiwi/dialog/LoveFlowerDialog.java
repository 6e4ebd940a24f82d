/*
 * Shows a centered popup that pairs two avatar images with a title, text and up to two
 * server-defined buttons from a TipPopup. The constructor binds everything once. bindButton stores
 * each button's client_url as the view's tag, and the shared clickListener dismisses the dialog
 * and passes that tag to the app router. The close icon only dismisses.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.TipPopup;
import com.bravatro.kiwi.R;

import java.util.List;

public class LoveFlowerDialog extends BaseDialog {

    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;
    public TextView confirmView;
    public TextView centerView;

    public ImageLoader imageLoader = null;

    public LoveFlowerDialog(Context context, TipPopup popup) {
        this(context, R.style.base_dialog, popup);
    }

    public LoveFlowerDialog(Context context, int theme, TipPopup popup) {
        super(context, theme);
        this.setContentView(R.layout.dialog_love_flower);
        Window wd = this.getWindow();
        WindowManager.LayoutParams attr = wd.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        wd.setAttributes(attr);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        imageLoader = new ImageLoader(-1);
        ImageView leftIconView = findViewById(R.id.iv_avatar_one);
        ImageView rightIconView = findViewById(R.id.iv_avatar_two);

        // icon1 goes to the left avatar and icon to the right one, and both fall back to the
        // default avatar placeholder.
        imageLoader.displayWithPlaceholder(popup.getIcon1(), leftIconView, R.mipmap.icon_default_avatar);
        imageLoader.displayWithPlaceholder(popup.getIcon(), rightIconView, R.mipmap.icon_default_avatar);

        titleView = findViewById(R.id.tv_title);
        // The title is parsed as HTML, while the content is set as plain text.
        titleView.setText(Html.fromHtml(popup.getTitle()));
        contentView = findViewById(R.id.tv_content);
        contentView.setText(popup.getContent());
        findViewById(R.id.iv_close).setOnClickListener(clickListener);

        List<Button> buttons = popup.getButtons();
        // One button goes into the center slot. Two or more fill the cancel and confirm slots in
        // list order and hide the center slot, and any button past the second is ignored. With no
        // buttons, no slot is bound.
        if (null != buttons && buttons.size() > 0) {
            cancelView = findViewById(R.id.tv_cancel);
            confirmView = findViewById(R.id.tv_confirm);
            centerView = findViewById(R.id.tv_center);
            if (buttons.size() == 1) {
               bindButton(centerView, buttons.get(0));
            } else {
                centerView.setVisibility(View.INVISIBLE);
                bindButton(cancelView, buttons.get(0));
                bindButton(confirmView, buttons.get(1));
            }
        }
    }

    public final void bindButton(TextView tv, Button button) {
        if (null == tv) return;
        tv.setTag(button.getClient_url());
        tv.setText(button.getContent());
        // The no-background style marks the view selected and the background style clears it. Any
        // other style leaves the selected state as it was.
        if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_NO_BACKGROUND)) {
            tv.setSelected(true);
        } else if (TextUtils.equals(button.getStyle(), TipPopup.BUTTON_BACKGROUND)) {
            tv.setSelected(false);
        }
        tv.setVisibility(View.VISIBLE);
        tv.setOnClickListener(clickListener);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_confirm || v.getId() == R.id.tv_cancel || v.getId() == R.id.tv_center) {
                dismiss();
                Object object = v.getTag();
                ProtoProvider.getAppRouter().handleUrl((String) object);
            }
        }
    };


}
