/*
 * Receives the outcome of an audio download started by DynamicListAdapter.downloadAudio and, when
 * a file path arrives, posts an AudioPlayRunnable to the row's animation view so playback starts
 * on that view's UI thread with the adapter, row and player it was built with.
 */
package app.feed;

import android.text.TextUtils;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.weex.WeexCallback;

import download.DownloadResult;

import k.i.w.i.m.topic_square.R;

public class AudioDownloadCallback implements WeexCallback {

    public final DynamicListAdapter adapter;
    public final CommonViewHolder holder;
    public final AudioPlayManager audioPlayer;

    public AudioDownloadCallback(final DynamicListAdapter adapter, final CommonViewHolder holder, final AudioPlayManager audioPlayer) {
        this.adapter = adapter;
        this.holder = holder;
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void weexCallback(final String url, DownloadResult object) {
        // An empty path means nothing was saved, so no runnable is posted and whatever row is
        // currently playing keeps its state.
        if (!TextUtils.isEmpty(url)) {
            SVGAImageView svgaView = holder.getView(R.id.svga_audio_play);
            AnsenImageView ansenView = holder.getView(R.id.iv_audio);
            svgaView.post(new AudioPlayRunnable(this, url, svgaView, ansenView));
        }
    }
}
