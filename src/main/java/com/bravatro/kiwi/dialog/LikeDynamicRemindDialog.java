/*
 * Shows a centered, full-width notice about lighting up posts that only its close text can
 * dismiss, because back press and outside touches are both turned off. The constructor hands
 * theme, gravity and window size to the base class, layoutId supplies the layout, and
 * initViewAction wires the close text to dismiss.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.app.dialog.BaseDialogK;
import com.bravatro.kiwi.R;

import listener.NormalClickListener;

/**
 * 点亮动态提示浮窗
 */
public class LikeDynamicRemindDialog extends BaseDialogK {

    public LikeDynamicRemindDialog(Context context) {
        super(context, R.style.base_dialog, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        findViewById(R.id.tv_close).setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_like_dynamic_remind;
    }
}
