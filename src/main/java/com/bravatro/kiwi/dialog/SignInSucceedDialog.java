/*
 * Full-screen, non-cancellable result dialog shown after a sign-in, filled from a SignIn's title,
 * tip, name and success icon. Close and cancel only dismiss it. When the SignIn has a URL, the
 * invite button dismisses the parent dialog if it is still showing, then dismisses this dialog,
 * then routes to the URL. dismiss also releases the image loader.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.SignIn;
import com.app.views.HtmlTextView;
import com.bravatro.kiwi.R;

import app.gift.presenter.ImageLoader;

import app.api.ProtoProvider;

import listener.NormalClickListener;

public class SignInSucceedDialog extends BaseDialog {

    private BaseDialog parentDialog;

    public HtmlTextView topTipView;

    public HtmlTextView bottomTipView;

    public TextView inviteButton;

    public ImageView closeButton;

    public ImageLoader imageLoader;

    private SignIn signIn;

    public SignInSucceedDialog(Context context, SignIn signIn, BaseDialog dialog) {
        super(context, R.style.base_dialog);
        // signIn is dereferenced further down in the constructor, so it must be non-null here.
        this.signIn = signIn;

        parentDialog = dialog;

        setContentView(R.layout.dialog_sign_in_succeed);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.7f;
        window.setAttributes(lp);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        inviteButton = findViewById(R.id.tv_invite);
        topTipView = findViewById(R.id.tv_top_tip);
        bottomTipView = findViewById(R.id.tv_bottom_tip);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(clickListener);
        inviteButton.setOnClickListener(clickListener);
        bottomTipView.setHtmlText(signIn.getTip_text());
        topTipView.setHtmlText(signIn.getTitle());
        setTextById(R.id.tv_number,signIn.getName());

        // The loader is kept in a field so that dismiss can release it.
        imageLoader = new ImageLoader(R.mipmap.icon_sign_succeed);

        imageLoader.displayNoPlaceholder(signIn.getSuccess_icon(),(ImageView) findViewById(R.id.iv_img));

        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
    }


    public NormalClickListener clickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_close || id == R.id.tv_cancel) {
                dismiss();
            } else if (id == R.id.tv_invite) {
                // Without a URL, the invite button does nothing and both dialogs stay open.
                if (signIn != null && !TextUtils.isEmpty(signIn.getUrl())) {
                    if (parentDialog != null && parentDialog.isShowing()) {
                        parentDialog.dismiss();
                        // Cleared so that a later invite tap does not touch the parent again.
                        parentDialog = null;
                    }
                    dismiss();
                    // Routing happens only after both dialogs have been dismissed.
                    ProtoProvider.getAppRouter().handleUrl(signIn.getUrl());
                }
            }
        }
    };


    @Override
    public synchronized void dismiss() {
        super.dismiss();
        // Releases the loader after the window closes, on every dismiss path.
        if (imageLoader != null) {
            imageLoader.onDestroy();
        }
    }

    @Override
    public synchronized void show() {
        super.show();
    }

}
