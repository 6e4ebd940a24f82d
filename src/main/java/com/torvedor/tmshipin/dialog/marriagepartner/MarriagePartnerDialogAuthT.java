/*
 * Bottom dialog that can only be left through its two buttons. Close just dismisses; confirm opens
 * the make-friends conditions page through the app router and then dismisses.
 */
package com.torvedor.tmshipin.dialog.marriagepartner;

import android.content.Context;
import android.view.View;

import com.app.dialog.BaseDialog;
import com.torvedor.tmshipinauth.R;

import app.api.ProtoProvider;
import listener.NormalClickListener;

/**
 * Daily prompt to fill in the make-friends (marriage partner) conditions; confirming opens the
 * conditions page.
 */
public class MarriagePartnerDialogAuthT extends BaseDialog {

    public MarriagePartnerDialogAuthT(Context context) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_marriage_partner_auth_t);
        // Outside taps don't close it, so the user must pick close or confirm.
        setCanceledOnTouchOutside(false);
        // One listener serves both buttons: the id check tells them apart, and dismiss runs for
        // either.
        NormalClickListener clickListener = new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                if (v.getId() == R.id.tv_confirm) {
                    ProtoProvider.getAppRouter().openMakeFriendsCondition();
                }
                dismiss();
            }
        };
        findViewById(R.id.iv_close).setOnClickListener(clickListener);
        findViewById(R.id.tv_confirm).setOnClickListener(clickListener);
    }
}
