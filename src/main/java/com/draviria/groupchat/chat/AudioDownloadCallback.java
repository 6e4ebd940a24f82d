/*
 * Receives the result of an audio download for one chat row and moves the follow-up work onto that
 * row's views. On success it posts an AudioReadyRunnable on the row's audio animation view to
 * start playback. On a finished failure it posts an AudioFailedRunnable on the row's item view to
 * show the retry control. The fields keep the arguments given to
 * GroupChatAdapter.startAudioDownload, and both runnables read them.
 */
package com.draviria.groupchat.chat;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.net.callbacks.RequestCallback;

import com.app.download.DownloadTask;
import com.app.model.protocol.bean.BubbleBoxInfo;
import com.app.svga.SVGAImageView;
import com.app.util.MLog;
import com.draviria.groupchat.R;

public class AudioDownloadCallback extends RequestCallback<DownloadTask> {
    public final boolean selfSend;
    public final BubbleBoxInfo bubbleBoxInfo;
    public final AudioPlayManager audioPlayer;
    public final CommonViewHolder holder;
    /**
     * GroupChatAdapter passes the sender's noble level here. It picks the audio icon and
     * animation, and AudioReadyRunnable copies it into the adapter.
     */
    public final int audioType;
    public final GroupChatAdapter adapter;

    public AudioDownloadCallback(GroupChatAdapter groupChatAdapter, CommonViewHolder holder, boolean selfSend, int audioType, BubbleBoxInfo bubbleBoxInfo, AudioPlayManager audioPlayer) {
        this.adapter = groupChatAdapter;
        this.holder = holder;
        this.selfSend = selfSend;
        this.audioType = audioType;
        this.bubbleBoxInfo = bubbleBoxInfo;
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void dataCallback(final DownloadTask task) {
        // A task that did not succeed and no longer reports progress counts as a failure. Progress
        // callbacks fall through both branches and change nothing.
        if (task != null && task.isSuccess()) {
            final SVGAImageView audioView = (SVGAImageView) holder.getView(R.id.svga_audio_play);
            // Posting on the view runs playback on the UI thread that owns the view, not on the
            // download callback's thread.
            audioView.post(new AudioReadyRunnable(this, task, audioView));
        } else if (task == null || !task.isProgress()) {
            holder.itemView.post(new AudioFailedRunnable(this));
            MLog.i("chat", "playAudioAndSvga dataCallback failed ");
        }
    }
}
