/*
 * Non-cancelable, wrap-content dialog showing the beauty tip layout; the tv_confirm button is its
 * only way to close.
 */
package com.app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.app.base.R;

import listener.NormalClickListener;

public class BeautyTipDialog extends BaseDialog {
    public BeautyTipDialog(Context context) {
        this(context, R.style.base_dialog);
    }

    public BeautyTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        Window mWindow = getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_beuty_tip);
        // Runs after setContentView; before it, tv_confirm would not be found and
        // setClickListenerById would skip the listener.
        setClickListenerById(R.id.tv_confirm, new NormalClickListener() {

            @Override
            public void onNormalClick(View v) {
                dismiss();
            }
        });
    }
}
