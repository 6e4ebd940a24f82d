/*
 * Handles the result of downloading one audio message and moves the follow-up onto the view's
 * thread. A successful task posts PlayAudioRunnable on the bubble's SVGA view. A task that has
 * finished without success posts DownloadFailedRunnable on the row. The fields carry the bubble's
 * styling inputs so that those runnables can choose the icons and animation later.
 */
package com.draviria.family.chat;

import app.audio3.AudioPlayManager;
import app.net.callbacks.RequestCallback;
import app.adapter.CommonViewHolder;

import com.app.download.DownloadTask;
import com.app.model.protocol.bean.BubbleBoxInfo;
import com.app.svga.SVGAImageView;
import com.app.util.MLog;
import com.draviria.family.R;

class AudioDownloadCallback extends RequestCallback<DownloadTask> {
    final BubbleBoxInfo bubbleBoxInfo;
    final AudioPlayManager audioPlayer;
    final CommonViewHolder holder;
    final ChatMessageAdapter adapter;
    /**
     * selfSend and nobleLevel pick the default audio icon and SVGA through ChatViewUtils whenever
     * the bubble box has no custom audio assets.
     */
    final boolean selfSend;
    final int nobleLevel;

    public AudioDownloadCallback(ChatMessageAdapter adapter, CommonViewHolder holder, boolean selfSend,
                                 int nobleLevel, BubbleBoxInfo bubbleBoxInfo, AudioPlayManager audioPlayer) {
        this.holder = holder;
        this.adapter = adapter;
        this.selfSend = selfSend;
        this.nobleLevel = nobleLevel;
        this.bubbleBoxInfo = bubbleBoxInfo;
        this.audioPlayer = audioPlayer;
    }


    @Override
    public void dataCallback(final DownloadTask task) {
        // Progress reports also arrive here. They fall through both branches and are ignored,
        // because only a state where isProgress() is false counts as a failure.
        if (task != null && task.isSuccess()) {
            final SVGAImageView audioSvga = holder.getView(R.id.svga_audio_play);
            // Posting to the view runs playback and the adapter state updates on the thread that
            // owns the view.
            audioSvga.post(new PlayAudioRunnable(this, task, audioSvga));
        } else if (!task.isProgress()) {
            holder.itemView.post(new DownloadFailedRunnable(this));
            MLog.i("chat", "playAudioAndSvga dataCallback failed ");
        }
    }
}
