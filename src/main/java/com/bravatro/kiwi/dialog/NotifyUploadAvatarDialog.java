/*
 * Centered, cancelable prompt built from an InterAction: it shows the item's image, title, content
 * and button text, and a tap on the button opens the item's click URL and then closes. The
 * constructor wires the views and fills them through bindContent. A null InterAction dismisses at
 * once, before the layout is set.
 */
package com.bravatro.kiwi.dialog;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.braletia.shape.AnsenImageView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.InterAction;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.bravatro.kiwi.R;

import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

public class NotifyUploadAvatarDialog extends BaseDialog {

    public NotifyUploadAvatarDialog(Context context, InterAction interAction) {
        super(context, R.style.base_dialog);
        // Returning here skips setContentView and every findViewById, so none of the views or
        // listeners are set up.
        if (interAction == null) {
            dismiss();
            return;
        }
        this.interAction = interAction;
        setContentView(R.layout.dialog_notify_upload_avatar);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        imageLoader = new ImageLoader(R.mipmap.icon_default_avatar);

        avatarView = findViewById(R.id.iv_avatar);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        buttonView = findViewById(R.id.tv_ok);

        findViewById(R.id.iv_close).setOnClickListener(clickListener);
        findViewById(R.id.tv_ok).setOnClickListener(clickListener);

        bindContent();
    }

    /**
     * The close icon only dismisses. The other wired view, the OK button, sends click_url to the
     * app router and then dismisses.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.iv_close) {
                dismiss();
            } else {
                if (interAction == null) {
                    return;
                }
                ProtoProvider.getAppRouter().handleUrl(interAction.getClick_url());
                dismiss();
            }
        }
    };

    public InterAction interAction;
    public ImageLoader imageLoader;
    public TextView contentView;
    public TextView titleView;
    public AnsenImageView avatarView;
    public TextView buttonView;

    public final void bindContent() {
        if (interAction == null) {
            dismiss();
            return;
        }
        // These sizes are used when the image URL yields no size. Example: a URL reporting 300 by
        // 200 sends dp2px(300) and dp2px(200) to ViewUtil.setViewTranslation instead of the 206 by
        // 113 defaults.
        int width = 206;
        int height = 113;
        Size size = BaseUtil.getImageSizeByUrl(interAction.getImage_url());
        if (size != null) {
            width = size.getWidth();
            height = size.getHeight();
        }
        ViewUtil.setViewTranslation(avatarView, DisplayHelper.dp2px(width), DisplayHelper.dp2px(height));
        imageLoader.displayNoPlaceholder(interAction.getImage_url(), avatarView);
        // Each text is parsed as HTML and set only when non-empty, so the layout's own text stays
        // for missing fields.
        if (!TextUtils.isEmpty(interAction.getTitle())) {
            titleView.setText(Html.fromHtml(interAction.getTitle()));
        }
        if (!TextUtils.isEmpty(interAction.getContent())) {
            contentView.setText(Html.fromHtml(interAction.getContent()));
        }
        if (!TextUtils.isEmpty(interAction.getButton_content())) {
            buttonView.setText(Html.fromHtml(interAction.getButton_content()));
        }
    }
}
