/*
 * Shows the download-failed control on the row whose audio download failed. When that row is the
 * last chat, it posts a scroll event on the default EventBus.
 */
package com.draviria.groupchat.chat;

import android.view.View;

import com.draviria.groupchat.R;

import org.greenrobot.eventbus.EventBus;
import com.app.util.BaseConst;

public class AudioFailedRunnable implements Runnable {
    public final AudioDownloadCallback callback;

    public AudioFailedRunnable(AudioDownloadCallback audioDownloadCallback) {
        this.callback = audioDownloadCallback;
    }

    @Override
    public void run() {
        callback.holder.setVisibility(R.id.ll_download_failed, View.VISIBLE);
        // Compares the holder's position with the last index of the chat list. For example, with
        // 20 chats only the holder at position 19 posts the event.
        if (callback.holder.position == callback.adapter.dataSource.getChatList().size() - 1) {
            EventBus.getDefault().post(BaseConst.EventBus.SCROLL_WHEN_AUDIO_LOAD_FAIL);
        }
    }
}
