/*
 * Shows a chat message's full text in a full-screen preview dialog, rendering it as HTML with
 * emoticons. Link taps go to the app router through a stored callback, and the dialog then closes.
 * Taps on the root container or the back icon also close it. The text view and click handlers are
 * bound in show, after the base dialog is shown, and dismiss clears the callback.
 */
package k.i.w.i.m.chat.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.app.dialog.BaseDialogK;
import com.app.util.EmoticonUtil;
import com.app.views.EllipsizeTextView;
import com.app.views.HtmlTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ProtoProvider;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import k.i.w.i.m.chat.R;

public final class ChatMessagePreDialog extends BaseDialogK {
    /**
     * HTML source handed to the text view on every show; the constructor rejects null.
     */
    public final String msgContent;

    /**
     * Passed to the text view in show and set to null by dismiss, so a show after a dismiss passes
     * null to the text view.
     */
    public HtmlTextView.LinkClickCallback callback;



    /**
     * Adapts a view click into a dismiss, wrapped as a one-argument function for the safe-click
     * binding of the root container.
     */
    final class RootClickHandler extends Lambda implements Function1 {
        public final void dismissOnClick(final View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            dismiss();
        }

        @Override
        public Object invoke(Object p1) {
            dismissOnClick((View) p1);
            return Unit.INSTANCE;
        }

        RootClickHandler() {
            super(1);
        }
    }



    /**
     * Same dismiss behavior, bound to the back icon instead of the root container.
     */
    final class BackClickHandler extends Lambda implements Function1 {
        public final void dismissOnClick(final View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            dismiss();
        }

        @Override
        public Object invoke(Object p1) {
            dismissOnClick((View) p1);
            return Unit.INSTANCE;
        }

        BackClickHandler() {
            super(1);
        }
    }

    public ChatMessagePreDialog(Context context, String str) {
        // Centered and matching the parent in both directions, so the preview covers the screen.
        super(context, R.style.base_dialog, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "msgContent");
        this.msgContent = str;
        // A clicked link is opened and the preview closes
        this.callback = (view, url) -> {
            ProtoProvider.getAppRouter().handleUrl(url);
            dismiss();
        };
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_chat_message_pre;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.callback = null;
    }

    @Override
    public void show() {
        super.show();
        // Looked up only after super.show; if the layout lacks this id, binding the content is
        // skipped but both close handlers are still attached.
        EllipsizeTextView findViewById = findViewById(R.id.tv_content);
        if (findViewById != null) {
            findViewById.setEmoticonMap(EmoticonUtil.getEmoticonMap(getContext()));
            findViewById.setEnableEllipsizeWorkaround(true);
            findViewById.setHtmlText(this.msgContent);
            findViewById.setCallback(this.callback);
        }
        // New handler instances are created on every show, replacing the ones from an earlier
        // show.
        setSafeClickListenerById(R.id.cl_root_container, new RootClickHandler());
        setSafeClickListenerById(R.id.iv_back, new BackClickHandler());
    }

}
