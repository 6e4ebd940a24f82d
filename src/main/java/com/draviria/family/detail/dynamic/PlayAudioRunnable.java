/*
 * Runs on the UI thread after an audio download to move playback to the tapped row: it resets the
 * previous row's animation, records the new row in the adapter, then plays the local file with its
 * SVGA animation.
 */
package com.draviria.family.detail.dynamic;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

public class PlayAudioRunnable implements Runnable {
    public final AudioDownloadCallback callback;
    public final String url;
    public final SVGAImageView svgaView;
    public final AnsenImageView imageView;

    public PlayAudioRunnable(AudioDownloadCallback callback, String url, SVGAImageView svgaView, AnsenImageView imageView) {
        this.callback = callback;
        this.url = url;
        this.svgaView = svgaView;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        // The old playingHolder must be reset before it is overwritten, or its animation would be
        // left running.
        callback.adapter.stopAudioAnimation();
        callback.adapter.playingHolder = callback.holder;
        callback.adapter.playingPosition = callback.holder.position;
        callback.audioManager.playWithSvga(callback.adapter.context, "file://" + url, svgaView, imageView, "dynamic_audio_play.svga");
    }
}
