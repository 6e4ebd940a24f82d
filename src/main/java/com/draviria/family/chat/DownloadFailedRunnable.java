/*
 * Runs on the row's thread after an audio download has ended without success. It shows the retry
 * view on that row and, only when the row is the last chat in the list, posts
 * SCROLL_WHEN_AUDIO_LOAD_FAIL on EventBus.
 */
package com.draviria.family.chat;

import android.view.View;

import com.draviria.family.R;

import org.greenrobot.eventbus.EventBus;
import com.app.util.BaseConst;

class DownloadFailedRunnable implements Runnable {
    final AudioDownloadCallback audioDownloadCallback;

    public DownloadFailedRunnable(AudioDownloadCallback audioDownloadCallback) {
        this.audioDownloadCallback = audioDownloadCallback;
    }

    @Override
    public void run() {
        this.audioDownloadCallback.holder.setVisibility(R.id.ll_download_failed, View.VISIBLE);
        // The row's position is compared with the last index. For example, with 10 chats only
        // position 9 posts the event.
        if (this.audioDownloadCallback.holder.position == this.audioDownloadCallback.adapter.dataSource.getChatList().size() - 1)
            EventBus.getDefault().post(BaseConst.EventBus.SCROLL_WHEN_AUDIO_LOAD_FAIL);

    }
}
