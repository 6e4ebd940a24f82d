/*
 * Receives the outcome of an audio download started from a feed row and hands playback to
 * PlayAudioTask. The task is posted onto that row's SVGA view, and it gets the row's animation
 * view and play icon. The tag is treated as the local file path to play.
 */
package app.dynamic.list;

import android.text.TextUtils;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import download.DownloadResult;
import app.weex.WeexCallback;

import k.i.w.i.m.userdetail.R;

class AudioDownloadCallback implements WeexCallback {
    /**
     * These fields are package-visible so PlayAudioTask can read the adapter, row and player
     * straight from the callback.
     */
    final UserDynamicAdapter adapter;
    final CommonViewHolder holder;
    final AudioPlayManager audioPlayer;

    public AudioDownloadCallback(UserDynamicAdapter adapter, CommonViewHolder holder, AudioPlayManager audioPlayer) {
        this.adapter = adapter;
        this.holder = holder;
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void weexCallback(String tag, DownloadResult result) {
        // An empty tag means there is no file to play, so nothing is posted and the current
        // playback and row state stay as they are.
        if (!TextUtils.isEmpty(tag)) {
            SVGAImageView svgaImageView = holder.getView(R.id.svga_audio_play);
            AnsenImageView audioIcon = holder.getView(R.id.iv_audio);
            // View.post queues the task on the UI thread, where the row views and the player are
            // changed.
            svgaImageView.post(new PlayAudioTask(this, tag, svgaImageView, audioIcon));
        }
    }
}
