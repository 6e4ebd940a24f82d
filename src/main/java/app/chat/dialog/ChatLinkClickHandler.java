package app.chat.dialog;

import android.view.View;

import app.api.ProtoProvider;

import com.app.views.HtmlTextView;
import com.app.views.HtmlTextView;

import k.i.w.i.m.chat.dialog.ChatMessagePreDialog;

/**
 * Sends link taps from an HtmlTextView to the chat preview dialog it was created for.
 */
public final class ChatLinkClickHandler implements HtmlTextView.LinkClickCallback {

    public final ChatMessagePreDialog chatDialog;

    public ChatLinkClickHandler(ChatMessagePreDialog chatDialog) {
        this.chatDialog = chatDialog;
    }

    /**
     * Opens the tapped link and closes the dialog, as the dialog's own link callback does.
     */
    @Override
    public final void onLinkClick(View widget, String link) {
        ProtoProvider.getAppRouter().handleUrl(link);
        chatDialog.dismiss();
    }

    /**
     * A tap on an empty link does what the callback does by default.
     */
    @Override
    public void onEmptyLinkClick() {
        HtmlTextView.LinkClickCallback.super.onEmptyLinkClick();
    }
}
