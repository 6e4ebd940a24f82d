/*
 * Shows a full-screen, non-cancellable prompt inviting the user into a live room, filled from an
 * InterAction with the anchor's avatar, age, nickname and a warning text. The action's click URL
 * is stored as the confirm view's tag. Confirm passes that URL to the app router, and both confirm
 * and cancel then close the dialog.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.InterAction;
import com.bravatro.kiwi.R;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;
import app.api.ServiceProvider;

import app.api.ProtoProvider;
public class InviteSeeLiveDialog extends BaseDialog {

    public ImageLoader imageLoader;


    /**
     * Assigned once in the constructor.
     */
    public final AnsenImageView avatarView ;
    public AnsenTextView ageText ;
    public AnsenTextView nickNameText ;
    public AnsenTextView warningText ;
    public AnsenTextView confirmText ;



    public InviteSeeLiveDialog(Context context, InterAction action){
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_invite_see_live);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Created before bindAction, which loads the avatar through it.
        imageLoader = new ImageLoader(R.mipmap.icon_default_avatar);
        avatarView = findViewById(R.id.iv_avatar);
        ageText = findViewById(R.id.tv_age) ;
        confirmText = findViewById(R.id.tv_confirm);
        warningText = findViewById(R.id.tv_warning_tip);
        nickNameText = findViewById(R.id.tv_nick_name);
        confirmText.setOnClickListener(clickListener);
        findViewById(R.id.tv_cancle).setOnClickListener(clickListener);
        // Runs only after every view and listener is set up. A null action leaves the layout's
        // defaults in place, and confirm then just closes the dialog.
        bindAction(action);
    }

    public void bindAction(InterAction action){
        if (action == null){
            return;
        }
        imageLoader.displayNoPlaceholder(action.getAvatar_url(), avatarView);
        ageText.setText(action.getAnchor_age());

        // Selects the age label only when the anchor's sex is 1; any other value unselects it.
        ageText.setSelected(action.getAnchor_sex() == 1 , true);
        warningText.setText(action.getContent());
        nickNameText.setText(action.getAnchor_nickname());
        // The tag carries the URL to the click listener, which reads it back from the clicked
        // view.
        confirmText.setTag(action.getClick_url());

    }


    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.tv_confirm){
                // Only a String tag is routed; a null or other tag skips routing and just closes
                // the dialog.
                if (view.getTag() != null && view.getTag() instanceof String){
                    ProtoProvider.getAppRouter().handleUrl((String) view.getTag());
                }
            }
            dismiss();
        }
    };

}
