/*
 * Bottom sheet showing an example avatar and three example rejected avatars. Each image uses the
 * male variant when the current user isMan() and the default variant otherwise. OK dismisses and
 * then calls the ConfirmListener if one is set; cancel only dismisses.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.dialog.BaseDialog;
import com.bravatro.kiwi.R;

import app.config.BaseRuntimeData;

import listener.ConfirmListener;
import listener.NormalClickListener;

/** 头像tip弹框 */
public class TcyhbAvatarTipDialog extends BaseDialog {

    /**
     * Optional and set through setCallback. On OK it is called with this dialog as the argument.
     */
    public ConfirmListener callback;

    public TcyhbAvatarTipDialog(Context context) {
        this(context, R.style.bottom_dialog);
    }

    public TcyhbAvatarTipDialog(Context context, int themeStyle) {
        super(context, themeStyle);
        setContentView(R.layout.tcyhb_dialog_editinfo_avatartip);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams param = win.getAttributes();
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(param);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The current user is read once for each of the four images, so a current user must exist
        // when the dialog is built.
        setImageResourceById(R.id.iv_upload_avatar_example,
                BaseRuntimeData.getInstance().getUser().isMan() ?
                        R.mipmap.icon_dialog_upload_avatar_man : R.mipmap.icon_dialog_upload_avatar);

        setImageResourceById(R.id.iv_avatar_error_one,
                BaseRuntimeData.getInstance().getUser().isMan() ?
                        R.mipmap.icon_avatar_error_one_man : R.mipmap.icon_avatar_error_one);

        setImageResourceById(R.id.iv_avatar_error_two,
                BaseRuntimeData.getInstance().getUser().isMan() ?
                        R.mipmap.icon_avatar_error_two_man : R.mipmap.icon_avatar_error_two);

        setImageResourceById(R.id.iv_avatar_error_three,
                BaseRuntimeData.getInstance().getUser().isMan() ?
                        R.mipmap.icon_avatar_error_three_man : R.mipmap.icon_avatar_error_three);

        setClickListenerById(R.id.tv_ok, clickListener);
        setClickListenerById(R.id.tv_cancel, clickListener);
    }

    public void setCallback(ConfirmListener callback) {
        this.callback = callback;
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // dismiss runs before confirm, so the listener receives a dialog that is already
            // dismissed.
            if (v.getId() == R.id.tv_ok) {
                dismiss();
                if (callback != null) {
                    callback.confirm(TcyhbAvatarTipDialog.this);
                }
            } else if (v.getId() == R.id.tv_cancel) {
                dismiss();
            }
        }
    };

    /**
     * A missing id or a view that is not an ImageView leaves the layout unchanged instead of
     * throwing.
     */
    public final void setImageResourceById(int vId, int drawableId){
        View view = findViewById(vId);
        if(view instanceof ImageView){
            ((ImageView) view).setImageResource(drawableId);
        }
    }
}
