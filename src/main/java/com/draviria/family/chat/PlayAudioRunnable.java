/*
 * Starts playback of a downloaded audio file on the view's thread. It first restores the
 * previously playing bubble's static icon from the values saved in the adapter, then saves this
 * bubble's side, noble level, holder and position for the next switch. Custom bubble-box audio
 * assets are used only when the box has an image and both audio URLs. Otherwise the default SVGA
 * and icon for the noble level and side are used.
 */
package com.draviria.family.chat;

import android.text.TextUtils;
import android.view.View;

import app.ui.ChatViewUtils;

import com.app.download.DownloadTask;
import com.app.svga.SVGAImageView;
import com.draviria.family.R;

class PlayAudioRunnable implements Runnable {
    final AudioDownloadCallback audioDownloadCallback;
    final DownloadTask task;
    final SVGAImageView svgaView;

    PlayAudioRunnable(AudioDownloadCallback adapter, DownloadTask task, SVGAImageView svgaView) {
        this.audioDownloadCallback = adapter;
        this.task = task;
        this.svgaView = svgaView;
    }

    @Override
    public void run() {
        AudioDownloadCallback downloadCallback = this.audioDownloadCallback;
        ChatMessageAdapter adapter = downloadCallback.adapter;
        // This must run before the setters below, because it resets the previous bubble using the
        // side and level stored for it.
        adapter.refreshAudioIcon(adapter.isMenuShowing(), adapter.getPlayingPosition());
        // The selfSend flag and noble level of this bubble are saved through these setters, and
        // the next playback passes them to refreshAudioIcon.
        adapter.setMenuShowing(downloadCallback.selfSend);
        adapter.setPlayingPosition(downloadCallback.nobleLevel);
        adapter.setHolder(downloadCallback.holder);
        adapter.setSelectedPosition(downloadCallback.holder.getAdapterPosition());
        // A missing bubble box or one without an image falls to the default assets, and so does a
        // box lacking either audio URL.
        if (downloadCallback.bubbleBoxInfo == null || TextUtils.isEmpty(downloadCallback.bubbleBoxInfo.getImage_url())) {
            downloadCallback.audioPlayer.playWithPlaceholder(adapter.getContext(), "file://" + this.task.getFilePath(), this.svgaView, null,
                    ChatViewUtils.getAudioSvgaName(downloadCallback.nobleLevel, downloadCallback.selfSend), ChatViewUtils.getAudioIconRes(downloadCallback.nobleLevel, downloadCallback.selfSend));
        } else if (TextUtils.isEmpty(downloadCallback.bubbleBoxInfo.getAudio_icon_url()) || TextUtils.isEmpty(downloadCallback.bubbleBoxInfo.getAudio_svga_url())) {
            downloadCallback.audioPlayer.playWithPlaceholder(adapter.getContext(), "file://" + this.task.getFilePath(), this.svgaView, null,
                    ChatViewUtils.getAudioSvgaName(downloadCallback.nobleLevel, downloadCallback.selfSend), ChatViewUtils.getAudioIconRes(downloadCallback.nobleLevel, downloadCallback.selfSend));
        } else {
            downloadCallback.audioPlayer.playWithCover(adapter.getContext(), "file://" + this.task.getFilePath(), this.svgaView, null, this.audioDownloadCallback.bubbleBoxInfo.getAudio_svga_url(), this.audioDownloadCallback.bubbleBoxInfo.getAudio_icon_url());
        }

        // A successful download hides any failure view left from an earlier attempt.
        this.audioDownloadCallback.holder.setVisibility(R.id.ll_download_failed, View.GONE);
    }
}
