package k.i.w.i.m.chat.dialog;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.GuardKnightPopup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ProtoProvider;

import kotlin.Unit;

public final class ChatUserGuardDialog$ConfirmClickListener extends Lambda implements Function1 {
    public final GuardKnightPopup popup;

    public final ChatUserGuardDialog dialog;


    /**
     * A null or empty click URL skips navigation, but the dialog is dismissed either way.
     */
    public final void onConfirmClick(View view) {
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        if (!TextUtils.isEmpty(this.popup.getClick_url())) {
            ProtoProvider.getBaseHomeActivity().handleUrl(this.popup.getClick_url());
        }
        this.dialog.dismiss();
    }

    @Override
    public Object invoke(Object p1) {
        onConfirmClick((View) p1);
        return Unit.INSTANCE;
    }

    /**
     * The popup must be non-null, because onConfirmClick reads it without a check.
     */
    public ChatUserGuardDialog$ConfirmClickListener(GuardKnightPopup popup, ChatUserGuardDialog dialog) {
        super(1);
        this.popup = popup;
        this.dialog = dialog;
    }
}
