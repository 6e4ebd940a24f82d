/*
 * Wraps an AlertDialog list of two items: item 0 calls onImageChosen and any other item
 * onVideoChosen, and every close, by choice or by cancelling, ends in onDismissed with a flag
 * saying whether a choice was made.
 */
package com.app.webwidget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks whether a web page's file input takes an image or a video. onDismissed tells whether the user chose one,
 * so that an unanswered chooser can be cleared.
 */
public class SelectOptionDialog {
    private final AlertDialog dialog;
    private boolean userSelected = false;

    public SelectOptionDialog(Context context, final OptionListener listener) {
        dialog = new AlertDialog.Builder(context).setItems(new String[]{"图片", "视频"}, (d, which) -> {
            // Set before the listener call; picking an item also closes the dialog, so onDismissed
            // sees true after a choice and false after back or an outside tap.
            userSelected = true;
            if (which == 0) {
                listener.onImageChosen();
            } else {
                listener.onVideoChosen();
            }
        }).create();
        dialog.setOnDismissListener(d -> listener.onDismissed(userSelected));
    }

    public void show() {
        dialog.show();
    }

    public interface OptionListener {
        void onImageChosen();

        void onVideoChosen();

        void onDismissed(boolean userSelected);
    }
}
