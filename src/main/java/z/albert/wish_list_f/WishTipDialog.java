/*
 * A full-width dialog anchored to the bottom of the screen that shows the wish tip layout and can
 * only be closed by its own buttons; the close icon simply dismisses it, while the other button
 * opens wish management through the app router first.
 */
package z.albert.wish_list_f;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.app.dialog.BaseDialogK;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.api.ProtoProvider;

public final class WishTipDialog extends BaseDialogK {


    public WishTipDialog(Context context) {
        // The bottom_dialog style plus bottom gravity places it at the screen edge, with
        // match-parent width and content height.
        super(context, R.style.bottom_dialog, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public WindowManager.LayoutParams initWindowAttributes() {
        // Passes the base class attributes through unchanged, null included.
        WindowManager.LayoutParams attributes = super.initWindowAttributes();
        if (attributes != null) {

            return attributes;
        }
        return null;
    }

    @Override
    public void initContentView() {

        super.initContentView();
        // Back press and outside taps are both disabled, so the two buttons below are the only way
        // out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        setSafeClickListenerById(R.id.iv_close, it -> {
            dismiss();
            return Unit.INSTANCE;
        });
        setSafeClickListenerById(R.id.tv_goto_wish, it -> {
            // Routing happens before dismiss, so the dialog closes only after the wish management
            // screen has been requested.
            ProtoProvider.getAppRouter().showWishManage();
            dismiss();
            return Unit.INSTANCE;
        });
    }


    @Override
    public int layoutId() {
        return R.layout.dialog_wish_tip;
    }





}
