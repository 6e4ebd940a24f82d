/*
 * Each of the four buttons dismisses the sheet first and then, except cancel, hands off to the app
 * router. Only sharing to friends passes the stored ShareParam. The poster and link buttons open
 * the router's share type dialog with the fixed strings "poster" and "link".
 */
package k.i.w.i.m.share;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.app.dialog.BaseDialogK;
import com.app.model.protocol.bean.ShareParam;

import k.i.w.i.m.assemble.R;

import app.api.ProtoProvider;
import kotlin.Unit;

/**
 * Share sheet for what is shared (the param): to users in the app, as a poster or as a link.
 */
public class ShareMenuDialogKiwi extends BaseDialogK {

    private final ShareParam shareParam;

    public ShareMenuDialogKiwi(Context context, ShareParam shareParam) {
        super(context, com.bravatro.assemble.R.style.base_dialog, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.shareParam = shareParam;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_share_menu_kiwi;
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        // Each lambda returns Unit.INSTANCE because setSafeClickListenerById takes a Kotlin
        // function that must return Unit.
        setSafeClickListenerById(R.id.tv_share_friends, v -> {
            dismiss();
            ProtoProvider.getAppRouter().shareTo(shareParam);
            return Unit.INSTANCE;
        });
        setSafeClickListenerById(R.id.tv_share_poster, v -> {
            dismiss();
            ProtoProvider.getAppRouter().showShareTypeDialog("poster");
            return Unit.INSTANCE;
        });
        setSafeClickListenerById(R.id.tv_share_link, v -> {
            dismiss();
            ProtoProvider.getAppRouter().showShareTypeDialog("link");
            return Unit.INSTANCE;
        });
        setSafeClickListenerById(R.id.tv_cancel, v -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }
}
