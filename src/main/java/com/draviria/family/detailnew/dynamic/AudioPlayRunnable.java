/*
 * Runs on the UI thread once a row's audio has downloaded. It resets the animation of the
 * previously playing row, records this row as the adapter's current audio row, then plays the
 * local file with the "dynamic_audio_play.svga" animation.
 */
package com.draviria.family.detailnew.dynamic;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

public class AudioPlayRunnable implements Runnable {

    public final AudioDownloadCallback callback;
    public final String url;
    public final SVGAImageView svga;
    public final AnsenImageView iv_audio;

    public AudioPlayRunnable(AudioDownloadCallback callback, String url, SVGAImageView svga, AnsenImageView iv_audio) {
        this.callback = callback;
        this.url = url;
        this.svga = svga;
        this.iv_audio = iv_audio;
    }

    @Override
    public void run() {
        // Must run before audioHolder is overwritten below, or the old row's animation is never
        // reset.
        callback.adapter.stopAudioAnimation();
        callback.adapter.audioHolder = callback.holder;
        callback.adapter.audioPosition = callback.holder.position;
        callback.manager.playWithSvga(callback.adapter.context, "file://" + url, svga
                , iv_audio, "dynamic_audio_play.svga");
    }
}
