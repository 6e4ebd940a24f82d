/*
 * Plays a downloaded audio file for one row once posted to the UI thread, marks that row as the
 * adapter's playing row, and drives the row's SVGA animation while the file plays.
 */
package app.dynamic8;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

public class AudioPlayRunnable implements Runnable {

    public final AudioDownloadCallback callback;
    public final String path;
    public final SVGAImageView svgaView;
    public final AnsenImageView ansenView;

    public AudioPlayRunnable(AudioDownloadCallback callback, String path, SVGAImageView svgaView, AnsenImageView ansenView) {
        this.callback = callback;
        this.path = path;
        this.svgaView = svgaView;
        this.ansenView = ansenView;
    }

    @Override
    public void run() {
        // stopAudio reads currentHolder, so it must run before the reassignment below; otherwise
        // the previous row would keep animating.
        callback.adapter.stopAudio();
        callback.adapter.currentHolder = callback.holder;
        callback.adapter.playingPosition = callback.holder.getAdapterPosition();
        callback.audioPlayer.playWithSvga(callback.adapter.context, "file://" + path, svgaView, ansenView, "dynamic_audio_play.svga");
    }
}
