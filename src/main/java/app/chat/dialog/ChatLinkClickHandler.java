package app.chat.dialog;

import android.view.View;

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
     * Hands the tapped widget and link text to the dialog's static copy handler.
     */
    @Override
    public final void onLinkClick(View widget, String link) {
        ChatMessagePreDialog.onCopyClick(chatDialog,widget,link);
    }

    /**
     * A tap on an empty link does what the callback does by default.
     */
    @Override
    public void onEmptyLinkClick() {
        HtmlTextView.LinkClickCallback.super.onEmptyLinkClick();
    }
}
