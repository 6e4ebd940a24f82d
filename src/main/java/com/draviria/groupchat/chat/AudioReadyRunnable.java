/*
 * Starts playback of a downloaded audio file for one chat row on the UI thread, and records that
 * row as the adapter's playing row.
 */
package com.draviria.groupchat.chat;

import android.text.TextUtils;
import android.view.View;

import com.app.download.DownloadTask;
import com.app.svga.SVGAImageView;
import com.draviria.groupchat.R;

import app.ui.ChatViewUtils;

public class AudioReadyRunnable implements Runnable {
    public final AudioDownloadCallback callback;
    public final DownloadTask task;
    public final SVGAImageView view;

    public AudioReadyRunnable(AudioDownloadCallback audioDownloadCallback, DownloadTask task, SVGAImageView audioView) {
        this.callback = audioDownloadCallback;
        this.task = task;
        this.view = audioView;
    }

    @Override
    public void run() {
        // Resets the icon of the row that was playing before playingHolder is overwritten. It
        // passes the adapter's previous audioType, read before the next line replaces it, together
        // with this row's selfSend flag. Swapping these statements would reset the old row with
        // the new row's type.
        callback.adapter.updateAudioIcon(callback.selfSend, callback.adapter.audioType);
        callback.adapter.audioType = callback.audioType;
        callback.adapter.playingHolder = callback.holder;
        callback.adapter.playingPosition = callback.holder.getAdapterPosition();
        // A bubble box with an image uses its own animation and icon only when it also supplies
        // both an icon URL and an SVGA URL. Every other case, including no bubble box, falls back
        // to the bundled animation and icon picked from audioType and selfSend.
        if (callback.bubbleBoxInfo != null && !TextUtils.isEmpty(callback.bubbleBoxInfo.getImage_url())) {
            if (!TextUtils.isEmpty(callback.bubbleBoxInfo.getAudio_icon_url()) && !TextUtils.isEmpty(callback.bubbleBoxInfo.getAudio_svga_url())) {
                callback.audioPlayer.playWithCover(callback.adapter.context, "file://" + task.getFilePath(), view, null, callback.bubbleBoxInfo.getAudio_svga_url(), callback.bubbleBoxInfo.getAudio_icon_url());
            } else {
                callback.audioPlayer.playWithPlaceholder(callback.adapter.context, "file://" + task.getFilePath(), view, null
                        , ChatViewUtils.getAudioSvgaName(callback.audioType, callback.selfSend)
                        , ChatViewUtils.getAudioIconRes(callback.audioType, callback.selfSend));
            }
        } else {
            callback.audioPlayer.playWithPlaceholder(callback.adapter.context, "file://" + task.getFilePath(), view, null
                    , ChatViewUtils.getAudioSvgaName(callback.audioType, callback.selfSend)
                    , ChatViewUtils.getAudioIconRes(callback.audioType, callback.selfSend));
        }
        // Hides the failed marker in case an earlier attempt on this row had shown it.
        callback.holder.setVisibility(R.id.ll_download_failed, View.GONE);
    }
}
