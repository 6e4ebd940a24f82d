/*
 * Shows a full-screen guard popup with two avatar images, HTML content and a confirm button, all
 * taken from a GuardKnightPopup. Views are looked up on each show, and when a popup is present the
 * avatars, text, button label and confirm handler are bound from it. Confirm opens the popup's
 * click URL through the app router when it is non-empty, then closes the dialog. The close icon
 * always closes it, and back cancels it, while an outside touch does not.
 */
package k.i.w.i.m.chat.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.dialog.BaseDialogK;
import com.app.model.protocol.bean.GuardKnightPopup;
import com.app.views.HtmlSpanView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ChatUserGuardDialog extends BaseDialogK {
    /**
     * May be null; the constructor does not check it, and show then skips every popup-driven
     * binding.
     */
    public final GuardKnightPopup guardPopup;

    /**
     * Together with the two fields below, assigned on each show from the inflated layout; they
     * stay null until the first show.
     */
    public ImageView leftAvatar;

    public ImageView rightAvatar;

    public HtmlSpanView contentView;
    /**
     * Created once per dialog and shared by both avatar loads.
     */
    public final ImageLoader imageLoader;



    /**
     * Closes the dialog when the close icon is tapped; attached on every show whether or not a
     * popup is present.
     */
    final class CloseClickHandler extends Lambda implements Function1 {
        public final void dismissOnClick(final View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            dismiss();
        }

        @Override
        public Object invoke(Object p1) {
            dismissOnClick((View) p1);
            return Unit.INSTANCE;
        }

        CloseClickHandler() {
            super(1);
        }
    }

    public ChatUserGuardDialog(Context context, GuardKnightPopup guardKnightPopup) {
        // The two -1 values equal MATCH_PARENT, so the dialog is centered and covers the screen.
        super(context, com.app.core.R.style.base_dialog, android.view.Gravity.CENTER, -1, -1);
        Intrinsics.checkNotNullParameter(context, "context");
        this.guardPopup = guardKnightPopup;
        this.imageLoader = new ImageLoader(-1);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int layoutId() {
        return k.i.w.i.m.chat.R.layout.dialog_chat_user_guard;
    }

    @Override
    public void show() {
        super.show();
        // Each lookup fails with an exception if the id is missing from the layout, before
        // anything is bound.
        View findViewById = findViewById(k.i.w.i.m.chat.R.id.iv_left_avatar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iv_left_avatar)");
        this.leftAvatar = (ImageView) findViewById;
        View findViewById2 = findViewById(k.i.w.i.m.chat.R.id.iv_right_avatar);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.iv_right_avatar)");
        this.rightAvatar = (ImageView) findViewById2;
        View findViewById3 = findViewById(k.i.w.i.m.chat.R.id.tv_content);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tv_content)");
        this.contentView = (HtmlSpanView) findViewById3;
        GuardKnightPopup guardKnightPopup = this.guardPopup;
        // With no popup, the avatars, text and confirm button keep their layout defaults, and
        // confirm gets no handler.
        if (guardKnightPopup != null) {
            ImageLoader imageLoader2 = this.imageLoader;
            String leftAvatarUrl = guardKnightPopup.getLeft_avatar_url();
            ImageView imageView = this.leftAvatar;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("leftAvatar");
                imageView = null;
            }
            imageLoader2.displayNoPlaceholder(leftAvatarUrl, imageView);
            ImageLoader imageLoader3 = this.imageLoader;
            String rightAvatarUrl = guardKnightPopup.getRight_avatar_url();
            ImageView imageView2 = this.rightAvatar;
            if (imageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rightAvatar");
                imageView2 = null;
            }
            imageLoader3.displayNoPlaceholder(rightAvatarUrl, imageView2);
            HtmlSpanView htmlSpanView = this.contentView;
            if (htmlSpanView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvContent");
                htmlSpanView = null;
            }
            htmlSpanView.setHtmlText(guardKnightPopup.getContent());
            // Label and handler both come from the same popup, so the button text always matches
            // the action bound on that show.
            setTextById(k.i.w.i.m.chat.R.id.tv_confirm, guardKnightPopup.getButton_content());
            setSafeClickListenerById(k.i.w.i.m.chat.R.id.tv_confirm, new ConfirmClickListener(guardKnightPopup, this));
        }
        setSafeClickListenerById(k.i.w.i.m.chat.R.id.iv_close_chat_user_dialog, new CloseClickHandler());
    }

    /**
     * Static, so it carries the popup and dialog explicitly; it is only built inside the non-null
     * popup branch, so popup is set.
     */
    public static final class ConfirmClickListener extends Lambda implements Function1 {
        public final GuardKnightPopup popup;

        public final ChatUserGuardDialog dialog;


        public final void onConfirmClick(View view) {
            Intrinsics.checkNotNullParameter(view, "$noName_0");
            // A null or empty click URL skips routing, but the dialog is still dismissed.
            if (!TextUtils.isEmpty(this.popup.getClick_url())) {
                ProtoProvider.getAppRouter().handleUrl(this.popup.getClick_url());
            }
            this.dialog.dismiss();
        }

        @Override
        public Object invoke(Object p1) {
            onConfirmClick((View) p1);
            return Unit.INSTANCE;
        }

        public ConfirmClickListener(GuardKnightPopup popup, ChatUserGuardDialog dialog) {
            super(1);
            this.popup = popup;
            this.dialog = dialog;
        }
    }
}
